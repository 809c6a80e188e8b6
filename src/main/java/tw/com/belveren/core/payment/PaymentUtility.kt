/*
 * Companion helpers used by the payment screens. They pick which payment method to show (the
 * BelveRen balance, a credit card or a linked bank account), fill the screen's views, and write
 * its pay ID and disabled state into ObservableField values owned by the caller. They also render
 * the bonus text and switch, and open confirm or result screens from either a reverse-scan API
 * result or a socket notification. Both navigation paths share mmPlusTradeNo, so a trade number
 * opens a page only once. setPaymentPageUI hands off to isBelveRenNoCash, which can end in
 * showNoPaymentMethodAlert; the API starters launch package-level functions on MainScope.
 */
package tw.com.belveren.core.payment

import android.app.Activity
import android.content.DialogInterface
import android.text.Spanned
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ObservableField

import com.google.android.material.switchmaterial.SwitchMaterial
import com.belveren.trackingsdk.tag

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.originalpayment.PaymentConfirmActivity
import tw.com.belveren.core.accessible.originalpayment.PaymentResultActivity
import tw.com.belveren.core.accessible.originalpayment.PaymentScanQRcodeActivity
import tw.com.belveren.core.accessible.originalpayment.PaymentQRcodeActivity
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.AcctLinkList
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.api.res.model.CreditCardList
import tw.com.belveren.core.api.res.model.BelveRenInfo
import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.api.res.model.ResGetReverseScanInfo
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.internal.EventType
import tw.com.belveren.core.internal.BelveRenEventBroadcaster
import tw.com.belveren.core.main.view.MainTabbarActivity
import tw.com.belveren.core.paymentsetting.view.PaymentSettingActivity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.socket.SocketNotification
import tw.com.belveren.core.socket.notification.field.BaseNotification
import tw.com.belveren.core.socket.notification.model.SNtfBase
import tw.com.belveren.core.socket.notification.model.SNtfPaymentConfirm
import tw.com.belveren.core.socket.notification.model.SNtfPaymentFail
import tw.com.belveren.core.socket.notification.model.SNtfPaymentSuccess
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.user.UserPermissions
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.glide.GlideUtil
import tw.com.belveren.core.util.log.LogUtil

import v1.Beagle

/**
 * All members live in the companion object, so they are called statically and hold no per-instance
 * state; mmPlusTradeNo is the only mutable field.
 */
