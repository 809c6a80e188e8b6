/*
 * Holds the values of the store application and edit form, which ApplyBusinessCollectionUtil fills
 * from the store info response; as a Serializable, every field it holds, including each
 * ProductSubTypeItemData, must itself serialize.
 */
package tw.com.belveren.collection

import java.io.Serializable

/**
 * Only the type and the sub-type list are required; the optional fields start as null, and the
 * image list starts empty, until they are set.
 */
class ApplyBusinessCollectionData(

    var applyBusinessCollectionType: ApplyBusinessCollectionType,
    var productSubTypeArrayList: ArrayList<ProductSubTypeItemData>
) : Serializable {

    /* 申請開店money收款/開店資料編輯 */

    /**
     * 商店圖片-2.3.網址
     */
    var soldServiceURL: String? = null


    /**
     * 商店圖片-3. email
     */
    var email: String? = null


    /**
     * 區域 ID
     */
    var areaID: String? = null


    /**
     * 地址
     */
    var address: String? = null


    /**
     * 商店名稱
     */
    var merchantName: String? = null


    /**
     * 英文商店名稱
     */
    var merchantEnName: String? = null


    /**
     * 說明
     */
    var description: String? = null


    /**
     * 公司圖
     */
    var imageUrlList: ArrayList<String> = ArrayList()


    /**
     * 審查失敗的原因
     */
    var receiveAuditMsg: String? = null
}
