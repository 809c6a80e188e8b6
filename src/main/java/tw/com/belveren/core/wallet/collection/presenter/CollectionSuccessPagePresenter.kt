/*
 * Runs the commercial collection success page. init sets the app bar title. onDetermine starts a
 * background fetch of retry collection info and logs a tracking tag. When the fetch calls back,
 * its product info and product type list are built into SUCCESS_REVIEW apply data, and the
 * collection interface opens the apply page on the UI thread. The activity, model, fragment and
 * interface all come in through the constructor and are held as mutable properties.
 */
package tw.com.belveren.core.wallet.collection.presenter

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.process.GetRetryCollectionInfoApi
import tw.com.belveren.core.api.res.model.ResGetCommercialProductInfo
import tw.com.belveren.core.api.res.model.ResMerchantProductTypeList
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.wallet.collection.ApplyBusinessCollectionType
import tw.com.belveren.core.wallet.collection.ApplyBusinessCollectionUtil
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.fragment.CollectionSuccessPageFragment
import tw.com.belveren.core.wallet.collection.model.CollectionSuccessPageModel

import v1.Beagle

class CollectionSuccessPagePresenter(var mActivity: BaseActivity, var mModel: CollectionSuccessPageModel, var mFragment: CollectionSuccessPageFragment, var mInterface: CollectionInterface){


    fun init(){
        mInterface.getAppBarUpdater().setPageTitle(
            BelveRenCoreInjects.getString(R.string.pp_sdk_commercial_payment_setting)
        )

    }


    /**
     * The fetch is only launched here, not awaited, so the tag is logged as soon as the coroutine
     * starts, whatever the call's outcome.
     */
    fun onDetermine() {
        callGetRetryCollectionInfoApi()
        // Log
        tag(Beagle.ActionTag.A4005)
    }

    fun callGetRetryCollectionInfoApi() {
        // The host activity gives the API its NetworkApiProcess; the call runs on the IO
        // dispatcher, outside the fragment's lifecycle.
        val apiProcess: NetworkApiProcess = mInterface.aquireNetworkApiProcess()
        CoroutineScope(Dispatchers.IO).launch {
            // Failures are ignored
            try {
                val api = GetRetryCollectionInfoApi(
                    mActivity,
                    apiProcess,
                    object : GetRetryCollectionInfoApi.ApiCallBack {
                        // Either response may be null and is passed on as is, with null as the
                        // last argument; if the builder returns null, no page is opened.
                        override fun callBack(resGetCommercialProductInfo: ResGetCommercialProductInfo?, resMerchantProductTypeList: ResMerchantProductTypeList?) {
                            // The shop data opens the apply page for review editing, on the main
                            // thread.
                            ApplyBusinessCollectionUtil.createApplyBusinessCollectionData(
                                ApplyBusinessCollectionType.SUCCESS_REVIEW,
                                resGetCommercialProductInfo,
                                resMerchantProductTypeList,
                                null
                            )?.let { mActivity.runOnUiThread { mInterface.onPageApplyBusinessCollection(it) } }
                        }
                    })
                // The callback may run off the main thread, which is why the page switch above is
                // posted with runOnUiThread.
                api.exec()

            } catch (e: Exception) {

            }
        }
    }
}
