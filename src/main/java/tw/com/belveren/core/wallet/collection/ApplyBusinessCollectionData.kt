package tw.com.belveren.core.wallet.collection

import java.io.Serializable

/**
 * Serializable, so every field type must stay serializable. Only the entry state and sub-type list
 * are set at construction (a null list becomes empty); the other fields start null and the
 * image list empty.
 */
class ApplyBusinessCollectionData(
    applyBusinessCollectionType: ApplyBusinessCollectionType?,
    productSubTypeArrayList: ArrayList<ProductSubTypeItemData>?
) : Serializable {
    /** 申請進入狀態  */
    var applyBusinessCollectionType: ApplyBusinessCollectionType? = applyBusinessCollectionType

    var receiveAuditMsg: String? = null

    var productSubTypeArrayList: ArrayList<ProductSubTypeItemData> = productSubTypeArrayList ?: ArrayList() //商品類別Data
    var merchantName: String? = null //商店名稱
    var merchantEnName: String? = null //商店英文名稱
    var description: String? = null //商品描述
    var soldServiceURL: String? = null //網址
    var email: String? = null //電子信箱
    var areaID: String? = null //縣市代號
    var address: String? = null //商家地址
    var imageUrlList: ArrayList<String> = ArrayList() //商品圖片網址
}
