/*
 * Models the outcome of adding a bank account (ACL) or a credit card as a sealed result, either
 * Success or Failed, each carrying the payment type and a display string. Companion extension
 * functions turn the different responses (bank-account OTP check, bank-account check, an
 * AppScheme, an add-card response and a 3D web result) into these results, and build the display
 * string through getPaymentInfoFormat. setDataAndFinishActivity returns a result to the calling
 * activity and closes the current one. launchActivityAction passes a child activity's OK result
 * back up in the same way. The result must be Serializable so that it can travel in an Intent
 * extra.
 */
package tw.com.belveren.core.paymentsetting.model

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import java.io.Serializable
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResAddCreditCard
import tw.com.belveren.core.api.res.model.ResCheckBankAccount
import tw.com.belveren.core.api.res.model.ResCheckBankAccountOTP
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.scheme.AppScheme
import tw.com.belveren.core.util.webview.model.JSAddCreditCard3DResult

sealed class AddPaymentMethodResult(
    val paymentType: AddPaymentType,
    val paymentInfo: String
) : Serializable {

    val isSuccess: Boolean
        get() = this is Success

    /**
     * Success returns paymentInfo and Failed returns failedReason, so a caller can show a single
     * message without checking the subclass.
     */
    abstract fun getMessage(): String

    class Success(
        paymentType: AddPaymentType,
        paymentInfo: String,
        val isLevelUp: Boolean,
        val bankCode: String?,
    ) : AddPaymentMethodResult(paymentType, paymentInfo) {

        override fun getMessage(): String {
            return paymentInfo
        }
    }

    class Failed(
        paymentType: AddPaymentType,
        paymentInfo: String,
        val failedReason: String
    ) : AddPaymentMethodResult(paymentType, paymentInfo) {

        override fun getMessage(): String {
            return failedReason
        }
    }

    companion object {
        private fun getPaymentInfoFormat(
            bankName: String?, bankEnName: String?, code: String?
        ): String {
            // For example, ("A", null, "12345") gives "A 12345" and ("A", "B", "12345") gives "A
            // (B) 12345". A null bankName becomes an empty string, which leaves a leading space.
            return if (bankEnName.isNullOrBlank())
                String.format("%s %s", bankName ?: "", code)
            else
                String.format("%s (%s) %s", bankName ?: "", bankEnName, code)
        }

        fun setDataAndFinishActivity(activity: BaseActivity, addPaymentMethodResult: AddPaymentMethodResult) {
            val setIntent = Intent().apply {
                // Whoever reads the result must look it up under this same key.
                putExtra("PAYMENT_RESULT", addPaymentMethodResult)
            }

            // The result is set before finish() so that the caller receives it when this activity
            // closes.
            activity.setResult(Activity.RESULT_OK, setIntent)
            activity.finish()
        }

        fun ResCheckBankAccountOTP.toAddPaymentMethodResult(bankCode: String): AddPaymentMethodResult {

            val paymentInfo = getPaymentInfoFormat(bankShortName, bankShortNameEN, accountLast5No)

            // This isSuccess is the response's own flag, not the sealed class's property.
            return if (isSuccess) {
                Success(AddPaymentType.ACL, paymentInfo, isLevelUp(), bankCode)
            } else {
                Failed(AddPaymentType.ACL, paymentInfo, rtnMsg ?: "")
            }
        }

        /**
         * Always builds a Failed result, whatever the response reports.
         */
        fun ResCheckBankAccount.toFailedResult(): AddPaymentMethodResult {

            val paymentInfo = getPaymentInfoFormat(bankShortName, bankShortNameEN, accountLast5No)

            return Failed(AddPaymentType.ACL, paymentInfo, rtnMsg ?: "")
        }

        fun AppScheme.toAddPaymentMethodResult(): AddPaymentMethodResult {
            // Only the exact status "1" counts as success, and any other value, including null,
            // fails. A success gets an empty bankCode, and isLevelUp is true only when
            // isLevelIDUpdate is "1".
            return if (status == "1") {
                Success(
                    AddPaymentType.ACL, bankMessage.orEmpty(),
                    isLevelIDUpdate == "1" ,
                    ""
                )
            } else {
                Failed(
                    AddPaymentType.ACL, bankMessage ?: "",
                    message ?: ""
                )
            }
        }

        /**
         * Always builds a Success result, with no check of the response's outcome.
         */
        fun ResAddCreditCard.toSuccessfulAddResult(): AddPaymentMethodResult {
            val paymentInfo = getPaymentInfoFormat(bankShortName, bankShortNameEN, card4No)

            return Success(AddPaymentType.CREDIT_CARD, paymentInfo, isLevelUp(), bankCode)
        }

        fun JSAddCreditCard3DResult.toAddPaymentMethodResult(): AddPaymentMethodResult {

            // The English name is passed as null, so the text always takes the form "name code".
            val paymentInfo = getPaymentInfoFormat(BankShortName, null, Card4No)

            return if (isSuccess) {
                Success(AddPaymentType.CREDIT_CARD, paymentInfo, isLevelUp, this.BankCode)
            } else {
                // A blank message falls back to a localized string resource as the failure reason.
                Failed(AddPaymentType.CREDIT_CARD, paymentInfo,
                    message.takeIf { it.isNotBlank() } ?: BelveRenCoreInjects.getString(
                        R.string.pp_sdk_check_with_issuing_bank))
            }
        }

        fun launchActivityAction(activity: BaseActivity, result: ActivityResult) {
            val data = result.data
            // Any result other than OK is ignored, and the current activity stays open.
            if (result.resultCode == Activity.RESULT_OK) {
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
        }
    }
}
