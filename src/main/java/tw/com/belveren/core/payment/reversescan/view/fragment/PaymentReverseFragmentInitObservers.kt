/*
 * Starts seven UI observers, each in its own coroutine launched on the caller's scope, so a call
 * that suspends indefinitely never delays those after it.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 *  初始化View事件
 *
 *  @param scope 用來啟動各個觀察的 CoroutineScope
 */
internal fun PaymentReverseFragment.initObservers(scope: CoroutineScope) {
    // Launch order does not fix which observer runs first; all are cancelled with scope.
    scope.launch { updateUiState() }
    scope.launch { updateUiEvent() }
    scope.launch { observerTransferInEvent() }
    scope.launch { showNegativeBalanceAlertEvent() }
    scope.launch { observerSecurityChecked() }
    scope.launch { observerAppRegionToSettingCountDownTimer() }
    scope.launch { showCarrierView() }
}
