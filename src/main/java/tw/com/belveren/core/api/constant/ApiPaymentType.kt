/*
 * Payment methods, each pairing an Int type with a label string resource. getByType checks the
 * entries in declaration order and returns Default (-1) when no type matches, so 2 gives
 * CreditCard.
 */
package tw.com.belveren.core.api.constant

import com.squareup.moshi.JsonClass

import tw.com.belveren.core.R

@JsonClass(generateAdapter = false)
enum class ApiPaymentType(val type: Int, val resIdLabel: Int) {

    /** 無 (僅用於比對) */
    Default(-1, R.string.pp_sdk_empty_string),

    /** 電子支付帳號 */
    EPayment(1, R.string.pp_sdk_plus_pay_account_number),

    /** 信用卡 */
    CreditCard(2, R.string.pp_sdk_credti_card),

    /** 約定轉存帳戶 */
    AccountLink(3, R.string.pp_sdk_pre_agreed_deposit_account);

    companion object {
        fun getByType(type: Int): ApiPaymentType {
            value@ for (value in values()) {
                if (value.type == type) return value
            }
            // Reached for any code with no match, such as 0 or 4.
            return Default
        }
    }
}
