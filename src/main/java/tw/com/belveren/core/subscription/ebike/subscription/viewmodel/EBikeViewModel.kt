/*
 * Routes a barcode-check result to the next e-bike screen. setData stores the result, then either
 * shows a warning alert whose action opens the ride records or replays the stored result, or
 * passes the result to a gate-open listener and an error listener. Those helper classes write to
 * this view model's LiveData and event fields, which the screen observes to navigate.
 */
package tw.com.belveren.core.subscription.ebike.subscription.viewmodel

import androidx.lifecycle.MutableLiveData

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResCheckBarcodeType
import tw.com.belveren.core.base.BaseActivityViewModel
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.ui.model.ToolbarLayoutModel

class EBikeViewModel : BaseActivityViewModel(BaseRepository()) {
    /**
     * Set by the gate-open listener from the result's terms type just before toDataAuthTerms is
     * raised, so an observer of that event can read it.
     */
    val dataAuthTermsType = MutableLiveData<TermsType>()
    val eBikeMemberTermsType = MutableLiveData<TermsType>()
    val toDataAuthTerms = SingleLiveEvent<Boolean>()
    val toEBikeMemberTerms = SingleLiveEvent<Boolean>()
    var resCheckBarcodeType: ResCheckBarcodeType? = null
    val toSubscription = SingleLiveEvent<String>()
    val toEbikeRecords = SingleLiveEvent<Boolean>()
    val toResultPage = SingleLiveEvent<ResCheckBarcodeType>()

    init {
        // All defaults except the seventh flag, which is turned off
        toolbarLayoutModel.value = ToolbarLayoutModel(isToolBarVisible = false)
    }

    /**
     * Both buttons share one wrapper, which runs listener only for the positive button and
     * dismisses the dialog either way.
     */
    private fun showEbikeErrorAlert(listener: () -> Unit) {
        showAlert(
            AlertDialogModel(
                dialogTitleResId = R.string.dialog_warning_main_title,
                dialogContentResId = R.string.dialog_barcode_msg,
                rightBtnNameResId = R.string.dialog_get_help,
                leftBtnNameResId = R.string.dialog_cancel,
                rightBtnClickListener = ShowEbikeErrorAlertListener(listener),
                leftBtnClickListener = ShowEbikeErrorAlertListener(listener)
            )
        )
    }

    /**
     * An overtime ride offers the ride records and an unpaid one a retry, each through its alert;
     * any other result opens the gate page or the terms it needs.
     */
    fun setData(resCheckBarcodeType: ResCheckBarcodeType) {
        // Stored before branching so the retry action can read it back later; it stays null until
        // the first call.
        this.resCheckBarcodeType = resCheckBarcodeType
        when (resCheckBarcodeType.rtnCode) {
            ResCheckBarcodeType.ERROR_CODE_EBIKE_OVERTIME -> showEbikeErrorAlert(SetDataSecondAction(this))
            ResCheckBarcodeType.ERROR_CODE_EBIKE_NEED_PAYMENT -> showEbikeErrorAlert(SetDataFirstAction(this))
            else -> resCheckBarcodeType
                .onEBike(SetDataGateOpenListener(this, resCheckBarcodeType))
                .onError(SetDataTypeListener(this))
        }
    }
}
