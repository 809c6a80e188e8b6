/*
 * Drives the collection success page. init puts the page title in the app bar, and onDetermine
 * asks the server for the retry collection info without blocking the caller. The callback turns
 * the two responses into SUCCESS_REVIEW apply data and passes it to the host interface on the UI
 * thread. When that data is null, the page does not change.
 */
package tw.com.belveren.collection.presenter

import com.belveren.trackingsdk.tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tw.com.belveren.collection.ApplyBusinessCollectionType
import tw.com.belveren.collection.ApplyBusinessCollectionUtil
import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.R
import tw.com.belveren.collection.fragment.CollectionSuccessPageFragment
import tw.com.belveren.collection.model.CollectionSuccessPageModel
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.process.GetRetryCollectionInfoApi
import tw.com.belveren.core.api.res.model.ResGetCommercialProductInfo
import tw.com.belveren.core.api.res.model.ResMerchantProductTypeList
import tw.com.belveren.core.base.BaseActivity
import v1.Beagle

class CollectionSuccessPagePresenter(
    var mActivity: BaseActivity,
    var mModel: CollectionSuccessPageModel,
    var mFragment: CollectionSuccessPageFragment,
    var mInterface: CollectionInterface
) {

    fun init() {
        mInterface.getAppBarUpdater().setPageTitle(mActivity.getString(R.string.belveren_sdk_collection_success_page_title))
    }

    fun onDetermine() {
        callGetRetryCollectionInfoApi()
        // This runs right after the coroutine is launched, so the tag is sent without waiting for
        // the API result.
        tag(Beagle.ActionTag.A4005)
    }

    fun callGetRetryCollectionInfoApi() {
        // The host activity gives the API its NetworkApiProcess.
        val apiProcess: NetworkApiProcess = mInterface.aquireNetworkApiProcess()
        // Each call builds its own scope on the IO dispatcher, which keeps network work off the
        // main thread; repeated taps each start an independent request.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val api = GetRetryCollectionInfoApi(mActivity, apiProcess, object : GetRetryCollectionInfoApi.ApiCallBack {
                    // Either response may be null; when createApplyBusinessCollectionData yields
                    // null, the ?.let skips the page change.
                    override fun callBack(resGetCommercialProductInfo: ResGetCommercialProductInfo?, resMerchantProductTypeList: ResMerchantProductTypeList?) {
                        // The shop data opens the apply page for review editing, on the main thread.
                        ApplyBusinessCollectionUtil.createApplyBusinessCollectionData(
                            ApplyBusinessCollectionType.SUCCESS_REVIEW,
                            resGetCommercialProductInfo,
                            resMerchantProductTypeList,
                            null
                        )?.let { mActivity.runOnUiThread { mInterface.onPageApplyBusinessCollection(it) } }
                    }
                })
                // Anything thrown while the API is built or executed ends in the catch below.
                api.exec()
            } catch (ex: Exception) {
                // Failures of the API call are ignored
            }
        }
    }

}
