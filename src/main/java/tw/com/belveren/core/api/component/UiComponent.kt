package tw.com.belveren.core.api.component

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface


import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.ProgressDialogUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

/**
 * Dialog text is resolved through BelveRenCoreInjects string resources. ctx is only handed on to
 * AlertUtil.
 */
class UiComponent(val ctx: Context) {

    protected val logger: Logger = Logger(LogUtil.genTag(this), false)

    /**
     * 顯示警告視窗
     *
     * @param msg 警告視窗訊息
     * @param positiveBtnListener 確定按鈕監聽器
     */
    fun alert(msg: String, positiveBtnListener: DialogInterface.OnClickListener) {
        // Title and button label are always the SDK remind and ok strings. Only the message
        // varies.
        AlertUtil.show(
            ctx,
            BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
            msg,
            positiveBtnListener,
            BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
        )
    }

    /**
     * 顯示警告視窗
     *
     * @param resIdTitle 警告視窗標題 (字串資源 ID)
     * @param resIdMsg 警告視窗訊息 (字串資源 ID)
     * @param positiveBtnListener 確定按鈕監聽器
     * @param resIdPositiveButtonName Positive button 顯示字串 (字串資源 ID)
     */
    fun alert(resIdTitle: Int, resIdMsg: Int, positiveBtnListener: DialogInterface.OnClickListener, resIdPositiveButtonName: Int) {
        // All three texts are string resource IDs, resolved at call time, so they follow the
        // current locale.
        AlertUtil.show(
            ctx,
            BelveRenCoreInjects.getString(resIdTitle),
            BelveRenCoreInjects.getString(resIdMsg),
            positiveBtnListener,
            BelveRenCoreInjects.getString(resIdPositiveButtonName)
        )
    }


    /**
     * 顯示警告視窗
     *
     * @param resIdTitle 警告視窗標題 (字串資源 ID)
     * @param msg 警告視窗訊息
     * @param positiveBtnListener 確定按鈕監聽器
     * @param resIdPositiveButtonName Positive button 顯示字串 (字串資源 ID)
     */
    fun alert(resIdTitle: Int, msg: String, positiveBtnListener: DialogInterface.OnClickListener, resIdPositiveButtonName: Int) {
        // The message is shown exactly as given. Only the title and button label come from
        // resources.
        AlertUtil.show(
            ctx,
            BelveRenCoreInjects.getString(resIdTitle),
            msg,
            positiveBtnListener,
            BelveRenCoreInjects.getString(resIdPositiveButtonName)
        )
    }

    /**
     * 進度 Dialog
     */
    private var pgrDialog: Dialog? = null

    /**
     * 初始化進度 Dialog
     */
    private fun initProgressDialog() {
        if (pgrDialog == null) pgrDialog = ProgressDialogUtil.create(ctx)
    }

    /**
     * 隱藏進度 Dialog
     */
    fun hideProgressDialog() {
        pgrDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * 顯示進度 Dialog
     */
    fun showProgressDialog() {
        // One dialog per component, made on first use; showing it again while shown does nothing.
        initProgressDialog()
        pgrDialog?.takeIf { !it.isShowing }?.show()
    }
}
