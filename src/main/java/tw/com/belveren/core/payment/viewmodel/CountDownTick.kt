/*
 * Runs one countdown tick: it publishes the whole seconds left in a 120 s window and regenerates
 * the barcode once that window has passed.
 */
package tw.com.belveren.core.payment.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData

suspend fun countDownTick(data:MutableLiveData<Long>,viewModel: PaymentQRCodeViewModel){
    val now = System.currentTimeMillis()
    // Throws if data holds no start timestamp yet.
    val timeElapsed = now.minus(data.value!!)
    Log.e("mCountDownJob", "timeElapsedSeconds : ${timeElapsed/1000} CREATE_QRCODE_TIME: 120")
    // Rounds up, so 1500 ms elapsed gives ceil(118.5) = 119 seconds.
    viewModel.countDownSecondLeft.postValue(
        Math.ceil(120000L.minus(timeElapsed) / 1000.toDouble())
            .toLong()
    )
    if (timeElapsed > 120000L) {
        viewModel.onCreateBarcode(isShowProgressBar = false)
        // Resetting the start time to now restarts the 120 s window.
        viewModel.mCountDownStartTimeStamp.postValue(now)
    }

    // Poll the reverse-scan info roughly every 5 s
    if (timeElapsed%(5*1000)<1000){
        viewModel.mRepository.onGetReverseScanInfo()
    }


}
