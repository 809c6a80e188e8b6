/*
 * Lists the fields of the store application form, each with an Int.
 */
package tw.com.belveren.collection

/**
 * Only STORE_NAME, ENGLISH_STORE_NAME and COMMODITY_DESCRIPTION carry a nonzero number (20, 40,
 * 100); number is a var on enum singletons, so changing it affects every user.
 */
enum class ApplyBusinessCollectionField(var number: Int) {

    /* 申請開店money收款/開店資料編輯 */

    /**
     * 1.商店圖片-1.商店類別
     */
    PRODUCT_SUB_TYPE(0),

    /**
     * 1.商店圖片-2.商店照片
     */
    STORE_IMAGE(0),

    /**
     * 2.商店名稱
     */
    STORE_NAME(20),

    /**
     * 3.英文商店名稱
     */
    ENGLISH_STORE_NAME(40),

    /**
     * 4.商品及服務說明
     */
    COMMODITY_DESCRIPTION(100),

    /**
     * 5.網址
     */
    WEBSITE(0),

    /**
     * 6.E-mail
     */
    EMAIL(0),

    /**
     * 7.縣市
     */
    COUNTY(0),

    /**
     * 8.區域
     */
    AREA(0),

    /**
     * 9.詳細地址
     */
    ADDRESS(0)
}
