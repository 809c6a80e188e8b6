package tw.com.belveren.core.subscription.ebike.subscription.viewmodel

import androidx.lifecycle.MutableLiveData

import com.appGuard.sdk.DexWall

import tw.com.belveren.core.api.res.model.ResCheckBarcodeType
import tw.com.belveren.core.base.BaseActivityViewModel
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.ui.model.ToolbarLayoutModel

/**
 * Builds its own BaseRepository, so no other repository can be passed in.
 */
class EBikeViewModel : BaseActivityViewModel(BaseRepository()) {
    val dataAuthTermsType = MutableLiveData<TermsType>()
    val eBikeMemberTermsType = MutableLiveData<TermsType>()
    val toDataAuthTerms = SingleLiveEvent<Boolean>()
    val toEBikeMemberTerms = SingleLiveEvent<Boolean>()
    /**
     * A plain field, not LiveData. It starts null, changing it notifies no observer, and readers
     * must check for null.
     */
    var resCheckBarcodeType: ResCheckBarcodeType? = null
    val toSubscription = SingleLiveEvent<String>()
    val toEbikeRecords = SingleLiveEvent<Boolean>()
    val toResultPage = SingleLiveEvent<ResCheckBarcodeType>()

    /**
     * Set here so the first observer already receives this toolbar state.
     */
    init {
        // All defaults except the seventh flag, which is turned off
        toolbarLayoutModel.value = ToolbarLayoutModel(isShowBack = false)
    }

    // Body is held by the protection runtime
    private fun showEbikeErrorAlert(listener: () -> Unit) {
        DexWall.cV(this, listener, 5646)
    }

    // Body is held by the protection runtime
    fun setData(resCheckBarcodeType: ResCheckBarcodeType) {
        DexWall.cV(this, resCheckBarcodeType, 5645)
    }
}
