/*
 * Sets search privacy to true, then passes both callbacks to BelverenFunctionEntry's
 * alert-and-transfer step, in that order.
 */
package tw.com.belveren.core.manager

suspend fun checkHadShownAllowSearchAlertAndShow(
    actionToTransfer: () -> Unit,
    afterAlertBtnAction: () -> Unit
) {
    BelverenFunctionEntry.memberRepository.allowSearchPrivacy(true)
    BelverenFunctionEntry.seHadShownAskingAlertAndGoToTransfer(actionToTransfer, afterAlertBtnAction)
}
