package tw.com.belveren.core.web.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.web.repository.WebViewWithApiRepository

class WebViewWithApiViewModel(
    private val mRepository: WebViewWithApiRepository = WebViewWithApiRepository()
) : BaseViewModel(
    mRepository
) {
    /**
     * Must be set before getApiWebData is called; any value other than "M0101" makes the call post
     * nothing.
     */
    var apiNumber = ""
    var webUrl = MutableLiveData("")
    var webHtml = MutableLiveData("")


    fun getApiWebData() {
        viewModelScope.launch {
            // Only the rental API number loads its web URL
            if (!apiNumber.equals("M0101")) {
                return@launch
            }
            // A failed fetch returns early from the coroutine, so webUrl keeps its old
            // value.
            val json = mRepository.fetchGetBikonnectRental().getOrNull() ?: return@launch
            // postValue is used because the coroutine may not run on the main thread.
            webUrl.postValue(json.data)
        }
    }
}
