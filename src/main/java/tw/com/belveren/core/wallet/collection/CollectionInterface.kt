package tw.com.belveren.core.wallet.collection

import tw.com.belveren.core.wallet.collection.status.CollectionInfo

/**
 * Callback contract for a host that switches between the collection application screens, with one
 * method per screen or state. Only onPageApplyBusinessCollection and onPageFail carry data for
 * their screen. It extends ProductTypeInterface and redeclares its onPageCollectionPolicy.
 */
interface CollectionInterface : ProductTypeInterface {
    /* 申請收款 */
    fun onPageApplyBusinessCollection(applyBusinessCollectionData: ApplyBusinessCollectionData?)
    /* 尚未申請收款 */
    fun onPageNotApplied()
    /* 審核中 */
    fun onPageReviewWait()
    /* 收款狀態未知 */
    fun onPageUnknown()
    /* 申請成功 */
    fun onPageSuccess()
    /* 申請失敗 */
    fun onPageFail(collectionInfo: CollectionInfo?)
    /* 審核未核准失敗 */
    fun onPageFailReview()
    /* 審核成功 */
    fun onPageSuccessReview()
    fun onPageSelectProductType()
    /* 不同意 */
    fun onPageRefuse()
    /* 收款政策 */
    override fun onPageCollectionPolicy()
}
