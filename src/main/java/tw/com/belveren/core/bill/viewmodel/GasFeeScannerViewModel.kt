/*
 * Turns two scanner screen actions, manual barcode entry and the flashlight, into one-shot
 * SingleLiveEvent signals for an observer. The events are typed Void and carry no data; each
 * method only fires its event.
 */
package tw.com.belveren.core.bill.viewmodel

import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.bill.repository.GasFeeScannerRepository
import tw.com.belveren.core.ui.event.SingleLiveEvent

class GasFeeScannerViewModel(private val repository: GasFeeScannerRepository = GasFeeScannerRepository()) : BaseViewModel(repository) {
    val manualBarCodeInputClicked = SingleLiveEvent<Void>()
    val turnOnFlashlightClicked = SingleLiveEvent<Void>()


    fun onClickManualBarCodeInput() {
        manualBarCodeInputClicked.call()
    }

    fun turnOnFlashlight() {
        turnOnFlashlightClicked.call()
    }

}
