package tw.com.belveren.core.other.presenter

import android.os.Bundle

import androidx.lifecycle.viewModelScope


import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetFinancialServicesURL
import tw.com.belveren.core.base.BaseActivityViewModel
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.other.FinanceServiceData
import tw.com.belveren.core.other.repository.FinanceServiceRepository
import tw.com.belveren.core.other.view.FinanceServiceActivity
import tw.com.belveren.core.ui.event.SingleLiveEvent

class FinanceServiceViewModel(val mRespository: FinanceServiceRepository = FinanceServiceRepository()) : BaseActivityViewModel(mRespository) {

    val toPageAgreeServiceTerms = SingleLiveEvent<FinanceServiceData>()
    val toPageWebViewWithTitleAndUrl = SingleLiveEvent<Pair<String, String>>()
    val toOpenNativeBrowser = SingleLiveEvent<String>()

    fun setBundle(bundle: Bundle?) {
        // Without an item id there is nothing to look up.
        bundle?.getString(FinanceServiceActivity.FIELD_ITEM_ID)?.let { getFinancialServicesURLApi(it) }
    }

    private fun getFinancialServicesURLApi(itemID: String) {
        viewModelScope.launch {
            // A failed fetch ends the coroutine here, so nothing is converted and no event is posted.
            val apiResult = mRespository.fetchGetFinancialServicesURL(itemID).getOrNull() ?: return@launch
            // itemID is passed on so the resulting data stays tied to the item that was requested.
            val financeServiceData = apiResult.toFinanceServiceData(itemID)
            handleTermsAction(financeServiceData)
        }
    }

    private fun handleTermsAction(financeServiceData: FinanceServiceData) {
        // Only a service whose terms need no showing goes straight to its URL; the others first
        // show the terms page.
        if (financeServiceData.termAction == ResGetFinancialServicesURL.TERMS_ACTION_DIRECT_TO_FINANCIAL_URL) {
            directToFinancialURL(financeServiceData)
        } else {
            toPageAgreeServiceTerms.postValue(financeServiceData)
        }
    }

    private fun directToFinancialURL(financeServiceData: FinanceServiceData) {
        // Any action other than 0 or 1 posts nothing.
        when(financeServiceData.action) {
            // Show the URL in the in-app web view
            0 -> {
                // An empty configured title falls back to the failed_title string.
                val title = AppConfigFactory(mApplicationContext!!)
                    .getText("FinancialServicesBidTitle")
                    .takeIf { it.length > 0 }
                    ?: getString(R.string.failed_title)
                // postValue delivers to observers on the main thread; the title comes first in the
                // pair.
                toPageWebViewWithTitleAndUrl.postValue(
                    Pair(title, financeServiceData.url.orEmpty())
                )
            }
            // Open the URL in the device browser
            1 -> {
                toOpenNativeBrowser.postValue(financeServiceData.url)
            }
        }
    }

}
