/*
 * Sends the retry request for collection info with the presenter's activity as context. Its
 * callback gets the presenter, and any exception from exec is caught here.
 */
package tw.com.belveren.core.wallet.collection.presenter

import android.content.Context

import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.process.GetRetryCollectionInfoApi

internal suspend fun CollectionFailPagePresenter.retryCollectionInfoApi(apiProcess: NetworkApiProcess) {
    try {
        // exec is awaited inside this suspend function, so it runs on the IO dispatcher chosen by
        // the caller.
        GetRetryCollectionInfoApi(
            ctx = mActivity as Context,
            apiProcess = apiProcess,
            apiCallBack = CollectionFailPagePresenterRetryCollectionInfoCallBack(this)
        ).exec()
    } catch (e: Exception) {
        // Failures of the retry request are ignored
    }
}
