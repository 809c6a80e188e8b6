/*
 * Builds and shows the SDK's modal message dialogs from strings or string resources. Nearly all
 * public helpers fill in defaults such as the remind title or the OK and cancel labels, then reach
 * the full show overload. That overload switches to the main dispatcher, has create inflate and
 * fill the two-button layout, shows the dialog and clamps its width. create hides the title,
 * message, head image or a button whenever its input is empty, so a null button name is how
 * one-button dialogs are made, and setBtnSetting wires each button's listener and optional
 * colours. The top-up chooser and the checkbox alert build their own dialogs, and Builder collects
 * fields into an AlertUtil instance whose show forwards to a companion overload.
 */
package tw.com.belveren.core.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.method.ScrollingMovementMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.exception.SdkVersionNotValidException
import tw.com.belveren.core.databinding.BelverenSdkDialogAlertV2Binding
import tw.com.belveren.core.databinding.DialogAlertWithCheckboxBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.topup.TopUpAccountLinkActivity
import tw.com.belveren.core.topup.TopUpCashActivity
import tw.com.belveren.core.topup.TopUpInvoiceActivity
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.SystemSettingsUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger
import v1.Beagle

/**
 * 共用訊息輔助類別
 */
class AlertUtil {
    /**
     * Holds the helpers, so callers reach them through AlertUtil without an instance.
     */
    companion object {
        /**
         * Used only by the main show, to record exceptions thrown while showing or sizing a
         * dialog.
         */
        private val logger = Logger("AlertUtil")

        /**
         * 建立訊息框
         *
         * @param context
         * 上下文
         * @param title
         * 標題
         * @param message
         * 訊息文字
         * @param messageHtml
         * 以 html 為文字
         * @param listenerLeftButton
         * 左邊按鈕按下的動作
         * @param leftButtonName
         * 左邊按鈕文字
         * @param rightButtonName
         * 右邊按鈕文字
         * @param listenerRightButton
         * 右邊按鈕按下的動作
         * @param isBtnClickDismiss,
         * 是否在按鈕按下後關閉視窗
         * @param style,
         * 設定對話框 style
         * //注意 如果想要變更對話框的樣式可以創建一個新的 style
         * //原 style 請參考 belveren_sdk_dialog_alert_style
         * @return Dialog
         *
         */
        internal fun create(
            context: Context,
            title: String?,
            message: String?,
            messageHtml: String?,
            listenerLeftButton: DialogInterface.OnClickListener?,
            leftButtonName: String?,
            leftDialogButtonConfig: DialogButtonConfig?,
            listenerRightButton: DialogInterface.OnClickListener?,
            rightButtonName: String?,
            rightDialogButtonConfig: DialogButtonConfig?,
            isBtnClickDismiss: Boolean = true,
            style: Int = R.style.belveren_sdk_dialog_alert_style,
            imgHeadSrc: Int? = null,
        ): Dialog {
            // The whole dialog is themed by style, which defaults to
            // belveren_sdk_dialog_alert_style; a caller can pass another style resource to restyle
            // every part of this layout.
            val dialog = Dialog(context, style)
            // Inflating from dialog.context instead of the caller's context makes the layout
            // resolve theme attributes from the dialog style rather than the activity theme.
            val dialogView = BelverenSdkDialogAlertV2Binding.inflate(LayoutInflater.from(dialog.context))
            dialog.setContentView(dialogView.root)
            // Back presses and outside touches do not close this dialog. It closes only through a
            // button with isBtnClickDismiss true, or through a listener that calls dismiss on the
            // DialogInterface it receives.
            dialog.setCancelable(false)

            // 設定標題
            dialogView.tvTitle.apply {
                text = title

                // A null or empty title collapses the title view entirely (GONE), so no blank
                // space is kept above the message.
                visibility = if (title.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            // 設定訊息
            dialogView.tvMessage.apply {
                // The plain message wins when both are given: message "Hi" with non-empty
                // messageHtml shows "Hi". The HTML is parsed by HtmlUtil only when message is null
                // or empty.
                var msg: CharSequence? = null

                if (!message.isNullOrEmpty()) {
                    msg = message
                } else if (!messageHtml.isNullOrEmpty()) {
                    msg = HtmlUtil.fromHtml(messageHtml)
                }

                // With both inputs empty, msg stays null and the message view is GONE. A message
                // of a single space counts as non-empty, so the view stays visible.
                visibility = if (msg != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                text = msg ?: ""

                // 當訊息高度達到最大高度時，啟用捲軸
                if (this.viewTreeObserver?.isAlive == true) {
                    // The height check has to wait for layout, because height is still zero while
                    // create runs; the listener is added only while the observer is alive.
                    this.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // 找出最大高度，若最大高度未設定過或是高度尚未繪製，直接 return
                            if ((maxHeight == 0) || (height == 0)) {
                                // Returning here leaves the listener registered, so the check
                                // simply repeats on the next layout pass until both values are
                                // non-zero.
                                return
                            }

                            // 若高度達到最大高度，開啟捲軸
                            if (height >= maxHeight) {
                                // Only a message that has grown to its cap becomes scrollable;
                                // shorter text keeps the default movement method. The listener
                                // then removes itself either way, so the decision is made once, on
                                // the first layout with a real height.
                                this@apply.movementMethod = ScrollingMovementMethod.getInstance()
                            }
                            // 移除自己這個監聽器
                            this@apply.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })
                }
            }

            // 設定左邊按鈕
            dialogView.btnLeft.apply {
                // Left gets the negative-side arguments and right the positive ones, so show's
                // negative button is always drawn on the left.
                setBtnSetting(
                    dialog,
                    this,
                    leftButtonName,
                    listenerLeftButton,
                    isBtnClickDismiss,
                    leftDialogButtonConfig
                )
            }

            // 設定右邊按鈕
            dialogView.btnRight.apply {
                setBtnSetting(
                    dialog,
                    this,
                    rightButtonName,
                    listenerRightButton,
                    isBtnClickDismiss,
                    rightDialogButtonConfig
                )
            }

            // 設定頂部圖片
            dialogView.imgHead.apply {
                // imgHeadSrc is a drawable resource id resolved through the caller's context. When
                // it is null the head image is GONE and the dialog starts with the title.
                if (imgHeadSrc != null) {
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            imgHeadSrc
                        )
                    )
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            // The dialog is returned unshown. Calling show() and clamping the width are left to
            // the caller, and the public show does both inside its coroutine.
            return dialog
        }

        /**
         * Configures one dialog button. A null or empty btnText hides it and skips the rest, so
         * that button's listener and config are ignored.
         */
        private fun setBtnSetting(
            dialog: Dialog,
            materialBtn: MaterialButton,
            btnText: String?,
            clickListener: DialogInterface.OnClickListener?,
            isBtnClickDismiss: Boolean,
            btnConfig: DialogButtonConfig?
        ) {
            if (btnText.isNullOrEmpty()) {
                materialBtn.visibility = View.GONE
            } else {
                // A click listener is attached only to a button that has a name.
                materialBtn.setOnClickListener {
                    // The listener runs before any dismissal and always gets 100 as its which
                    // argument, for left and right buttons alike. A shared listener therefore
                    // cannot tell the buttons apart by that value.
                    clickListener?.onClick(dialog, 100)

                    // With isBtnClickDismiss false the dialog stays open after the click. Because
                    // it is not cancelable, the listener must dismiss it through the
                    // DialogInterface it was given.
                    if (isBtnClickDismiss) {
                        dialog.dismiss()
                    }
                }
                materialBtn.text = btnText
                materialBtn.visibility = View.VISIBLE
                // Each config field is a resource id, and 0 means keep the style's value.
                // textColors and background are resolved as colour resources through the dialog's
                // context, and image is set as the button's icon resource.
                btnConfig?.let { config ->
                    if (config.textColors != 0) {
                        materialBtn.setTextColor(
                            ContextCompat.getColor(
                                dialog.context,
                                config.textColors
                            )
                        )
                    }
                    if (config.image != 0) {
                        materialBtn.setIconResource(config.image)
                    }
                    if (config.background != 0) {
                        materialBtn.setBackgroundColor(
                            ContextCompat.getColor(
                                dialog.context,
                                config.background
                            )
                        )
                    }
                }
            }
        }

        /**
         * 顯示訊息框
         *
         * @param context
         * 上下文
         * @param title
         * 標題
         * @param message
         * 訊息文字
         * @param listenerNegativeButton
         * 左邊按鈕按下的動作
         * @param negativeButtonName
         * 左邊按鈕文字
         * @param listenerPositiveButton
         * 右邊按鈕按下的動作
         * @param positiveButtonName
         * 右邊按鈕文字
         * @param messageHtml
         * 以 html 為文字
         * @param isBtnClickDismiss,
         * 是否在按鈕按下後關閉視窗
         * @param style,
         * 設定對話框 style
         * //注意 如果想要變更對話框的樣式可以創建一個新的 style
         * //原 style 請參考 belveren_sdk_dialog_alert_style
         */
        fun show(
            context: Context,
            title: String?,
            message: String?,
            listenerNegativeButton: DialogInterface.OnClickListener?,
            negativeButtonName: String?,
            negativeButtonConfig: DialogButtonConfig? = null,
            listenerPositiveButton: DialogInterface.OnClickListener?,
            positiveButtonName: String?,
            positiveButtonConfig: DialogButtonConfig? = null,
            messageHtml: String? = null,
            isBtnClickDismiss: Boolean = true,
            style: Int = R.style.belveren_sdk_dialog_alert_style,
            imgHeadSrc: Int? = null,
        ) {
            // MainScope dispatches on the main thread, so show may be called from any thread. The
            // dialog is built and shown in a later main-loop turn, after this call has returned,
            // and no handle to it is given back.
            MainScope().launch {
                // Arguments are passed in create's order, which differs from show's own in one
                // place: messageHtml moves up to follow message.
                val dialog =
                    create(
                        context,
                        title,
                        message,
                        messageHtml,
                        listenerNegativeButton,
                        negativeButtonName,
                        negativeButtonConfig,
                        listenerPositiveButton,
                        positiveButtonName,
                        positiveButtonConfig,
                        isBtnClickDismiss,
                        style,
                        imgHeadSrc
                    )

                // create stays outside the try, so only failures from showing or sizing are
                // caught, such as a window token error when the context's activity is already
                // gone. Those are logged rather than thrown.
                try {
                    dialog.show()
                    //設定最大/最小寬度
                    setDialogMaximumAndMinimumWidth(dialog, context)
                } catch (e: Exception) {
                    logger.exceptionLog(e)
                }
            }
        }

        //設定最大/最小寬度
        private fun setDialogMaximumAndMinimumWidth(dialog: Dialog, context: Context) {
            // Clamps the dialog window's width to the screen width minus 40dp, kept between 280dp
            // and 355dp. At density 2 on a 1440px-wide screen, 1440 - 80 = 1360px is above the
            // 710px cap, so the width is 710px. On a 600px-wide screen, 600 - 80 = 520px rises to
            // the 560px floor.
            val displayMetrics = context.resources.displayMetrics
            val density = displayMetrics.density

            // Each dimension is dp times density and is truncated by toInt() before use, so 355dp
            // at density 2.75 gives 976px, not 976.25.
            val padding = 40 * density
            val maxWidth = 355 * density
            val minWidth = 280 * density

            // coderWidth can fall below the floor, even below zero on a very narrow screen;
            // coerceIn then lifts it to the 280dp floor.
            val coderWidth = displayMetrics.widthPixels - padding.toInt()

            // With no window nothing is changed. Only the width is written, so the height still
            // comes from the layout and style.
            dialog.window?.let { dialogWindow ->
                val layoutParams: WindowManager.LayoutParams = dialogWindow.attributes
                // coerceIn takes the floor first and the cap second. The attributes are written
                // back to the window on the next line, and that write-back applies the new width
                // to the already-shown dialog.
                layoutParams.width = coderWidth.coerceIn(minWidth.toInt(), maxWidth.toInt())
                dialogWindow.attributes= layoutParams
            }

        }

        /**
         * 顯示訊息框
         *
         * @param context
         * 上下文
         * @param title
         * 標題
         * @param message
         * 訊息文字
         * @param listenerPositiveButton
         * 按鈕按下的動作
         * @param positiveButtonName
         * 按鈕文字
         * @param isBtnClickDismiss,
         * 是否在按鈕按下後關閉視窗
         */
        fun show(
            context: Context,
            title: String?,
            message: String?,
            listenerPositiveButton: DialogInterface.OnClickListener?,
            positiveButtonName: String?,
            isBtnClickDismiss: Boolean = true,
        ) {
            // One-button form: the left button gets no name and is hidden, so the dialog offers
            // only the right button.
            show(
                context,
                title,
                message,
                null,
                null,
                null,
                listenerPositiveButton,
                positiveButtonName,
                null,
                null,
                isBtnClickDismiss
            )
        }

        /**
         * 以名稱指定按鈕的形式，左鈕可省略
         */
        fun show(
            context: Context,
            title: String?,
            message: String?,
            negativeListener: DialogInterface.OnClickListener? = null,
            negativeText: String? = null,
            positiveText: String?,
            positiveListener: DialogInterface.OnClickListener?,
        ) = show(context, title, message, negativeListener, negativeText, listenerPositiveButton = positiveListener, positiveButtonName = positiveText)

        /**
         * 顯示訊息框
         *
         * @param context
         * 上下文
         * @param message
         * 訊息文字
         * @param listenerPositiveButton
         * 按鈕按下的動作
         */
        fun show(
            context: Context,
            message: String?,
            listenerPositiveButton: DialogInterface.OnClickListener?
        ) {
            // Resolves to the one-button overload with the remind title and an OK button; the
            // listener runs before the dialog closes.
            show(
                context,
                BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                message,
                listenerPositiveButton,
                BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
            )
        }

        /**
         * 顯示訊息框
         *
         * @param context
         * 上下文
         * @param message
         * 訊息文字
         * @param listenerNegativeButton
         * 左邊按鈕按下的動作
         * @param listenerPositiveButton
         * 右邊按鈕按下的動作
         */
        fun show(
            context: Context,
            message: String?,
            listenerNegativeButton: DialogInterface.OnClickListener?,
            listenerPositiveButton: DialogInterface.OnClickListener?
        ) {
            // Two-button form with fixed labels under the remind title: cancel on the left, OK on
            // the right.
            show(
                context,
                BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                message,
                listenerNegativeButton,
                BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
                null,
                listenerPositiveButton,
                BelveRenCoreInjects.getString(R.string.pp_sdk_ok),
                null
            )
        }

        /**
         * 顯示訊息框
         *
         * @param context
         * 上下文
         * @param message
         * 訊息文字
         * @param positiveButtonName
         * 右邊按鈕文字
         * @param listenerNegativeButton
         * 左邊按鈕按下的動作
         * @param listenerPositiveButton
         * 右邊按鈕按下的動作
         */
        fun show(
            context: Context,
            message: String?,
            positiveButtonName: String?,
            listenerNegativeButton: DialogInterface.OnClickListener?,
            listenerPositiveButton: DialogInterface.OnClickListener?
        ) {
            // Same as the cancel/OK form, but the right label is chosen by the caller; the left
            // label stays cancel.
            show(
                context,
                BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                message,
                listenerNegativeButton,
                BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
                null,
                listenerPositiveButton,
                positiveButtonName,
                null
            )
        }

        /**
         * 顯示訊息框
         *
         * @param context
         * 上下文
         * @param message
         * 訊息文字
         * @param listenerNegativeButton
         * 左邊按鈕按下的動作
         * @param listenerPositiveButton
         * 右邊按鈕按下的動作
         * @param positiveButtonName
         * 右邊按鈕文字
         */
        fun show(
            context: Context,
            message: String?,
            listenerNegativeButton: DialogInterface.OnClickListener?,
            listenerPositiveButton: DialogInterface.OnClickListener?,
            positiveButtonName: String?
        ) {
            // Same effect as the overload above; only the parameter order differs, with the right
            // label last.
            show(
                context,
                BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                message,
                listenerNegativeButton,
                BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
                null,
                listenerPositiveButton,
                positiveButtonName,
                null
            )
        }

        /**
         * 顯示訊息框
         *
         * @param context
         * 上下文
         * @param message
         * 訊息文字
         * @param listenerNegativeButton
         * 左邊按鈕按下的動作
         * @param negativeButtonName
         * 左邊按鈕文字
         * @param listenerPositiveButton
         * 右邊按鈕按下的動作
         * @param positiveButtonName
         * 右邊按鈕文字
         */
        fun show(
            context: Context,
            message: String?,
            listenerNegativeButton: DialogInterface.OnClickListener?,
            negativeButtonName: String?,
            listenerPositiveButton: DialogInterface.OnClickListener?,
            positiveButtonName: String?
        ) {
            // Remind title with both labels chosen by the caller; a null or empty label hides that
            // button.
            show(
                context,
                BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                message,
                listenerNegativeButton,
                negativeButtonName,
                null,
                listenerPositiveButton,
                positiveButtonName,
                null
            )
        }

        /**
         * 顯示訊息框
         *
         * @param context
         * 上下文
         * @param title
         * 標題
         * @param listenerNegativeButton
         * 第一個按鈕按下的動作
         * @param negativeButtonName
         * 第一個按鈕文字
         * @param listenerPositiveButton
         * 第二個按鈕按下的動作
         * @param positiveButtonName
         * 第二個按鈕文字
         */
        fun show_delete(
            context: Context,
            title: String?,
            listenerNegativeButton: DialogInterface.OnClickListener?,
            negativeButtonName: String?,
            listenerPositiveButton: DialogInterface.OnClickListener?,
            positiveButtonName: String?,
        ) {
            // The message is a single space rather than null, so the message view stays visible as
            // a blank line under the title instead of collapsing.
            show(
                context,
                title,
                " ",
                listenerNegativeButton,
                negativeButtonName,
                null,
                listenerPositiveButton,
                positiveButtonName,
                null
            )
        }

        /**
         * 顯示訊息框
         *
         * @param context
         * 上下文
         * @param message
         * 訊息文字
         * @param listenerNegativeButton
         * 第一個按鈕按下的動作
         * @param negativeButtonName
         * 第一個按鈕文字
         * @param listenerPositiveButton
         * 第二個按鈕按下的動作
         * @param positiveButtonName
         * 第二個按鈕文字
         */
        fun show_withdraw(
            context: Context,
            message: String?,
            listenerNegativeButton: DialogInterface.OnClickListener?,
            negativeButtonName: String?,
            listenerPositiveButton: DialogInterface.OnClickListener?,
            positiveButtonName: String?,
        ) {
            // Same two-button layout as the other helpers, but under the system-message title
            // instead of remind.
            show(
                context,
                BelveRenCoreInjects.getString(R.string.pp_sdk_system_message),
                message,
                listenerNegativeButton,
                negativeButtonName,
                null,
                listenerPositiveButton,
                positiveButtonName,
                null
            )
        }

        /**
         * 顯示訊息框
         *
         * @param ctx
         * 上下文
         * @param message
         * 訊息文字
         * @param listenerPositiveButton
         * 右邊按鈕按下的動作
         */
        fun show(
            ctx: Context,
            message: Int,
            listenerPositiveButton: DialogInterface.OnClickListener?
        ) {
            // The message is a string resource id, resolved through BelveRenCoreInjects before it
            // reaches the one-button overload.
            show(
                ctx,
                BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                BelveRenCoreInjects.getString(message),
                listenerPositiveButton,
                BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
            )
        }

        /**
         * 顯示訊息框
         *
         * @param ctx
         * 上下文
         * @param title
         * 標題
         * @param message
         * 訊息文字
         * @param listenerPositiveButton
         * 右邊按鈕按下的動作
         */
        fun showRefund(
            ctx: Context,
            title: String,
            message: String,
            listenerPositiveButton: DialogInterface.OnClickListener?
        ) {
            // Caller's own title with a single OK button; title and message are non-null here, so
            // their views show unless the strings are empty.
            show(
                ctx,
                title,
                message,
                listenerPositiveButton,
                BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
            )
        }


        /**
         * 顯示訊息框
         *
         * @param ctx
         * 上下文
         * @param message
         * 訊息文字
         * @param listenerNegativeButton
         * 左邊按鈕按下的動作
         * @param listenerPositiveButton
         * 右邊按鈕按下的動作
         */
        fun show(
            ctx: Context,
            message: Int,
            listenerNegativeButton: DialogInterface.OnClickListener?,
            listenerPositiveButton: DialogInterface.OnClickListener?
        ) {
            // Resource-id version of the remind, cancel and OK form.
            show(
                ctx,
                BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                BelveRenCoreInjects.getString(message),
                listenerNegativeButton,
                BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
                null,
                listenerPositiveButton,
                BelveRenCoreInjects.getString(R.string.pp_sdk_ok),
                null
            )
        }

        /**
         * 顯示訊息框
         *
         * @param ctx
         * 上下文
         * @param title
         * 標題
         * @param message
         * 訊息文字
         * @param listenerPositiveButton
         * 按鈕按下的動作
         */
        fun show(
            ctx: Context,
            title: Int,
            message: Int,
            listenerPositiveButton: DialogInterface.OnClickListener?
        ) {
            // Goes straight to the full overload with no left button. The trailing nulls are the
            // right button's config and messageHtml, and true keeps dismiss-on-click.
            show(
                ctx,
                BelveRenCoreInjects.getString(title),
                BelveRenCoreInjects.getString(message),
                null,
                null,
                null,
                listenerPositiveButton,
                BelveRenCoreInjects.getString(R.string.pp_sdk_ok),
                null,
                null,
                true
            )
        }

        /**
         * 顯示訊息框
         *
         * @param ctx
         * 上下文
         * @param title
         * 標題
         * @param message
         * 訊息文字
         * @param listenerPositiveButton
         * 按鈕按下的動作
         * @param positiveButtonName
         * 按鈕文字
         */
        fun show(
            ctx: Context,
            title: Int,
            message: Int,
            listenerPositiveButton: DialogInterface.OnClickListener?,
            positiveButtonName: Int
        ) {
            // Single right button whose label is also a resource id; dismiss-on-click keeps its
            // default of true.
            show(
                ctx,
                BelveRenCoreInjects.getString(title),
                BelveRenCoreInjects.getString(message),
                null,
                null,
                null,
                listenerPositiveButton,
                BelveRenCoreInjects.getString(positiveButtonName),
                null
            )
        }

        /**
         * 顯示訊息框
         *
         * @param ctx
         * 上下文
         * @param title
         * 標題
         * @param message
         * 訊息文字
         * @param listenerNegativeButton
         * 左邊按鈕按下的動作
         * @param listenerPositiveButton
         * 右邊按鈕按下的動作
         */
        fun show(
            ctx: Context,
            title: Int,
            message: Int,
            listenerNegativeButton: DialogInterface.OnClickListener?,
            listenerPositiveButton: DialogInterface.OnClickListener?
        ) {
            // Title and message come from resources, with fixed cancel and OK labels.
            show(
                ctx,
                BelveRenCoreInjects.getString(title),
                BelveRenCoreInjects.getString(message),
                listenerNegativeButton,
                BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
                null,
                listenerPositiveButton,
                BelveRenCoreInjects.getString(R.string.pp_sdk_ok),
                null
            )
        }

        /**
         * 顯示訊息框
         *
         * @param ctx
         * 上下文
         * @param title
         * 標題
         * @param message
         * 訊息文字
         * @param listenerNegativeButton
         * 左邊按鈕按下的動作
         * @param negativeButtonName,
         * 左邊按鈕文字
         * @param listenerPositiveButton
         * 右邊按鈕按下的動作
         * @param positiveButtonName,
         * 右邊按鈕文字
         */
        fun show(
            ctx: Context,
            title: Int?,
            message: Int,
            listenerNegativeButton: DialogInterface.OnClickListener?,
            negativeButtonName: Int,
            listenerPositiveButton: DialogInterface.OnClickListener?,
            positiveButtonName: Int
        ) {
            // A null title, or a title resource that resolves to null, becomes "". create treats
            // that as empty and hides the title view.
            show(
                ctx,
                if (title != null) BelveRenCoreInjects.getString(title) ?: "" else "",
                BelveRenCoreInjects.getString(message),
                listenerNegativeButton,
                BelveRenCoreInjects.getString(negativeButtonName),
                null,
                listenerPositiveButton,
                BelveRenCoreInjects.getString(positiveButtonName),
                null
            )
        }

        /**
         * 顯示訊息框
         *
         * @param ctx
         * 上下文
         * @param message
         * 訊息文字
         * @param listenerNegativeButton
         * 左邊按鈕按下的動作
         * @param negativeButtonName,
         * 左邊按鈕文字
         * @param listenerPositiveButton
         * 右邊按鈕按下的動作
         * @param positiveButtonName,
         * 右邊按鈕文字
         */
        fun show(
            ctx: Context,
            message: Int,
            listenerNegativeButton: DialogInterface.OnClickListener?,
            negativeButtonName: Int,
            listenerPositiveButton: DialogInterface.OnClickListener?,
            positiveButtonName: Int
        ) {
            // Remind title, with the message and both labels given as resource ids.
            show(
                ctx,
                BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                BelveRenCoreInjects.getString(message),
                listenerNegativeButton,
                BelveRenCoreInjects.getString(negativeButtonName),
                null,
                listenerPositiveButton,
                BelveRenCoreInjects.getString(positiveButtonName),
                null
            )
        }

        /**
         * 顯示訊息框
         *
         * @param context
         * 上下文
         * @param messageHtml
         * html的訊息文字
         * @param listenerPositiveButton
         * 按鈕按下的動作
         * @param positiveButtonName
         * 按鈕文字
         */
        fun showMessageByHtml(
            context: Context,
            messageHtml: String,
            positiveButtonName: String?,
            listenerPositiveButton: DialogInterface.OnClickListener?
        ) {
            // message is null here, so create falls through to messageHtml. The left button is
            // labelled cancel but gets no listener, so it only closes the dialog.
            show(
                context,
                BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                null,
                null,
                BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
                null,
                listenerPositiveButton,
                positiveButtonName,
                null,
                messageHtml
            )
        }

        /**
         * 顯示訊息框
         *
         * @param context
         * 上下文
         * @param title
         * 標題
         * @param message
         * 訊息文字
         * @param positiveButtonName
         * 按鈕文字
         * @param listenerPositiveButton
         * 按鈕按下的動作
         * @param negativeButtonName
         * 按鈕文字
         * @param listenerNegativeButton
         * 按鈕按下的動作
         */
        fun show(
            context: Context,
            title: String?,
            message: String?,
            positiveButtonName: String?,
            listenerPositiveButton: DialogInterface.OnClickListener?,
            negativeButtonName: String? = null,
            listenerNegativeButton: DialogInterface.OnClickListener? = null
        ) {
            // Reorders this overload's right-then-left arguments into the full overload's
            // left-then-right order; with the defaults the left button is hidden. Builder
            // instances show through this overload.
            show(
                context,
                title,
                message,
                listenerNegativeButton,
                negativeButtonName,
                null,
                listenerPositiveButton,
                positiveButtonName,
                null,
            )
        }

        /**
         * Show a dialog regarding stored values & related function
         *
         * @param context               The context of the calling function.
         * @param finishMe              Whether to finish the calling Activity
         * @param actionID              The action set on the intent of the chosen activity
         * @param activityResultLauncher If not null, launch the activity that user chooses
         */
        fun showStoredAlert(
            context: Context,
            finishMe: Boolean,
            actionID: String,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            // Shows a list of three top-up choices. Picking one opens the matching activity with
            // actionID as its intent action, and backing out records a separate tag.
            MainScope().launch {
                // The order here sets the which values handled below: 0 cash, 1 account, 2
                // invoice.
                val payWays: Array<CharSequence> = arrayOf(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_top_up_by_cash),
                    BelveRenCoreInjects.getString(R.string.pp_sdk_top_up_by_account),
                    BelveRenCoreInjects.getString(R.string.pp_sdk_top_up_by_invoice)
                )

                // A platform AlertDialog list is used here instead of create's layout. Such a list
                // closes itself when an item is tapped, and it keeps the default cancelable
                // setting, so the cancel listener below can fire.
                AlertDialog.Builder(context, R.style.belveren_sdk_dialog_alert_store)
                    .setTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_top_up_way))
                    .setItems(payWays) { _, which ->

                        val intent: Intent?
                        when (which) {
                            // Each item picks its activity class and calls tag with its own action
                            // constant before the intent is launched.
                            0 -> {
                                intent = Intent(context, TopUpCashActivity::class.java)
                                tag(Beagle.ActionTag.A2217)
                            }

                            1 -> {
                                intent = Intent(context, TopUpAccountLinkActivity::class.java)
                                tag(Beagle.ActionTag.A2216)
                            }

                            2 -> {
                                intent = Intent(context, TopUpInvoiceActivity::class.java)
                                tag(Beagle.ActionTag.A2218)
                            }

                            else -> {
                                // Any other index leaves intent null, and the action assignment
                                // and the launcher call then do nothing.
                                intent = null
                            }
                        }

                        // The same actionID is set on whichever activity was picked.
                        intent?.action = actionID
                        LogUtil.log("儲值", "actionID = $actionID")

                        // 沒有 launcher 時，由原本的 Activity 以 startActivityForResult 開啟
                        if (activityResultLauncher == null) {
                            (context as Activity).startActivityForResult(intent, 0)
                        } else {
                            // With a launcher, the result comes back to that launcher. Without
                            // one, context must be an Activity, since it is cast to start the
                            // activity for result with request code 0.
                            intent?.let { activityResultLauncher.launch(it) }
                        }

                        // Finishing happens after the launch call, so the new activity is already
                        // requested when finishMe closes the calling one.
                        checkFinishMe(context, finishMe)
                    }.setOnCancelListener { di ->
                        LogUtil.log("儲值", "取消 context = $context")
                        // Cancelling finishes the activity only for this exact actionID, and then
                        // regardless of finishMe; other actions leave the caller open.
                        if (actionID == "ACTION_ID_ACTION_TOP_UP") {
                            checkFinishMe(context, true)
                        }
                        // Tagged on every cancel, whatever the actionID.
                        tag(Beagle.ActionTag.A2219)
                    }.create().apply {
                        // The width is clamped after show(), the same way as in the main show.
                        show()

                        //設定最大/最小寬度
                        setDialogMaximumAndMinimumWidth(this, context)
                    }
            }
        }

        /**
         * When finishMe is true, context must be an Activity, since it is cast before finish().
         */
        private fun checkFinishMe(context: Context, finishMe: Boolean) {
            if (finishMe) {
                (context as Activity).finish()
            }
        }

        /**
         * 顯示Root 提示訊息框
         *
         * @param context
         * 上下文
         */
        fun showRootAlert(context: Context) {
            // Remind title and a single OK button whose click calls ActivityUtil.closeSdkActivity
            // before the dialog closes.
            show(
                context,
                BelveRenCoreInjects.getString(R.string.pp_sdk_root_warning_message),
                { _: DialogInterface, _: Int ->
                    ActivityUtil.closeSdkActivity()
                })
        }

        /**
         * 顯示USB debbing 提示框
         *
         * @param context
         * 上下文
         * @param errorAction
         * 按下前往設定後的額外動作
         */
        fun showUSBDebuggingAlert(context: Context, errorAction: (() -> Unit)? = null) {
            // The left cancel button has an empty listener and only closes the dialog. The right
            // go-to-settings button runs the steps below, and then the dialog closes.
            show(
                context,
                BelveRenCoreInjects.getString(R.string.pp_sdk_usb_warning_message),
                { _: DialogInterface, _: Int -> },
                BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
                { _: DialogInterface, _: Int ->
                    SystemSettingsUtil.adbDebuggingEnabled(context)
                    // Opens the system developer options screen. errorAction runs right after
                    // startActivity returns, not after the user comes back.
                    val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
                    context.startActivity(intent)
                    errorAction?.invoke()
                },
                BelveRenCoreInjects.getString(R.string.pp_sdk_go_setting)
            )
        }

        /**
         * @param activity 上下文
         * @param e 錯誤類型
         */
        fun showSdkVerInvalidAlert(activity: Activity, e: SdkVersionNotValidException) {
            // One button: the title and message are fixed resources, and the button label is the
            // upgrade string.
            show(
                activity,
                BelveRenCoreInjects.getString(R.string.pp_sdk_early_access),
                BelveRenCoreInjects.getString(R.string.pp_sdk_go_to_update_app),
                { _: DialogInterface, _: Int ->
                    if (Patterns.WEB_URL.matcher(e.updateUrl).matches()) {
                        // The update link is opened only if it matches Patterns.WEB_URL; an
                        // invalid link skips this step.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(
                            e.updateUrl
                        )
                        activity.startActivity(intent)
                    }
                    // The activity is finished on every click, so this screen closes whether or
                    // not a link was opened.
                    activity.finish()
                },
                BelveRenCoreInjects.getString(R.string.pp_sdk_go_to_upgrade)
            )
        }

        /**
         * Same as the full show, with a drawable id shown above the title. Left and right follow
         * show's negative and positive sides, and a button with a null or empty name is hidden.
         */
        fun showAlertWithImage(
            context: Context,
            title: String,
            message: String,
            imageResId: Int,
            listenerLeftButton: DialogInterface.OnClickListener?,
            leftButtonName: String?,
            listenerRightButton: DialogInterface.OnClickListener?,
            rightButtonName: String?
        ) {
            show(
                context,
                title = title,
                message = message,
                listenerNegativeButton = listenerLeftButton,
                negativeButtonName = leftButtonName,
                listenerPositiveButton = listenerRightButton,
                positiveButtonName = rightButtonName,
                imgHeadSrc = imageResId
            )
        }

        /**
         * Told which button closed a checkbox alert (true for the right one) and whether the box
         * was checked then.
         */
        interface AlertCallback {
            fun onCheckBoxAlertCallback(btnValue: Boolean, checkBoxValue: Boolean)
        }

        /**
         * An alert with a checkbox under its message. Either button closes it and reports to
         * callback; the box starts as isChecked says.
         */
        fun showAlertWithCheckBox(
            context: Context,
            title: String?,
            message: String?,
            leftButtonName: String?,
            rightButtonName: String?,
            isChecked: Boolean,
            callback: AlertCallback
        ) {
            // Built directly rather than through create: every text is set as given, so null or
            // empty values are not hidden, and no width clamp is applied.
            MainScope().launch {
                // Inflated from the caller's context, so theme attributes in this layout come from
                // that context rather than the dialog style.
                val binding = DialogAlertWithCheckboxBinding.inflate(LayoutInflater.from(context))
                val dialog = Dialog(context, R.style.belveren_sdk_dialog_alert_style)
                dialog.setContentView(binding.root)
                binding.title.text = title
                binding.message.text = message
                binding.checkbox.isChecked = isChecked
                binding.txtLeft.text = leftButtonName
                binding.txtRight.text = rightButtonName
                // Both buttons dismiss first and then report. The checkbox state is read after
                // dismissal, and the view still holds the value the user left.
                binding.layoutLeft.setOnClickListener {
                    dialog.dismiss()
                    callback.onCheckBoxAlertCallback(false, binding.checkbox.isChecked)
                }
                binding.layoutRight.setOnClickListener {
                    dialog.dismiss()
                    callback.onCheckBoxAlertCallback(true, binding.checkbox.isChecked)
                }
                dialog.show()
            }
        }

        /**
         * One OK button under the remind title; onClick runs on the click, and the dialog then
         * closes.
         */
        fun showVendorAlert(context: Context, onClick: (() -> Unit)? = null) {
            show(
                context,
                title = BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                message = BelveRenCoreInjects.getString(R.string.text_dialog_vendor_alert),
                listenerPositiveButton = { dialog, which ->
                    onClick?.invoke()
                },
                positiveButtonName = BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
            )
        }

        /**
         * 顯示負餘額警告框
         * @param context 上下文
         * @param listenerPositiveButton 按鈕按下的動作
         * @param listenerNegativeButton 按鈕按下的動作
         */
        fun showNegativeBalanceAlert(
            context: Context,
            listenerPositiveButton: DialogInterface.OnClickListener? = null,
            listenerNegativeButton: DialogInterface.OnClickListener? = null
        ) {
            // The positional order matches the right-then-left overload: top-up-now goes on the
            // right with listenerPositiveButton, and remind-later on the left with
            // listenerNegativeButton. Either listener may be null, leaving that button to just
            // close the dialog.
            show(
                context,
                BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                BelveRenCoreInjects.getString(R.string.pp_sdk_insufficient_balance_topup_prompt),
                BelveRenCoreInjects.getString(R.string.pp_sdk_topup_now),
                listenerPositiveButton,
                BelveRenCoreInjects.getString(R.string.pp_sdk_remind_later),
                listenerNegativeButton
            )
        }

        /**
         * cname is inserted into the confirm-input-name template with String.format, and null
         * becomes "". Revise on the left calls onModify and confirm on the right calls onConfirm,
         * and both close the dialog afterwards.
         */
        fun showVerifyP55FailSpecialWordError(
            context: Context,
            cname: String?,
            onConfirm: () -> Unit,
            onModify: () -> Unit = {}
        ) {
            // Goes through Builder, then the instance show, then the companion right-then-left
            // overload.
            AlertUtil.Builder()
                .setTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_remind))
                .setMessage(String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_input_name), cname ?: ""))
                .setNegativeButton(BelveRenCoreInjects.getString(R.string.pp_sdk_revise)) { _, _ ->
                    onModify()
                }
                .setPositiveButton(BelveRenCoreInjects.getString(R.string.pp_sdk_confirm)) { _, _ ->
                    onConfirm()
                }
                .show(context)
        }
    }

    /**
     * Collects texts and listeners with chained setters. Each setter returns this builder, and
     * calling one twice keeps only the last value.
     */
    class Builder {
        private var title: String? = null
        private var message: String? = null
        /**
         * Starts as the confirm label, so a builder with no setPositiveButton still shows one
         * confirm button that only closes the dialog. The string is read when the Builder is
         * created.
         */
        private var positiveButton: String? = BelveRenCoreInjects.getString(R.string.pp_sdk_confirm)
        private var positiveListener: DialogInterface.OnClickListener? = null
        /**
         * Null by default, which hides the left button until setNegativeButton gives it a name.
         */
        private var negativeButton: String? = null
        private var negativeListener: DialogInterface.OnClickListener? = null

        fun setTitle(title: String) = apply { this.title = title }
        /**
         * Resource overloads resolve the string immediately through BelveRenCoreInjects, not when
         * the dialog is shown.
         */
        fun setTitle(titleRes: Int) = apply { this.title = BelveRenCoreInjects.getString(titleRes) }
        fun setMessage(message: String?) = apply { this.message = message }
        fun setMessage(messageRes: Int) = apply { this.message = BelveRenCoreInjects.getString(messageRes) }

        /**
         * Name and listener are replaced together, so re-setting a button without a listener
         * clears the earlier one.
         */
        fun setPositiveButton(name: String, click: DialogInterface.OnClickListener? = null) =
            apply { this.positiveButton = name; this.positiveListener = click }

        fun setPositiveButton(nameRes: Int, click: DialogInterface.OnClickListener? = null) =
            apply { this.positiveButton = BelveRenCoreInjects.getString(nameRes); this.positiveListener = click }

        fun setNegativeButton(name: String, click: DialogInterface.OnClickListener? = null) =
            apply { this.negativeButton = name; this.negativeListener = click }

        fun setNegativeButton(nameRes: Int, click: DialogInterface.OnClickListener? = null) =
            apply { this.negativeButton = BelveRenCoreInjects.getString(nameRes); this.negativeListener = click }

        /**
         * Each call builds a fresh AlertUtil from the current values and shows it.
         */
        fun show(context: Context) = create().show(context)

        /**
         * Copies the builder's current fields, so later setter calls do not change an AlertUtil
         * already created.
         */
        fun create(): AlertUtil = AlertUtil(title, message, positiveButton, positiveListener, negativeButton, negativeListener)
    }

    /**
     * Holds one dialog's texts and listeners; they are set only by the constructor and read only
     * by show.
     */
    private val title: String?
    private val message: String?
    private val positiveButton: String?
    private val positiveListener: DialogInterface.OnClickListener?
    private val negativeButtonName: String?
    private val negativeListener: DialogInterface.OnClickListener?

    constructor(title: String?, message: String?, positiveButton: String?, positiveListener: DialogInterface.OnClickListener?, negativeButtonName: String?, negativeListener: DialogInterface.OnClickListener?) {
        this.title = title
        this.message = message
        this.positiveButton = positiveButton
        this.positiveListener = positiveListener
        this.negativeButtonName = negativeButtonName
        this.negativeListener = negativeListener
    }

    /**
     * Hands the stored values to the companion overload that takes the right button before the
     * left one. A null or empty name hides that button.
     */
    fun show(context: Context) {
        Companion.show(
            context,
            this.title,
            this.message,
            this.positiveButton,
            this.positiveListener,
            this.negativeButtonName,
            this.negativeListener
        )
    }

}
