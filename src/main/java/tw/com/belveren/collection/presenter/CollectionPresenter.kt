/*
 * Chooses which collection page the activity shows, based on the merchant's verification status.
 * setBundle copies a ResGetVerifyStatus from the launch bundle into the model, and init turns the
 * model's status into a CollectionStatus through CollectionUtil and calls the matching page method
 * on the activity. So setBundle must run before init for the bundle's status to take effect. The
 * other methods forward apply data to the activity or finish it.
 */
package tw.com.belveren.collection.presenter

import android.os.Bundle

import tw.com.belveren.collection.ApplyBusinessCollectionData
import tw.com.belveren.core.api.res.model.ResGetVerifyStatus

import tw.com.belveren.core.wallet.collection.model.CollectionModel
import tw.com.belveren.collection.view.CollectionActivity
import tw.com.belveren.core.wallet.collection.status.CollectionStatus
import tw.com.belveren.core.wallet.collection.status.CollectionUtil

class CollectionPresenter(var mActivity: CollectionActivity, var mModel: CollectionModel) {

    /**
     * Initialize
     */
    fun init() {
        val collectionInfo = CollectionUtil.checkCollectionStatus(mModel.getVerifyStatus)
        // Branches compare raw status codes; a code that matches none of the eight opens no page,
        // and only FAIL passes the full status info on.
        when (collectionInfo.collectionStatus.status) {
            CollectionStatus.UNKNOWN.status -> mActivity.onPageUnknown() /* unknown page */
            CollectionStatus.NOT_APPLIED.status -> mActivity.onPageNotApplied() /* not applied page */
            CollectionStatus.REVIEW_WAIT.status -> mActivity.onPageReviewWait() /* review wait page */
            CollectionStatus.SUCCESS.status -> mActivity.onPageSuccess() /* success page */
            CollectionStatus.FAIL.status -> mActivity.onPageFail(collectionInfo) /* fail page */
            CollectionStatus.SUCCESS_REVIEW.status -> mActivity.onPageSuccessReview() /* success review page */
            CollectionStatus.FAIL_REVIEW.status -> mActivity.onPageFailReview() /* fail review page */
            CollectionStatus.REFUSE.status -> mActivity.onPageRefuse() /* refuse page */
        }
    }

    fun setBundle(bundle: Bundle?) {
        (bundle?.getSerializable(CollectionActivity.FIELD_GET_VERIFY_STATUS) as? ResGetVerifyStatus)?.let {
            mModel.getVerifyStatus = it
        }
    }

    /**
     * The product types chosen on the select page go on to the apply page.
     */
    fun goToCollectionSuccessPage(applyBusinessCollectionData: ApplyBusinessCollectionData) {
        mActivity.onPageApplyBusinessCollection(applyBusinessCollectionData)
    }

    fun onClickImgBack() {
        mActivity.finish()
    }
}
