/*
 * Pairs an observable name with a lateinit productTypeList that must be assigned before reading.
 */
package tw.com.belveren.core.wallet.collection.model

import androidx.databinding.ObservableField
import tw.com.belveren.core.wallet.collection.ProductSubTypeItemData

class AdapterProductSubTypeItemModel {
    lateinit var productTypeList: ArrayList<ProductSubTypeItemData>
    val name = ObservableField<String>()
}
