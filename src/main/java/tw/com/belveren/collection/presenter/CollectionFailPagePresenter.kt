/*
 * Drives the page shown when a collection application has failed. init sets the app bar title and
 * fills the model's status message by rendering the audit message from the model's CollectionInfo
 * as HTML; setBundle is what puts that CollectionInfo into the model. onDetermine starts the retry
 * request and records a tracking tag. When the request's callback runs, it builds FAIL_REVIEW
 * apply data from both responses and the same audit message, then hands that data to the
 * collection interface to open the apply page.
 */
package tw.com.belveren.collection.presenter

import android.os.Bundle

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import tw.com.belveren.collection.ApplyBusinessCollectionType
import tw.com.belveren.collection.ApplyBusinessCollectionUtil
import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.R
import tw.com.belveren.collection.fragment.CollectionFailPageFragment
import tw.com.belveren.collection.model.CollectionFailPageModel
import tw.com.belveren.core.api.process.GetRetryCollectionInfoApi
import tw.com.belveren.core.api.res.model.ResGetCommercialProductInfo
import tw.com.belveren.core.api.res.model.ResMerchantProductTypeList
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.wallet.collection.status.CollectionInfo

import v1.Beagle

class CollectionFailPagePresenter(
    var mActivity: BaseActivity,
    var mModel: CollectionFailPageModel,
    var mFragment: CollectionFailPageFragment,
    var mInterface: CollectionInterface,
) {
    fun init() {
        mInterface.getAppBarUpdater().setPageTitle(mActivity.getString(R.string.belveren_sdk_collection_fail_page_title))
        mModel.failStatusMessage.set(HtmlUtil.fromHtml(mModel.collectionInfo.receiveAuditMsg))
    }

    fun onDetermine() {
        callGetRetryCollectionInfoApi()
        // launch on Dispatchers.Main queues the coroutine rather than running it in place, so this
        // tag is recorded before the retry request has even started.
        tag(Beagle.ActionTag.A4003)
    }

    fun callGetRetryCollectionInfoApi() {
        // GlobalScope ties the request to no lifecycle, so the callback can still run and navigate
        // after this page's fragment is gone.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                GetRetryCollectionInfoApi(
                    mActivity,
                    apiCallBack = object : GetRetryCollectionInfoApi.ApiCallBack {
                        // Either response may be null; if createApplyBusinessCollectionData
                        // returns null for them, ?.let skips navigation and the user stays on this
                        // page.
                        override fun callBack(
                            resGetCommercialProductInfo: ResGetCommercialProductInfo?,
                            resMerchantProductTypeList: ResMerchantProductTypeList?
                        ) {
                            // The fetched shop data reopens the apply page for editing, with the
                            // audit message beside it.
                            ApplyBusinessCollectionUtil.createApplyBusinessCollectionData(
                                ApplyBusinessCollectionType.FAIL_REVIEW,
                                resGetCommercialProductInfo,
                                resMerchantProductTypeList,
                                mModel.collectionInfo.receiveAuditMsg
                            )?.let { mInterface.onPageApplyBusinessCollection(it) }
                        }
                    }
                ).exec()
            } catch (e: Exception) {
                // Failures of the retry request are ignored
            }
        }
    }

    fun setBundle(bundle: Bundle?) {
        // The fragment always stores the CollectionInfo; a missing one throws here.
        mModel.collectionInfo =
            bundle?.getSerializable(CollectionFailPageFragment.FIELD_COLLECTION_INFO) as CollectionInfo
    }
}