class PaymentUtility {
    companion object {

        /**
         * Last trade number for which a confirm or result page was opened. It is process-wide and
         * shared by goToPaymentResult_API and goToPaymentResult_Socket, and only
         * checkSocketAPIPage writes it.
         */
        var mmPlusTradeNo:String = ""

        /**
         * Returns true when plusTradeNo equals the last recorded number; otherwise it records the
         * new number and returns false. Calls with "A", "A", "B", "A" return false, true, false,
         * false, because only the most recent number is remembered, not a history.
         */
        fun checkSocketAPIPage(plusTradeNo: String): Boolean {
            LogUtil.log("付款-checkSocketAPIPage", "mmPlusTradeNo = $mmPlusTradeNo ,PlusTradeNo = $plusTradeNo")
            var isAlreadyShow = false
            // The comparison uses the trade number alone, not the action, so any later action for
            // the same number is treated as already shown.
            if (mmPlusTradeNo == plusTradeNo) {
                isAlreadyShow = true
            } else {
                mmPlusTradeNo = plusTradeNo
                isAlreadyShow = false
            }
            return isAlreadyShow
        }

        /**
         * Writes the bonus line and the selected bonus ID from the first entry of bonusTypeList
         * only. Later entries are never read.
         */
        fun setBonusUI(
            mActivity: Activity,
            txtBonus: ObservableField<Spanned>,
            bonusId: ObservableField<Long>,
            bonusTypeList: ArrayList<BonusTypeList>
        ) {
            // No bonus types: show the not-bound text and clear bonusId. On MainTabbarActivity
            // that text is immediately replaced by the masked form.
            if (bonusTypeList.isEmpty()) {
                val text = mActivity.resources.getString(R.string.belveren_sdk_default_no_bind_famimember)
                txtBonus.set(HtmlUtil.fromHtml(text))
                if (mActivity is MainTabbarActivity) {
                    setBonusUIMaintain(mActivity, txtBonus)
                }
                bonusId.set(null)
                return
            }
            // A bonusStatus of 0 shows the masked "*" form instead of real numbers, but bonusId is
            // still set below.
            if (bonusTypeList[0].bonusStatus == 0) {
                setBonusUIMaintain(mActivity, txtBonus)
            } else {
                val text = mActivity.resources.getString(R.string.belveren_sdk_payment_bonus)
                // The template receives the bonus and bonusAmount with thousands commas.
                // bonusAmount is force-unwrapped, so a null amount with a non-zero status throws
                // here.
                val bonusFormat = String.format(
                    text,
                    AmountUtil.addComma(bonusTypeList[0].bonus),
                    AmountUtil.addComma(bonusTypeList[0].bonusAmount!!)
                )
                txtBonus.set(HtmlUtil.fromHtml(bonusFormat))
            }

            // Set for every non-empty list, including the masked case.
            bonusId.set(bonusTypeList[0].bonusID)

            // Runs last on purpose: when the user is not a bound member, this text overrides
            // whatever was set above, while bonusId keeps the first entry's ID.
            if (!UserPermissions(mActivity).init().isBindFamiMember()) {//未綁定會員
                val bindFamiMember = mActivity.resources.getString(R.string.belveren_sdk_default_no_bind_famimember)
                txtBonus.set(HtmlUtil.fromHtml(bindFamiMember))
            }
        }

        /**
         * Fills the same bonus template as setBonusUI, with "*" in both placeholders, so the
         * layout matches the normal bonus line while the numbers stay hidden.
         */
        fun setBonusUIMaintain(mActivity: Activity, txtBonus: ObservableField<Spanned>) {
            val text = mActivity.resources.getString(R.string.belveren_sdk_payment_bonus)
            val bonusFormat = String.format(
                text,
                "*",
                "*"
            )
            txtBonus.set(HtmlUtil.fromHtml(bonusFormat))
        }

        /**
         * Configures the bonus switch from the first bonus type. userPermissions defaults to a
         * fresh UserPermissions(mActivity).init() on each call unless the caller passes one.
         */
        suspend fun setBonusSwitch(
            mActivity: Activity,
            bonusTypeList: ArrayList<BonusTypeList>?,
            isBonusOn: ObservableField<Boolean>,
            bonusSwitch: SwitchMaterial,
            prefsDataSource: PrefsDataSource,
            userPermissions: UserPermissions = UserPermissions(mActivity).init()
        ) {
            // Null or empty list: the switch is forced off and hidden, and no click listener is
            // attached.
            if (bonusTypeList.isNullOrEmpty()) {

                isBonusOn.set(false)
                bonusSwitch.visibility = View.GONE
                return
            }
            // Status 0 keeps the switch visible but off and attaches bonusSwitchClickListener
            // through noDoubleClick instead of running the normal setup.
            if (bonusTypeList[0].bonusStatus == 0) {
                isBonusOn.set(false)
                bonusSwitch.noDoubleClick(bonusSwitchClickListener(mActivity, bonusSwitch))
                return
            }

            // coroutineScope suspends this call until the CoroutineScope extension setBonusSwitch
            // and any coroutines it starts have finished, and it passes their failures up to the
            // caller.
            coroutineScope {
                this.setBonusSwitch(isBonusOn, bonusSwitch, prefsDataSource, userPermissions)
            }
        }

        /**
         * Builds the bank icon URL by substituting bankCode into the "BankIcon" template from
         * AppConfigFactory, then loads it center-cropped at the ImageView's current width and
         * height, with ic_bank_black passed as the drawable fallback.
         */
        fun setBankCodeImg(mActivity: Activity, bankCode: String, img: ImageView) {
            val barcodeUrl = AppConfigFactory(mActivity).getText("BankIcon")
            var imgUrl = ""
            // An empty bankCode skips loading, so the ImageView keeps whatever image it had
            // before.
            if (bankCode.isNotEmpty()) {
                imgUrl = String.format(barcodeUrl, bankCode)
                GlideUtil.setCenterCropImage(
                    mActivity,
                    imgUrl,
                    img.width,
                    img.height,
                    img,
                    R.drawable.ic_bank_black
                )
            } else {
                LogUtil.log("信用卡", "空空imgUrl = $imgUrl")
            }
            LogUtil.log("信用卡", "imgUrl = $imgUrl")
        }

        /**
         * Shortens long names so they fit the method label. A name longer than 7 characters that
         * contains "信用卡" keeps 7 characters plus "..", so "ABCDE信用卡" (8) becomes "ABCDE信用..".
         * Otherwise a name longer than 6 that contains "帳戶" keeps 6, so "ABCDE帳戶" (7) becomes
         * "ABCDE帳..". Any other name is returned unchanged.
         */
        fun setBankShortName(bankShortName: String): String {
            var newBankShortName = bankShortName
            // The credit-card rule is tested first, so a name containing both words is cut at 7
            // characters.
            if (bankShortName.length > 7 && bankShortName.contains("信用卡")) {
                newBankShortName = bankShortName.substring(0, 7) + ".."
            } else if (bankShortName.length > 6 && bankShortName.contains("帳戶")) {
                newBankShortName = bankShortName.substring(0, 6) + ".."
            }
            return newBankShortName
        }

        /**
         * Sets the checkbox's left compound drawable to the checked or unchecked icon that matches
         * its current isChecked value. The zeros mean no drawable on the other three sides.
         */
        fun chkDefault(chkDefault: CheckBox) {
            if (chkDefault.isChecked) {
                chkDefault.isChecked = true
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
         * Returns true when no payment method is usable. That means a balance below 1 and
         * linked-account and credit-card lists that are non-null and empty, plus a bonus that is
         * either absent (empty list) or unusable. A null list never counts as empty, so a null
         * bonusTypeList, acctLinkList or creditCardList always yields false.
         */
        fun PaymentEmpty(
            belveRenInfo: BelveRenInfo?,
            acctLinkList: ArrayList<AcctLinkList>?,
            creditCardList: ArrayList<CreditCardList>?,
            bonusTypeList: ArrayList<BonusTypeList>?

        ): Boolean {
            // Only a non-null, empty bonus list reaches this branch; a balance of 0 with both
            // lists empty returns true.
            if (bonusTypeList?.isEmpty() == true) {
                if ((belveRenInfo?.accountCash ?: 0) < 1 && acctLinkList?.isEmpty() == true &&
                    creditCardList?.isEmpty() == true
                ) {
                    return true
                }
            } else {
                // Here the bonus list is either null, which fails the null check, or non-empty.
                // The first bonus is unusable when its status is 0 or its amount is at most 0.
                // With balance 0, empty lists and a bonus of status 1 and amount 0, the result is
                // true. bonusAmount is only unwrapped when the status is non-zero.
                if ((belveRenInfo?.accountCash ?: 0) < 1 && acctLinkList?.isEmpty() == true &&
                    creditCardList?.isEmpty() == true && bonusTypeList != null &&
                    (bonusTypeList[0].bonusStatus == 0 || bonusTypeList[0].bonusAmount!! <= 0)
                ) {
                    return true
                }
            }
            return false
        }

        /**
         * Routes a reverse-scan result by actionID: "201" opens the confirm page, and "202" and
         * "203" open the result page with paymentResult. Any other actionID does nothing. An
         * analytics tag is sent only when a page is actually opened.
         */
        fun goToPaymentResult_API(mActivity: Activity, resDecObj: ResGetReverseScanInfo) {
            when(resDecObj.actionID) {
                "201" -> {//待付款確認
                    // plusTradeNo is force-unwrapped in every branch, so a known actionID with a
                    // null trade number throws before the duplicate check.
                    val plusTradeNo = resDecObj.plusTradeNo!!
                    if (!checkSocketAPIPage(plusTradeNo)) {
                        tag(Beagle.EventTag.E7006)
                        PaymentConfirmActivity.onStartActivity(mActivity, resDecObj)
                    }
                }
                "202" -> {//付款成功
                    val plusTradeNo = resDecObj.plusTradeNo!!
                    if (!checkSocketAPIPage(plusTradeNo)) {
                        tag(Beagle.EventTag.E7007)
                        PaymentResultActivity.onStartActivity(mActivity, resDecObj.paymentResult)
                    }
                }
                "203" -> {//付款失敗
                    val plusTradeNo = resDecObj.plusTradeNo!!
                    if (!checkSocketAPIPage(plusTradeNo)) {
                        tag(Beagle.EventTag.E7008)
                        PaymentResultActivity.onStartActivity(mActivity, resDecObj.paymentResult)
                    }
                }
            }
        }

        /**
         * Socket version of goToPaymentResult_API. Because it shares mmPlusTradeNo, an API result
         * and a socket notification for the same trade number open only one page, whichever
         * arrives first. No analytics tag is sent on this path.
         */
        fun goToPaymentResult_Socket(mActivity: Activity, value: BaseNotification<SNtfBase>) {
            when (value.actionID) {
                SocketNotification.ConfirmPayment.actionID -> {
                    // dataObj is cast with as, so a payload whose type does not match its actionID
                    // throws ClassCastException.
                    val data = value.dataObj as SNtfPaymentConfirm
                    val plusTradeNo = data.plusTradeNo!!
                    if (!checkSocketAPIPage(plusTradeNo)) {
                        PaymentConfirmActivity.onStartActivity(mActivity, data)
                    }
                    LogUtil.log("付款確認", "data = $data")

                }
                SocketNotification.PaymentSuccess.actionID -> {
                    val data = value.dataObj as SNtfPaymentSuccess
                    LogUtil.log("付款成功", "data = $data")
                    val plusTradeNo = data.plusTradeNo!!
                    if (!checkSocketAPIPage(plusTradeNo)){
                        PaymentResultActivity.onStartActivity(mActivity, data.successResultModel)
                    }
                }
                // Five action IDs share one branch: they all carry an SNtfPaymentFail payload and
                // open the result page with its failedResultModel.
                SocketNotification.PaymentFail.actionID,
                SocketNotification.CancelPaymentSuccess.actionID,
                SocketNotification.CancelPaymentFail.actionID,
                SocketNotification.RefundSuccess.actionID,
                SocketNotification.RefundFail.actionID -> {
                    val data = value.dataObj as SNtfPaymentFail
                    LogUtil.log("付款失敗", "data = $data")
                    val plusTradeNo = data.plusTradeNo!!
                    if (!checkSocketAPIPage(plusTradeNo)){
                        PaymentResultActivity.onStartActivity(mActivity, data.failedResultModel)
                    }
                }
            }
        }

        /**
         * String keys and action names the payment screens use when passing values between
         * screens.
         */
        const val BANK_LIST = "BANK_LIST"
        const val BANKCODE = "BANKCODE"
        const val CARDITEM = "CARDITEM"
        const val EDITCARDTYPE = "EDIT_CARD_TYPE"
        const val BANKSHORTBANK = "BANKSHORTBANK"
        const val ALIAS = "Alias"
        const val LINKTYPE = "LinkType"
        const val BANKACCOUNT = "BankAccount"
        const val PLUSPAYACCOUNT = "BelveRenAccount"
        const val ACCOUNTID = "AccountID"
        const val BIRTHDAY = "BirthDay"
        const val IDNO = "Idno"
        const val ACLBANKACCOUNT = "ACLAccountID"

        /**
         * Keys for the card authorization expiry year and month and the card ID.
         */
        const val AUTHEXPIREDATEYY = "AuthExpireDateYY"
        const val AUTHEXPIREDATEMM = "AuthExpireDateMM"
        const val CARDID = "CardID"

        const val WEBAUTHCODE = "WebAuthCode"

        /**
         * Action names that say where the flow should go next, such as back to MainTabbarActivity.
         */
        const val ACTION_TO_INTER_TRANSFER = "ACTION_TO_INTER_TRANSFER"
        const val ACTION_TO_FORWARD_SCAN = "ACTION_TO_FORWARD_SCAN"
        const val ACTION_TO_REVERSE_SCAN = "ACTION_TO_REVERSE_SCAN"
        const val ACTION_GO_BACK_MAINTABACTIVITY = "ACTION_GO_BACK_MAINTABACTIVITY"

        /**
         * Request codes for startActivityForResult; each value must stay distinct so result
         * handlers can tell the callers apart.
         */
        const val REQ_CODE_VERIFY_SECURITY_COMMON = 555
        const val REQ_CODE_VERIFY_SECURITY_REVERSE_SCAN = 666
        const val REQ_CODE_FINISH_ME = 301

        /**
         * 1000L * 5L evaluates to 5000, typed Long.
         */
        const val COUNTDOWNINTERVAL: Long = 1000L * 5L

        //檢查付款狀態
        fun CheckPaymentStatus(mActivity: Activity) {
            // Starts checkMaintainStatus on the IO dispatcher in a new scope. CoroutineScope adds
            // its own Job to the empty context, and the scope is passed on so checkMaintainStatus
            // can launch more work in it. Nothing ties the scope to mActivity's lifecycle here.
            val scope = CoroutineScope(EmptyCoroutineContext)
            scope.launch(Dispatchers.IO) {
                checkMaintainStatus(mActivity, scope)
            }
        }

        /**
         * Shows the method chosen by PaymentType: 1 is the BelveRen account, 2 a credit card, 3 a
         * bank account. Any other value, including null, changes nothing.
         */
        fun setPaymentPageUI(
            mActivity: Activity,
            PaymentType: ObservableField<Int>,
            payID: ObservableField<String>,
            IsDisable: ObservableField<Int>,
            DisableDesc: ObservableField<String>,
            txtPaymentCodeName: TextView,
            imgCode: ImageView,
            txtPaymentCode: TextView,
            belveRenInfo: BelveRenInfo?,
            acctLinkList: ArrayList<AcctLinkList>?,
            creditCardList: ArrayList<CreditCardList>?,
            bonusTypeList: ArrayList<BonusTypeList>?
        ) {
            // Branches are checked in the order 1, 3, 2. Each branch writes the chosen method back
            // into PaymentType, payID, IsDisable and DisableDesc, so callers read the final choice
            // from those fields.
            LogUtil.log("付款", "PaymentUtility.setPaymentPageUI")
            when {
                // Balance is shown first, and then isBelveRenNoCash may replace it with a card or
                // bank account when the balance is below 1 and no usable bonus exists.
                PaymentType.get() == 1 -> {//PlusPay帳戶
                    txtPaymentCodeName.text =
                        mActivity.resources.getString(R.string.belveren_sdk_payment_belveren_account)
                    imgCode.setImageResource(R.drawable.belveren_sdk_img_is_money)
                    txtPaymentCode.text =
                        mActivity.getString(R.string.belveren_sdk_default_amount_nt) + AmountUtil.addComma(
                            belveRenInfo?.accountCash ?: 0
                        )
                    payID.set(belveRenInfo?.payID)
                    PaymentType.set(1)
                    IsDisable.set(belveRenInfo?.isDisable)
                    DisableDesc.set(belveRenInfo?.disableDesc)
                    // The same set of parameters is passed through unchanged, so isBelveRenNoCash
                    // can overwrite every field just written.
                    isBelveRenNoCash(
                        mActivity,
                        PaymentType,
                        payID, IsDisable, DisableDesc,
                        txtPaymentCodeName,
                        imgCode,
                        txtPaymentCode,
                        belveRenInfo,
                        acctLinkList,
                        creditCardList,
                        bonusTypeList
                    )
                }
                // Bank account branch. An empty or null list falls back to isBelveRenNoCash, which
                // tries cards, then bank accounts, then the balance.
                PaymentType.get() == 3 -> {
                    //判斷acctLinkList是否為空?
                    if (acctLinkList.isNullOrEmpty()) {
                        isBelveRenNoCash(
                            mActivity,
                            PaymentType,
                            payID, IsDisable, DisableDesc,
                            txtPaymentCodeName,
                            imgCode,
                            txtPaymentCode,
                            belveRenInfo,
                            acctLinkList,
                            creditCardList,
                            bonusTypeList
                        )
                        return
                    }
                    val payIDData = payID.get()
                    // The loop shows the entry whose payID matches the current payID and returns.
                    // Each non-matching pass writes the first entry, so the net result is the
                    // matching entry if there is one, otherwise entry 0. For example, with payIDs
                    // ["a","b"] and current "b", pass 0 writes "a" and pass 1 writes "b" and
                    // returns.
                    for (index in acctLinkList.indices) {
                        imgCode.setImageResource(R.drawable.ic_bank)
                        if (acctLinkList[index].payID == payIDData) {
                            txtPaymentCodeName.text =
                                setBankShortName(acctLinkList[index].bankShortName)
                            txtPaymentCode.text = acctLinkList[index].accountLast5No
                            payID.set(acctLinkList[index].payID)
                            PaymentType.set(3)
                            IsDisable.set(acctLinkList[index].isDisable)
                            DisableDesc.set(acctLinkList[index].disableDesc)
                            return
                        }
                        // Fallback write of entry 0. It repeats on every non-matching pass, but a
                        // later match overwrites it.
                        txtPaymentCodeName.text =
                            setBankShortName(acctLinkList[0].bankShortName)
                        txtPaymentCode.text = acctLinkList[0].accountLast5No
                        payID.set(acctLinkList[0].payID)
                        PaymentType.set(3)
                        IsDisable.set(acctLinkList[0].isDisable)
                        DisableDesc.set(acctLinkList[0].disableDesc)
                    }
                }
                // Credit card branch. It follows the same match-or-first rule as the bank branch
                // and also sets the card brand icon.
                PaymentType.get() == 2 -> {
                    //判斷creditCardList是否為空?
                    if (creditCardList.isNullOrEmpty()) {
                        isBelveRenNoCash(
                            mActivity,
                            PaymentType,
                            payID,
                            IsDisable,
                            DisableDesc,
                            txtPaymentCodeName,
                            imgCode,
                            txtPaymentCode,
                            belveRenInfo,
                            acctLinkList,
                            creditCardList,
                            bonusTypeList
                        )
                        return
                    }
                    val payIDData = payID.get()
                    // The label prefers a non-empty alias and otherwise uses bankShortName, which
                    // is force-unwrapped and so must not be null when the alias is empty.
                    for (index in creditCardList.indices) {
                        if (creditCardList[index].payID == payIDData) {
                            txtPaymentCodeName.text =
                                setBankShortName(
                                    creditCardList[index].alias?.takeIf { it.isNotEmpty() }
                                        ?: creditCardList[index].bankShortName!!
                                )
                            setCreditCardDrawable(creditCardList[index].cardType, imgCode)
                            txtPaymentCode.text = creditCardList[index].card4No.toString()
                            payID.set(creditCardList[index].payID)
                            PaymentType.set(2)
                            IsDisable.set(creditCardList[index].isDisable)
                            DisableDesc.set(creditCardList[index].disableDesc)
                            return
                        }
                        txtPaymentCodeName.text =
                            setBankShortName(
                                creditCardList[0].alias?.takeIf { it.isNotEmpty() }
                                    ?: creditCardList[0].bankShortName!!
                            )
                        setCreditCardDrawable(creditCardList[0].cardType, imgCode)
                        txtPaymentCode.text = creditCardList[0].card4No.toString()
                        payID.set(creditCardList[0].payID)
                        PaymentType.set(2)
                        IsDisable.set(creditCardList[0].isDisable)
                        DisableDesc.set(creditCardList[0].disableDesc)
                    }
                }
            }
        }

        /**
         * Matches cardType exactly and case-sensitively against "VISA", "MASTER" and "JCB". Any
         * other value, including null, leaves the ImageView's previous image in place.
         */
        fun setCreditCardDrawable(cardType: String?, imgCode: ImageView) {
            when (cardType == "VISA") {
                true -> {//VISA
                    imgCode.setImageResource(R.drawable.belveren_sdk_img_card_visa)
                }
                else -> {}
            }
            when (cardType == "MASTER") {
                true -> {//MasterCard
                    imgCode.setImageResource(R.drawable.belveren_sdk_img_card_master)
                }
                else -> {}
            }
            when (cardType == "JCB") {
                true -> {//JCB
                    imgCode.setImageResource(R.drawable.belveren_sdk_img_card_jcb)
                }
                else -> {}
            }
        }

        //偵測PlusPay是否有錢
        fun isBelveRenNoCash(
            mActivity: Activity,
            PaymentType: ObservableField<Int>,
            payID: ObservableField<String>,
            IsDisable: ObservableField<Int>,
            DisableDesc: ObservableField<String>,
            txtPaymentCodeName: TextView,
            imgCode: ImageView,
            txtPaymentCode: TextView,
            belveRenInfo: BelveRenInfo?,
            acctLinkList: ArrayList<AcctLinkList>?,
            creditCardList: ArrayList<CreditCardList>?,
            bonusTypeList: ArrayList<BonusTypeList>?
        ) {
            // Keeps the balance unless it is below 1 and the bonus cannot cover the payment (no
            // bonus types, or a first bonus with status 0 or amount at most 0). In that case it
            // tries credit cards first, then bank accounts, picking the entry that matches payID
            // or else the first one. With no cards or accounts, it shows the balance and raises
            // the no-payment-method alert. Every path that does not return early ends at the
            // balance display at the bottom.
            LogUtil.log("付款", "isBelveRenNoCash")
            // With no bonus types, only the balance decides. A balance of at least 1 skips the
            // cascade and reaches the balance display below.
            if (bonusTypeList.isNullOrEmpty()) {
                if ((belveRenInfo?.accountCash ?: 0) < 1) {
                    //判斷creditCardList是否為空?
                    if (!creditCardList.isNullOrEmpty()) {
                        val payIDData = payID.get()
                        // The current payID is read once before the loop, so writes to payID
                        // inside the loop do not change which entry matches. break stops at the
                        // first match, after any earlier passes have written entry 0.
                        for (index in creditCardList.indices) {
                            if (creditCardList[index].payID == payIDData) {
                                txtPaymentCodeName.text =
                                    setBankShortName(
                                        creditCardList[index].alias?.takeIf { it.isNotEmpty() }
                                            ?: creditCardList[index].bankShortName!!
                                    )
                                setCreditCardDrawable(creditCardList[index].cardType, imgCode)
                                txtPaymentCode.text = creditCardList[index].card4No.toString()
                                payID.set(creditCardList[index].payID)
                                PaymentType.set(2)
                                IsDisable.set(creditCardList[index].isDisable)
                                DisableDesc.set(creditCardList[index].disableDesc)
                                break
                            } else {
                                txtPaymentCodeName.text =
                                    setBankShortName(
                                        creditCardList[0].alias?.takeIf { it.isNotEmpty() }
                                            ?: creditCardList[0].bankShortName!!
                                    )
                                setCreditCardDrawable(creditCardList[0].cardType, imgCode)
                                txtPaymentCode.text = creditCardList[0].card4No.toString()
                                payID.set(creditCardList[0].payID)
                                PaymentType.set(2)
                                IsDisable.set(creditCardList[0].isDisable)
                                DisableDesc.set(creditCardList[0].disableDesc)
                            }
                        }
                        return
                    }
                    //判斷acctLinkList是否為空?
                    else if (!acctLinkList.isNullOrEmpty()) {
                        val payIDData = payID.get()
                        for (index in acctLinkList.indices) {
                            if (acctLinkList[index].payID == payIDData) {
                                txtPaymentCodeName.text =
                                    setBankShortName(acctLinkList[index].bankShortName)
                                setBankCodeImg(mActivity, acctLinkList[index].bankCode, imgCode)
                                txtPaymentCode.text =
                                    acctLinkList[index].accountLast5No
                                payID.set(acctLinkList[index].payID)
                                PaymentType.set(3)
                                IsDisable.set(acctLinkList[index].isDisable)
                                DisableDesc.set(acctLinkList[index].disableDesc)
                                break
                            } else {
                                txtPaymentCodeName.text =
                                    setBankShortName(acctLinkList[0].bankShortName)
                                setBankCodeImg(mActivity, acctLinkList[0].bankCode, imgCode)
                                txtPaymentCode.text = acctLinkList[0].accountLast5No
                                payID.set(acctLinkList[0].payID)
                                PaymentType.set(3)
                                IsDisable.set(acctLinkList[0].isDisable)
                                DisableDesc.set(acctLinkList[0].disableDesc)
                            }
                        }
                        return
                    } else {
                        // Nothing else is available: the balance is shown even though it is below
                        // 1, and the alert appears only on PaymentQRcodeActivity.
                        txtPaymentCodeName.text =
                            mActivity.resources.getString(R.string.belveren_sdk_payment_belveren_account)
                        imgCode.setImageResource(R.drawable.belveren_sdk_img_is_money)
                        txtPaymentCode.text = mActivity.getString(
                            R.string.belveren_sdk_default_amount_nt
                        ) + AmountUtil.addComma(
                            belveRenInfo?.accountCash ?: 0
                        )
                        payID.set(belveRenInfo?.payID)
                        PaymentType.set(1)
                        IsDisable.set(belveRenInfo?.isDisable)
                        DisableDesc.set(belveRenInfo?.disableDesc)
                        showNoPaymentMethodAlert(mActivity)
                        return
                    }
                }
            } else {
                // A bonus is usable when its status is non-zero and its amount is above 0. For
                // example, a balance of 0 with a bonus of status 1 and amount 50 skips the cascade
                // and keeps the balance. bonusAmount is only unwrapped when the status is
                // non-zero.
                if ((belveRenInfo?.accountCash ?: 0) < 1 && (bonusTypeList[0].bonusStatus == 0 || bonusTypeList[0].bonusAmount!! <= 0)) {
                    //判斷creditCardList是否為空?
                    if (!creditCardList.isNullOrEmpty()) {
                        val payIDData = payID.get()
                        for (index in creditCardList.indices) {
                            if (creditCardList[index].payID == payIDData) {
                                txtPaymentCodeName.text =
                                    setBankShortName(
                                        creditCardList[index].alias?.takeIf { it.isNotEmpty() }
                                            ?: creditCardList[index].bankShortName!!
                                    )
                                setCreditCardDrawable(creditCardList[index].cardType, imgCode)
                                txtPaymentCode.text = creditCardList[index].card4No.toString()
                                payID.set(creditCardList[index].payID)
                                PaymentType.set(2)
                                IsDisable.set(creditCardList[index].isDisable)
                                DisableDesc.set(creditCardList[index].disableDesc)
                                break
                            } else {
                                txtPaymentCodeName.text =
                                    setBankShortName(
                                        creditCardList[0].alias?.takeIf { it.isNotEmpty() }
                                            ?: creditCardList[0].bankShortName!!
                                    )
                                setCreditCardDrawable(creditCardList[0].cardType, imgCode)
                                txtPaymentCode.text = creditCardList[0].card4No.toString()
                                payID.set(creditCardList[0].payID)
                                PaymentType.set(2)
                                IsDisable.set(creditCardList[0].isDisable)
                                DisableDesc.set(creditCardList[0].disableDesc)
                            }
                        }
                        return
                    }
                    //判斷acctLinkList是否為空?
                    else if (!acctLinkList.isNullOrEmpty()) {
                        val payIDData = payID.get()
                        for (index in acctLinkList.indices) {
                            if (acctLinkList[index].payID == payIDData) {
                                txtPaymentCodeName.text =
                                    setBankShortName(acctLinkList[index].bankShortName)
                                setBankCodeImg(mActivity, acctLinkList[index].bankCode, imgCode)
                                txtPaymentCode.text =
                                    acctLinkList[index].accountLast5No
                                payID.set(acctLinkList[index].payID)
                                PaymentType.set(3)
                                IsDisable.set(acctLinkList[index].isDisable)
                                DisableDesc.set(acctLinkList[index].disableDesc)
                                break
                            } else {
                                txtPaymentCodeName.text =
                                    setBankShortName(acctLinkList[0].bankShortName)
                                setBankCodeImg(mActivity, acctLinkList[0].bankCode, imgCode)
                                txtPaymentCode.text = acctLinkList[0].accountLast5No
                                payID.set(acctLinkList[0].payID)
                                PaymentType.set(3)
                                IsDisable.set(acctLinkList[0].isDisable)
                                DisableDesc.set(acctLinkList[0].disableDesc)
                            }
                        }
                        return
                    } else {
                        txtPaymentCodeName.text =
                            mActivity.resources.getString(R.string.belveren_sdk_payment_belveren_account)
                        imgCode.setImageResource(R.drawable.belveren_sdk_img_is_money)
                        txtPaymentCode.text = mActivity.getString(
                            R.string.belveren_sdk_default_amount_nt
                        ) + AmountUtil.addComma(
                            belveRenInfo?.accountCash ?: 0
                        )
                        payID.set(belveRenInfo?.payID)
                        PaymentType.set(1)
                        IsDisable.set(belveRenInfo?.isDisable)
                        DisableDesc.set(belveRenInfo?.disableDesc)
                        showNoPaymentMethodAlert(mActivity)
                        return
                    }
                }
            }
            // Default outcome: the balance, reached when the balance is at least 1 or a usable
            // bonus exists.
            txtPaymentCodeName.text =
                mActivity.resources.getString(R.string.belveren_sdk_payment_belveren_account)
            imgCode.setImageResource(R.drawable.belveren_sdk_img_is_money)
            txtPaymentCode.text = mActivity.getString(
                R.string.belveren_sdk_default_amount_nt
            ) + AmountUtil.addComma(
                belveRenInfo?.accountCash ?: 0
            )
            payID.set(belveRenInfo?.payID)
            PaymentType.set(1)
            IsDisable.set(belveRenInfo?.isDisable)
            DisableDesc.set(belveRenInfo?.disableDesc)
        }

        internal fun onGetAccountLimitInfo(mActivity: Activity) {
            // Creates the request helper and shows its progress dialog before the coroutine
            // starts, so the dialog is already visible while the request runs. Closing the dialog
            // is left to the code that receives apiProcess.
            val apiProcess = NetworkApiProcess(mActivity).apply {
                uiComponent.showProgressDialog()
            }
            // MainScope runs on the main dispatcher. The fully qualified name calls the
            // package-level onGetAccountLimitInfo, not this companion member, and a new scope is
            // created for each call.
            MainScope().launch {
                tw.com.belveren.core.payment.onGetAccountLimitInfo(apiProcess, mActivity)
            }
        }

        /**
         * Returns a new GetAccountLimitInfoApiCall on every call.
         */
        internal fun newApiCall_GetAccountLimitInfo(): CommonApiCall {
            return GetAccountLimitInfoApiCall()
        }

        /**
         * Returns a new callback bound to the given apiProcess and activity.
         */
        internal fun newApiCallback_GetAccountLimitInfo(
            mActivity: Activity,
            apiProcess: NetworkApiProcess
        ): CommonApiCallback<BaseRequest, ResGetAccountLimitInfo> {
            return GetAccountLimitInfoApiCallback(apiProcess, mActivity)
        }

        /**
         * Unlike onGetAccountLimitInfo, this reuses the caller's apiProcess and does not show a
         * progress dialog itself.
         */
        internal fun onGetMemberPaymentInfo(mActivity: Activity, apiProcess: NetworkApiProcess) {
            MainScope().launch {
                tw.com.belveren.core.payment.onGetMemberPaymentInfo(apiProcess, mActivity)
            }
        }

        internal fun newApiCall_GetMemberPaymentInfo(): CommonApiCall {
            return GetMemberPaymentInfoApiCall()
        }

        internal fun newApiCallback_GetMemberPaymentInfo(
            mActivity: Activity,
            apiProcess: NetworkApiProcess
        ): CommonApiCallback<BaseRequest, ResGetMemberPaymentInfo> {
            return GetMemberPaymentInfoApiCallback(apiProcess, mActivity)
        }

        /**
         * Shows the alert only on PaymentQRcodeActivity; for any other activity it does nothing.
         * The listener before the cancel label broadcasts onSwitchMyFamiPay and finishes the
         * activity. The listener before the complete label opens the credit card payment settings
         * for a result, which requires the activity to be a BaseActivity.
         */
        fun showNoPaymentMethodAlert(mActivity: Activity) {
            if (mActivity is PaymentQRcodeActivity) {
                AlertUtil.show(
                    mActivity,
                    mActivity.resources.getString(R.string.belveren_sdk_payment_no_paymentmethod),
                    DialogInterface.OnClickListener { _, _ ->
                        BelveRenEventBroadcaster.sendEvent(
                            mActivity,
                            EventType.onSwitchMyFamiPay
                        )
                        mActivity.finish()
                    }, mActivity.getString(R.string.belveren_sdk_payment_alert_btn_cancel),
                    DialogInterface.OnClickListener { _, _ ->
                        PaymentSettingActivity.startActivityForResult(
                            mActivity as BaseActivity,
                            PaymentSettingActivity.PAYMENT_TYPE_CREDIT_CARD,
                            false
                        )
                    }, mActivity.getString(R.string.belveren_sdk_payment_alert_btn_complete)
                )
            }
        }

        /**
         * Shows the bonus-switch notice only when isChecked is true. On PaymentScanQRcodeActivity,
         * keyboard visibility is captured before the dialog opens, so the button can show the
         * keyboard again only if it was visible beforehand.
         */
        fun openBonusAlert(mActivity: Activity, isChecked: Boolean) {
            var isKeyboardShow = false
            if (mActivity is PaymentScanQRcodeActivity) {
                isKeyboardShow = mActivity.isKeyboardShow()
                LogUtil.log("付款-openBonusAlert", "isKeyboardShow = $isKeyboardShow")
            }

            LogUtil.log("付款-PaymentUtility", "紅利開關空值isChecked = $isChecked")
            if (isChecked) {
                AlertUtil.show(
                    mActivity,
                    mActivity.resources.getString(R.string.belveren_sdk_default_alert_title),
                    mActivity.resources.getString(R.string.belveren_sdk_payment_bonus_switch_alert),
                    DialogInterface.OnClickListener { _, _ ->
                        if (mActivity is PaymentScanQRcodeActivity) {
                            if (isKeyboardShow) mActivity.showKeyboard()
                        }
                    },
                    mActivity.resources.getString(R.string.belveren_sdk_default_known)
                )
            }
            // homepageBonusSwitchAlert is only logged here; this method neither checks nor updates
            // it.
            LogUtil.log("付款-PaymentUtility", "紅利開關有值 = ${PrefsDataSource.homepageBonusSwitchAlert}")
        }
    }
}
