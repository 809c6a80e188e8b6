/*
 * Maps each numeric page type to the failure title, restart button text and navigation action id
 * shown on the fail-and-restart screen. FailedAndRestartViewModel looks entries up by their type
 * code.
 */
package tw.com.belveren.core.intertransfer.viewmodel

import java.io.Serializable

import tw.com.belveren.core.R

/**
 * type holds one of the PAGE_TYPE constants, and lookup takes the first match, so each code must
 * appear only once. The last entry uses -1 as its action id instead of a navigation action.
 */
enum class FailType(val type:Int, val failTitleResId:Int, val textBtnRestartResId:Int, val actionBtnRestartResId:Int) :
    Serializable {
    // 交易失敗，再進入交易流程
    FAIL_TYPE_TRANSFER_FAIL(
        PAGE_TYPE_TRANSFER,
        R.string.text_trans_fail_title,
        R.string.text_restart_trans_btn,
        R.id.actionToRestartTrans
    ),
    // 驗證失敗，進入驗證流程
    FAIL_TYPE_VERIFY_FAIL(
        PAGE_TYPE_REVALIDATION,
        R.string.text_verify_fail_title,
        R.string.text_select_payment_tools_again_btn,
        R.id.actionToRevalidation
    ),
    // 交易失敗，再進入轉帳表單首頁流程
    FAIL_TYPE_TRANSFER_FAIL_FROM_ENTRANCE(
        PAGE_TYPE_TRANSFER_FROM_ENTRANCE,
        R.string.text_trans_fail_title,
        R.string.text_restart_trans_btn,
        R.id.actionToRestartTransForm
    ),
    // 交易失敗，再進入轉帳表單首頁流程
    FAIL_TYPE_TRANSFER_FAIL_FROM_ENTRANCE_WITH_VALUE(
        PAGE_TYPE_TRANSFER_FROM_ENTRANCE_WITH_VALUE,
        R.string.text_trans_fail_title,
        R.string.text_restart_trans_btn,
        -1
    )
}
