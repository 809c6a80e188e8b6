/*
 * Presenter for the page shown when a collection application has failed. init sets the app bar
 * title and shows the audit message, converted from HTML, through the model. onDetermine starts
 * the retry request in the background and records a tracking tag. The reply is handled by the
 * retry extension and its callback, not by this class.
 */
package tw.com.belveren.core.wallet.collection.presenter

import android.os.Bundle

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.fragment.CollectionFailPageFragment
import tw.com.belveren.core.wallet.collection.model.CollectionFailPageModel

import v1.Beagle

class CollectionFailPagePresenter(
    var mActivity: BaseActivity,
    var mModel: CollectionFailPageModel,
    var mFragment: CollectionFailPageFragment,
    var mInterface: CollectionInterface
) {

    fun init() {
        mInterface.getAppBarUpdater()
            .setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_commercial_payment_setting))

        // receiveAuditMsg may hold markup, so it is converted before it goes into the observable
        // field.
        mModel.failStatusMessage.set(HtmlUtil.fromHtml(mModel.collectionInfo.receiveAuditMsg))
    }

    fun onDetermine() {
        // launch returns at once, so the tag is recorded before the request finishes.
        callGetRetryCollectionInfoApi()
        tag(Beagle.ActionTag.A4003)
    }

    fun callGetRetryCollectionInfoApi(){
        // GlobalScope is not tied to the page, so the request keeps running if the page closes.
        GlobalScope.launch(Dispatchers.IO) {
            this@CollectionFailPagePresenter.retryCollectionInfoApi(
                NetworkApiProcess(mActivity))
        }
    }

    fun setBundle(bundle: Bundle?) {

    }
}
