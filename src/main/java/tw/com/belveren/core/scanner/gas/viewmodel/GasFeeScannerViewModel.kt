/*
 * Turns two user actions on the gas-fee scanner into one-shot events. Each click method fires its
 * SingleLiveEvent with no payload for observers.
 */
package tw.com.belveren.core.scanner.gas.viewmodel

import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.scanner.gas.repository.GasFeeScannerRepository
import tw.com.belveren.core.ui.event.SingleLiveEvent

/**
 * With no argument, a new GasFeeScannerRepository is built and also handed to BaseViewModel.
 */
class GasFeeScannerViewModel (private val repository: GasFeeScannerRepository = GasFeeScannerRepository()) :
    BaseViewModel(repository) {

    val manualBarCodeInputClicked = SingleLiveEvent<Void>()

    fun onClickManualBarCodeInput() {
        manualBarCodeInputClicked.call()
    }

    val turnOnFlashlightClicked = SingleLiveEvent<Void>()

    fun turnOnFlashlight() {
        turnOnFlashlightClicked.call()
    }
}
