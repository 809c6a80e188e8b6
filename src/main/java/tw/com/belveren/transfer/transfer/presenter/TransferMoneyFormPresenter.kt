/*
 * Drives the transfer money form. initForm copies the stored user into formData and the model,
 * starts an asynchronous balance fetch, and resets the amount and remark fields. checkAllFields
 * tests the recipient and the amount against the cached balance and sets the amount error text.
 * submit checks only the MAX_TRANSFER_AMOUNT cap, then trims the remark, stamps the date and
 * passes formData to the view for confirmation. formData is shared and changed in place, and
 * myAccountBalance stays 0 until the balance call succeeds.
 */
package tw.com.belveren.transfer.transfer.presenter

import android.content.Context

import com.belveren.trackingsdk.tag

import java.text.SimpleDateFormat
import java.util.Date


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Response

import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.transfer.R
import tw.com.belveren.transfer.transfer.model.TransferMoneyFormData
import tw.com.belveren.transfer.transfer.model.TransferMoneyFormModel

import v1.Beagle

class TransferMoneyFormPresenter(
    val formData: TransferMoneyFormData,
    internal val model: TransferMoneyFormModel,
    private val view: ViewI,

    private val prefs: PrefsDataSource,
    private val ctx: Context,
    internal val apiProcess: NetworkApiProcess

) {
    interface ViewI {
        fun toPickTransferOutAccount()
        fun toTopUp()
        fun toConfirmTransferMoney(data: TransferMoneyFormData)
    }

    /**
     * Balance from the last successful account limit call, read by checkAllFields; until then any
     * positive amount fails the balance check.
     */
    var myAccountBalance = 0L

    fun toPickTransferOutAccount() {
        view.toPickTransferOutAccount()
        tag(Beagle.ActionTag.A4052)
    }

    fun toTopUp() {
        view.toTopUp()
        tag(Beagle.ActionTag.A4053)
    }

    /**
     * Does not call checkAllFields, so the balance and the recipient are not checked here.
     */
    fun submit() {
        if (!checkAllFieldsOnSubmit()) return

        // The !! throws if the remark holds null; initForm sets it to "", so initForm must run
        // first. The trimmed text is also written back to the field.
        val remarkStore = model.remark.get()!!.trim().also {
            model.remark.set(it)
        }

        formData.transferAmount = model.transferAmount.number
        formData.remark = remarkStore
        // The date is today's, in the device's default time zone, written as year/month/day with
        // slashes.
        formData.transferMoneyDateTime =
            SimpleDateFormat("yyyy/MM/dd").format(Date())
        view.toConfirmTransferMoney(formData)
        tag(Beagle.ActionTag.A4054)
    }

    /**
     * Throws through the !! calls if no user info or no mid is stored. The recipient fields are
     * re-applied from formData itself, so a recipient set before this call is kept.
     */
    fun initForm() {
        val userInfo = UserInfoUtil.getUserInfo(prefs)!!

        formData.myName = userInfo.cName ?: ""
        formData.myMid = userInfo.mid!!
        formData.myEPaymentAccountId = userInfo.belveRenAccount

        model.myEPaymentAccountId.set(userInfo.belveRenAccount)
        model.myAccountBalance.set(0)

        // The balance arrives later on the main dispatcher and is written by the callback.
        loadMyAccountBalance()

        initTransferOutAccountInfo(
            formData.personMid,
            formData.personEPaymentAccountId,
            formData.personNickname,
            formData.personName,
            formData.personProfilePictureUrl
        )

        model.transferAmount.set(0)
        model.transferAmountError.set("")
        model.remark.set("")
    }

    /**
     * Example: recipient mid 5 with account "X", amount 300 and balance 200 sets the not-enough
     * error, sends E4035 and E4036, and returns false. With amount 0, the error text is left
     * unchanged and the result is false.
     */
    fun checkAllFields(): Boolean {
        var validate = formData.personMid > 0 && formData.personEPaymentAccountId.isNotEmpty()
        if (!validate) return validate

        val transferAmountValue = model.transferAmount.number
        val transferAmountValid = transferAmountValue > 0
        validate = validate && transferAmountValid
        if (transferAmountValid) {

            // 我的帳戶餘額 -> 轉帳金額
            val formNotExceedLimit = transferAmountValue <= myAccountBalance
            validate = validate && formNotExceedLimit
            if (formNotExceedLimit) {
                model.transferAmountError.set("")
            } else {
                model.transferAmountError.set(
                    ctx.getString(R.string.belveren_sdk_transfer_money_amount_error_not_enough)
                )
                tag(Beagle.EventTag.E4035)
            }

        }

        if (validate) tag(Beagle.EventTag.E4037)
        else tag(Beagle.EventTag.E4036)
        return validate
    }

    /**
     * The cap is inclusive: 49999 passes, while 50000 shows the limit alert and returns false.
     */
    fun checkAllFieldsOnSubmit(): Boolean {
        val transferAmountValue = model.transferAmount.number
        val transferAmountInspection = (transferAmountValue <= MAX_TRANSFER_AMOUNT)

        if (!transferAmountInspection) {
            AlertUtil.show(ctx, R.string.belveren_sdk_transfer_money_amount_error_limit, null)
        }

        return transferAmountInspection
    }

    /**
     * Each call launches in a new CoroutineScope on the main dispatcher, and init() prepares the
     * process before the call is made.
     */
    fun loadMyAccountBalance() {
        CoroutineScope(Dispatchers.Main).launch {
            with(apiProcess) {
                callApi(
                    init(),
                    newApiCall_GetAccountLimitInfo(),
                    newApiCallback_GetAccountLimitInfo()
                )
            }
        }
    }

    /**
     * The !! throws if the payment service returns null instead of a response.
     */
    internal fun newApiCall_GetAccountLimitInfo() = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> =
            apiServiceGetter.getPayment(ctx).getAccountLimitInfo(reqParams.data, reqHeaders)!!
    }

    internal fun newApiCallback_GetAccountLimitInfo(): CommonApiCallback<BaseRequest, ResGetAccountLimitInfo> =
        object : CommonApiCallback<BaseRequest, ResGetAccountLimitInfo>() {
            override fun getResDataClass(): Class<ResGetAccountLimitInfo> = ResGetAccountLimitInfo::class.java

            override suspend fun prepareReqData(): BaseRequest = BaseRequest()

            // The cash value goes both to the cached field used by checkAllFields and to the model
            // shown on screen.
            override suspend fun onResponseDataSuccess(resDecObj: ResGetAccountLimitInfo) {
                myAccountBalance = resDecObj.belveRenCash
                model.myAccountBalance.set(resDecObj.belveRenCash)
            }
        }

    /**
     * Updates formData, which is read at submit, and the model, which is displayed; the profile
     * picture URL is stored only in formData.
     */
    fun initTransferOutAccountInfo(
        mid: Long,
        ePaymentAccountId: String,
        nickname: String,
        name: String,
        profilePictureUrl: String
    ) {
        formData.personMid = mid
        formData.personEPaymentAccountId = ePaymentAccountId ?: ""
        formData.personNickname = nickname ?: ""
        formData.personName = name ?: ""
        formData.personProfilePictureUrl = profilePictureUrl ?: ""

        model.personEPaymentAccountId.set(ePaymentAccountId)
        model.nickName.set(nickname)
        model.personName.set(name)
    }

    companion object {
        const val MAX_TRANSFER_AMOUNT = 49999
        const val REMARK_MAX_LEN = 50
    }
}
