/*
 * Holds the e-bike screen state and turns a barcode check result into one-shot navigation events
 * that the UI observes. setData sends the result's vendor and pay account barcode through
 * updateSubscriptionBarcode. Its callbacks then pick the next step: the result page, the
 * subscription screen, the records screen, or an error dialog whose positive button leads to the
 * data authorization terms. One callback calls setData again with the resCheckBarcodeType field,
 * so that field must hold the last result before the callback can fire.
 */
package tw.com.belveren.core.subscription.ebike.viewmodel

import android.content.DialogInterface
import androidx.lifecycle.MutableLiveData
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResCheckBarcodeType
import tw.com.belveren.core.base.BaseActivityViewModel
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.ui.model.ToolbarLayoutModel

class EBikeViewModel: BaseActivityViewModel(BaseRepository()) {
      var resCheckBarcodeType: ResCheckBarcodeType? = null
      val dataAuthTermsType = MutableLiveData<TermsType>()
      val eBikeMemberTermsType = MutableLiveData<TermsType>()
      val toDataAuthTerms = SingleLiveEvent<Boolean>()
      val toEBikeMemberTerms = SingleLiveEvent<Boolean>()
      val toSubscription = SingleLiveEvent<String>()
      val toEbikeRecords = SingleLiveEvent<Boolean>()
      val toResultPage = SingleLiveEvent<ResCheckBarcodeType>()

      init {
          toolbarLayoutModel.value = ToolbarLayoutModel()
      }

     private fun showEbikeErrorAlert(listener: () -> Unit) {
          showError(
              getString(R.string.dialog_warning_main_title),
              getString(R.string.dialog_barcode_msg),
              getString(R.string.dialog_get_help),
              getString(R.string.dialog_cancel),
              false,
              { dialog: DialogInterface, which: Int ->
                  when(which) {
                      // The positive button runs the caller's action before dismissing. The
                      // negative button only dismisses, and any other button is ignored.
                      DialogInterface.BUTTON_POSITIVE -> {
                          listener.invoke()
                          dialog.dismiss()
                      }
                      DialogInterface.BUTTON_NEGATIVE -> {
                          dialog.dismiss()
                      }
                  }
              }
          )
      }

     /**
      * Throws NullPointerException before any request if the argument, its vendor or its
      * payAccountBarcode is null.
      */
     fun setData(resCheckBarcodeType: ResCheckBarcodeType?) {
          updateSubscriptionBarcode(
              resCheckBarcodeType?.vendor!!,
              resCheckBarcodeType.payAccountBarcode!!,
              {
                  // Any success value other than "0" marks the result with openGate and shows it.
                  // For example, "1" opens the result page with openGate true, while "0" shows the
                  // error dialog.
                  if (it.success != "0" && resCheckBarcodeType != null) {
                      resCheckBarcodeType.openGate = true
                      toResultPage.value = resCheckBarcodeType
                  }
                  else {
                      showEbikeErrorAlert { toDataAuthTerms.value = true }
                  }
              },
              { resCheckSub ->
                  val vendor = EBikeVendor.get(resCheckSub.vendor)
                  when(vendor) {
                      EBikeVendor.glider -> {
                          toResultPage.value = resCheckSub
                      }
                      EBikeVendor.gogoro -> {
                          // With no subscriptionId nothing is emitted, and the labeled return
                          // leaves only this lambda.
                          val subscriptionId = resCheckSub.subscriptionId ?: return@updateSubscriptionBarcode
                          toSubscription.value = subscriptionId
                      }
                      else -> {}
                  }
              },
              { setData(this.resCheckBarcodeType) },
              { toEbikeRecords.value = true }
          )
      }
  }
