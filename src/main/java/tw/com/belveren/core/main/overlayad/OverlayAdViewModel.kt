/*
 * Sends an ad count request for one ad id on viewModelScope, then posts a one-shot finish event.
 */
package tw.com.belveren.core.main.overlayad

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import tw.com.belveren.core.api.req.model.ReqSetADCount
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.ui.event.SingleLiveEvent

class OverlayAdViewModel(
    private val repository: OverlayAdRepository = OverlayAdRepository()
) : BaseViewModel(repository) {

    val setAdCountFinishEvent = SingleLiveEvent<Unit>()

    fun setAdCount(adId: Long) {
        viewModelScope.launch {
            val reqSetADCount = ReqSetADCount(adId)
            // getOrNull swallows a failed result, so the finish event still posts after an error.
            repository.setAdCount(reqSetADCount).getOrNull()
            setAdCountFinishEvent.postValue(Unit)
        }
    }
}
