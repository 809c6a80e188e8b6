/*
 * Groups stateless view helpers and shared constants for the payment screens in a companion
 * object, so callers use them without an instance. Each helper works only on the views or activity
 * passed in. Card and bank icons come from resources or from a configured URL template, and the
 * bonus notice saves the amount keyboard's state before its dialog and restores it afterwards.
 * Nothing is kept between calls, so the helpers can run in any order.
 */
package tw.com.belveren.core.accessible.originalpayment

import android.app.Activity
import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.ImageView
import tw.com.belveren.core.R
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.glide.GlideUtil
import tw.com.belveren.core.util.log.LogUtil

class PaymentUtility {
    companion object {
        /**
         * Evaluates to 5000, and the Long operand makes the whole product a Long.
         */
        const val COUNTDOWNINTERVAL = 1000 * 5L
        const val ACTION_TO_FORWARD_SCAN = "ACTION_TO_FORWARD_SCAN"
        const val ACTION_TO_REVERSE_SCAN_ONE_APP = "ACTION_TO_REVERSE_SCAN_ONE_APP"
        const val ACTION_TO_INTER_TRANSFER = "ACTION_TO_INTER_TRANSFER"
        const val REQ_CODE_VERIFY_SECURITY_COMMON: Int = 555

        const val BANK_LIST = "BANK_LIST"

        /**
         * Loads the icon through GlideUtil using img's current width and height, so a view that
         * has not been laid out yet passes 0 for both. An empty bankCode loads nothing and leaves
         * img showing its previous image.
         */
        fun setBankCodeImg(mActivity: Activity, bankCode: String, img: ImageView) {
            val mAppConfigFactory = AppConfigFactory(mActivity)
            val bankIconUrl = mAppConfigFactory.getText("BankIcon")
            // String.format fills bankCode into the BankIcon template, so a template ending in
            // /%s.png with bankCode 004 gives a URL ending in /004.png. The also block hands that
            // same string on to imgUrl after starting the load.
            val imgUrl: String =
                if (bankCode.isNotEmpty()) String.format(bankIconUrl, bankCode).also {
                    GlideUtil.setCenterCropImage(
                        mActivity,
                        it,
                        img.width,
                        img.height,
                        img,
                        R.drawable.ic_bank_black
                    )
                } else "".also {
                    LogUtil.log("信用卡", "空空imgUrl = ")
                }
            LogUtil.log("信用卡", "imgUrl = $imgUrl")
        }

        /**
         * Keeps the checked state as it is and only swaps the left compound drawable to match it,
         * so it must be called after each state change. Writing back the current value does not
         * fire the change listener, because CompoundButton notifies only on a real change.
         */
        fun chkDefault(chkDefault: CheckBox) {
            if (chkDefault.isChecked) {
                chkDefault.isChecked = true
                // The zeros clear the top, right and bottom drawables.
                chkDefault.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.belveren_sdk_ischeck_true,
                    0,
                    0,
                    0
                )
            } else {
                chkDefault.isChecked = false
                chkDefault.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.belveren_sdk_ischeck_false,
                    0,
                    0,
                    0
                )
            }
        }

        /**
         * Matching is case-sensitive, so visa or a null type matches nothing, and an unmatched
         * type leaves the current image in place.
         */
        fun setCreditCardDrawable(type: String?, imgCode: ImageView) {
            when {
                type.equals("VISA", false) -> {
                    imgCode.setImageResource(R.drawable.belveren_sdk_img_card_visa)
                }
                type.equals("MASTER", false) -> {
                    imgCode.setImageResource(R.drawable.belveren_sdk_img_card_master)
                }
                type.equals("JCB", false) -> {
                    imgCode.setImageResource(R.drawable.belveren_sdk_img_card_jcb)
                }
            }
        }

        /**
         * The keyboard state is captured before the dialog opens so the button handler can decide
         * whether to reopen it. When isChecked is false no dialog appears and only the logging
         * runs.
         */
        fun openBonusAlert(mActivity: Activity, isChecked: Boolean) {
            var isKeyboardShow = false
            if (mActivity is PaymentScanQRcodeActivity) {
                // 輸入金額的鍵盤收合判斷
                isKeyboardShow = mActivity.isKeyboardShow()
                LogUtil.log("付款-openBonusAlert", "isKeyboardShow = $isKeyboardShow")
            }

            LogUtil.log("付款-PaymentUtility", "紅利開關空值isChecked = $isChecked")
            // 彈出紅利點數全面優惠提示
            if (isChecked) {
                AlertUtil.show(
                    mActivity,
                    BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                    BelveRenCoreInjects.getString(R.string.pp_sdk_bonus_discount_all_message),
                    DialogInterface.OnClickListener { dialog, which ->
                        // 原本已顯示輸入金額的鍵盤才重新展開
                        if (mActivity is PaymentScanQRcodeActivity && isKeyboardShow){
                            mActivity.showKeyboard()
                        }
                    },
                    BelveRenCoreInjects.getString(R.string.pp_sdk_know)
                )

            }

            // Only reads and logs the stored homepage bonus flag; this method never changes it.
            LogUtil.log("付款-PaymentUtility", "紅利開關有值 = ${PrefsDataSource.homepageBonusSwitchAlert}")
        }
    }
}
