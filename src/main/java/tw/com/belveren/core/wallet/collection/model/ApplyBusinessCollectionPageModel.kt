/*
 * Holds the observable state of a business application form for data binding. Each text field
 * pairs its value with a warning string that starts empty. Several fields also carry a counter
 * text, starting at 0/15, 0/15, 0/65, 0/30 and 0/30. The lateinit data object and both adapters
 * must be assigned before they are read.
 */
package tw.com.belveren.core.wallet.collection.model

import androidx.databinding.ObservableField
import tw.com.belveren.core.util.file.CameraFile
import tw.com.belveren.core.wallet.collection.ApplyBusinessCollectionData
import tw.com.belveren.core.wallet.collection.ProductImageAdapter
import tw.com.belveren.core.wallet.collection.ProductSubTypeItemAdapter

class ApplyBusinessCollectionPageModel {

    lateinit var applyBusinessCollectionData: ApplyBusinessCollectionData

    val storeName = ObservableField<String>()
    val storeNameWarning = ObservableField<String>("")
    val storeNameKeyinCount = ObservableField<String>("0/15")

    val englishStoreName = ObservableField<String>()
    val englishStoreNameWarning = ObservableField<String>("")
    val englishStoreNameKeyinCount = ObservableField<String>("0/15")

    val address = ObservableField<String>()
    val addressWarning = ObservableField<String>("")

    val email = ObservableField<String>()
    val emailWarning = ObservableField<String>("")
    val emailKeyinCount = ObservableField<String>("0/65")

    val website = ObservableField<String>()
    val websiteKeyinCount = ObservableField<String>("0/30")

    /**
     * The area value and its paired areaValue both start empty, while county starts null and
     * countyValue starts empty.
     */
    val area = ObservableField<String>("")
    val areaValue = ObservableField<String>("")

    val county = ObservableField<String>()
    val countyValue = ObservableField<String>("")

    val commodityDescription = ObservableField<String>()
    val commodityDescriptionKeyinCount = ObservableField<String>("0/30")
    val commodityDescriptionWarning = ObservableField<String>("")

    val productImageWarning = ObservableField<String>("")
    lateinit var productImageAdapter: ProductImageAdapter

    lateinit var productSubTypeItemAdapter: ProductSubTypeItemAdapter
    val isSelectProductSubType = ObservableField<Boolean>(false)

    /**
     * Nullable and starting null, unlike the lateinit adapters, so readers must check it before
     * use.
     */
    var tempCameraFile: CameraFile? = null
}
