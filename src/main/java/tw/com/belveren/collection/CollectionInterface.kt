/*
 * Declares the callbacks a screen implements to switch to each page of the store application,
 * review and collection flow.
 */
package tw.com.belveren.collection

import tw.com.belveren.core.wallet.collection.status.CollectionInfo

/**
 * Implementers must provide every page callback; onPageCollectionPolicy is inherited from
 * ProductTypeInterface and is redeclared at the end.
 */
interface CollectionInterface : ProductTypeInterface{

    /**
     * 選擇商品類別
     */
    fun onPageSelectProductType()


    /**
     * 申請開店money收款/開店資料編輯/開店資料審查
     */
    fun onPageApplyBusinessCollection(applyBusinessCollectionData: ApplyBusinessCollectionData)


    /**
     * 申請開店money收款/提前註冊
     */
    fun onPageNotApplied()


    /**
     * 好賣店登記一頁式表單-->開店資料審查-->審查中
     */
    fun onPageReviewWait()


    /**
     * 審查頁-審查結果等待
     */
    fun onPageUnknown()


    /**
     * 申請開店money收款/開店資料編輯/審查頁-審查中
     */
    fun onPageSuccessReview()


    /**
     * 申請開店money收款/開店資料編輯/審查頁-審查成功
     */
    fun onPageSuccess()


    /**
     * 審查失敗修改資料
     */
    fun onPageFail(collectionInfo: CollectionInfo?)


    /**
     * 申請開店money收款/開店資料編輯/審查頁-審查失敗
     */
    fun onPageFailReview()


    fun onPageRefuse()


    /**
     * 收款須知
     */
    override fun onPageCollectionPolicy()
}
