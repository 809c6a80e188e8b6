package tw.com.belveren.core.wallet.collection.presenter

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.R
import tw.com.belveren.core.api.process.GetRetryCollectionInfoApi
import tw.com.belveren.core.api.res.model.ResGetCommercialProductInfo
import tw.com.belveren.core.api.res.model.ResMerchantProductTypeList
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.fragment.CollectionSuccessPageFragment
import tw.com.belveren.core.wallet.collection.model.CollectionSuccessPageModel

import v1.Beagle

/**
 * Presenter for the collection success page. It keeps only the activity, model, fragment and
 * interface passed in, and holds no state of its own.
 */
class CollectionSuccessPagePresenter(var mActivity: BaseActivity, var mModel: CollectionSuccessPageModel, var mFragment: CollectionSuccessPageFragment, var mInterface: CollectionInterface){


    /**
     * Only sets the app bar title, so mInterface must already supply its app bar updater.
     */
    fun init(){
        mInterface.getAppBarUpdater().setPageTitle(
            BelveRenCoreInjects.getString(R.string.pp_sdk_commercial_payment_setting)
        )

    }


    /**
     * Handles the confirm action: it starts the retry-collection-info request, then logs tag
     * A4005.
     */
    fun onDetermine() {
        callGetRetryCollectionInfoApi()
        // Log
        tag(Beagle.ActionTag.A4005)
    }

    fun callGetRetryCollectionInfoApi() {
        mActivity.runOnCoroutine { apiProcess ->
            // Failures are ignored
            try {
                // Built inside the coroutine block so it gets the apiProcess that runOnCoroutine
                // supplies.
                val api = GetRetryCollectionInfoApi(
                    mActivity,
                    apiProcess,
                    object : GetRetryCollectionInfoApi.ApiCallBack {
                        override fun callBack(resGetCommercialProductInfo: ResGetCommercialProductInfo, resMerchantProductTypeList: ResMerchantProductTypeList) {


                        }
                    })
                api.exec()

            } catch (e: Exception) {

            }
        }
    }
}
