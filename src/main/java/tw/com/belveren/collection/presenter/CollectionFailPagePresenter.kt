package tw.com.belveren.collection.presenter

import android.os.Bundle

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.R
import tw.com.belveren.collection.fragment.CollectionFailPageFragment
import tw.com.belveren.collection.model.CollectionFailPageModel
import tw.com.belveren.core.api.process.GetRetryCollectionInfoApi
import tw.com.belveren.core.api.res.model.ResGetCommercialProductInfo
import tw.com.belveren.core.api.res.model.ResMerchantProductTypeList
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.util.HtmlUtil

import v1.Beagle

class CollectionFailPagePresenter(
    var mActivity: BaseActivity,
    var mModel: CollectionFailPageModel,
    var mFragment: CollectionFailPageFragment,
    var mInterface: CollectionInterface,
) {
    fun init() {
        mInterface.appBarUpdater.setPageTitle(mActivity.getString(R.string.belveren_sdk_collection_fail_page_title))
        mModel.failStatusMessage.set(HtmlUtil.fromHtml(mModel.collectionInfo.receiveAuditMsg))
    }

    fun onDetermine() {
        callGetRetryCollectionInfoApi()
        // The tag is sent at once, without waiting for the retry request.
        tag(Beagle.ActionTag.A4003)
    }

    fun callGetRetryCollectionInfoApi() {
        // The current apiProcess is captured before the coroutine starts.
        val apiProcess = mModel.apiProcess
        GlobalScope.launch(Dispatchers.Main) {
            try {
                GetRetryCollectionInfoApi(
                    mActivity,
                    apiProcess,
                    object : GetRetryCollectionInfoApi.ApiCallBack {
                        override fun callBack(
                            productInfo: ResGetCommercialProductInfo,
                            productTypeList: ResMerchantProductTypeList
                        ) {
                            // Fetched info replaces collectionInfo before the model refreshes and
                            // the review page opens.
                            mModel.collectionInfo = productInfo
                            mModel.updateCollectionInfo()
                            mModel.updateCollectionProductList(productInfo, productTypeList)
                            mInterface.onPageSubmitReview()
                        }
                    }
                ).exec()
            } catch (e: Exception) {
                // Failures of the retry request are ignored
            }
        }
    }

    fun setBundle(bundle: Bundle) {
        // Both extras are required: a missing or null "collectionInfo" or
        // "collectionProductTypeList" throws NullPointerException here.
        mModel.collectionInfo =
            parcelable<ResGetCommercialProductInfo>(bundle, "collectionInfo")!!
        mModel.collectionProductTypeList =
            parcelable<ResMerchantProductTypeList>(bundle, "collectionProductTypeList")!!
        // A default product is marked selected only when nothing is selected yet, so an earlier
        // choice is kept. A null list or no default product leaves the selection unchanged.
        if (mModel.collectionProductTypeList.merchantProducts?.any { it.isSelect } != true) {
            mModel.collectionProductTypeList.merchantProducts?.find { it.isDefaultProduct }?.isSelect =
                true
        }
    }
}
