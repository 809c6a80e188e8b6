package tw.com.belveren.collection.model

import androidx.databinding.ObservableField

import tw.com.belveren.collection.ApplyBusinessCollectionData
import tw.com.belveren.collection.ProductImageAdapter
import tw.com.belveren.collection.ProductSubTypeItemAdapter
import tw.com.belveren.core.util.file.CameraFile

/**
 * 商店資料填寫頁面 Model
 */
class ApplyBusinessCollectionPageModel {

    // 業務收款第二段申請所需資料
    lateinit var applyBusinessCollectionData: ApplyBusinessCollectionData

    // 商品圖片警示文字
    val productImageWarning: ObservableField<String> = ObservableField<String>()

    // 商品子類別添加警示
    val isSelectProductSubType: ObservableField<Boolean> = ObservableField<Boolean>(false)

    // 商品 RecyclerView Adapter
    lateinit var productImageAdapter: ProductImageAdapter

    // 照片檔案
    var tempCameraFile: CameraFile? = null

    // 商品子類別 RecyclerView Adapter
    lateinit var productSubTypeItemAdapter: ProductSubTypeItemAdapter

    // 企業名稱
    val storeName: ObservableField<String> = ObservableField<String>()

    // 企業名稱輸入字數
    val storeNameKeyinCount: ObservableField<String> = ObservableField<String>()

    // 企業名稱警示文字
    val storeNameWarning: ObservableField<String> = ObservableField<String>()

    // 公司英文全名
    val englishStoreName: ObservableField<String> = ObservableField<String>()

    // 公司英文全名輸入字數
    val englishStoreNameKeyinCount: ObservableField<String> = ObservableField<String>()

    // 公司英文全名警示文字
    val englishStoreNameWarning: ObservableField<String> = ObservableField<String>()

    // 營業類別 & 商品說明
    val commodityDescription: ObservableField<String> = ObservableField<String>()

    // 營業類別 & 商品說明輸入字數
    val commodityDescriptionKeyinCount: ObservableField<String> = ObservableField<String>()

    // 營業類別 & 商品說明警示文字
    val commodityDescriptionWarning: ObservableField<String> = ObservableField<String>()

    // 網址
    val website: ObservableField<String> = ObservableField<String>()

    // 網址輸入字數
    val websiteKeyinCount: ObservableField<String> = ObservableField<String>()

    // 網址警示文字
    val websiteWarning: ObservableField<String> = ObservableField<String>()

    // 電子郵件信箱
    val email: ObservableField<String> = ObservableField<String>()

    // 電子郵件信箱輸入字數
    val emailKeyinCount: ObservableField<String> = ObservableField<String>()

    // 電子郵件信箱警示文字
    val emailWarning: ObservableField<String> = ObservableField<String>()

    // 商店地址縣/市
    val county: ObservableField<String> = ObservableField<String>()

    // 商店地址縣/市值
    val countyValue: ObservableField<String> = ObservableField<String>()

    // 商店地址區
    val area: ObservableField<String> = ObservableField<String>()

    // 商店地址區值
    val areaValue: ObservableField<String> = ObservableField<String>()

    // 商店地址街路段巷弄號樓
    val address: ObservableField<String> = ObservableField<String>()

    // 商店地址街路段巷弄號樓警示文字
    val addressWarning: ObservableField<String> = ObservableField<String>()

}
