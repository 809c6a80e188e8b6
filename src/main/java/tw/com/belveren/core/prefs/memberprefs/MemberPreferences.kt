/*
 * Holds one member's preference values with their defaults, plus option-name constants that
 * MemberPreferencesHelper uses to map server options to and from these properties.
 */
package tw.com.belveren.core.prefs.memberprefs

import com.squareup.moshi.JsonClass

/**
 * Moshi generates a JSON adapter for this class from its property names.
 */
@JsonClass(generateAdapter = true)
data class MemberPreferences(
    /**
     * 付款方式
     */
    var PaymentType: Int = 1,
    var PaymentTypeID: String = "",
    var PaymentBarcodeMark: Int = 0,
    var InvoiceAutoShowSwitch: Int = 0,
    /**
     * 安全驗證類型
     */
    var SecurityVerificationType: Int = 1,
    var IsRegisterCompleteByNextStep2: Int = 0,
    var IsRegisterCompleteByNextStep100: Int = 0,
    /**
     * 加值帳號代碼
     */
    var TopUpAccountID: String = "",
    var IsNeedShowPointSwitchAlert: String = ""
) {
    /**
     * The nine constants that share a property's name have text equal to that name and serve as
     * the optionName keys read and written by MemberPreferencesHelper, so renaming one changes
     * which server option maps to that property.
     */
    companion object {
        const val PaymentType = "PaymentType"
        const val PaymentTypeID = "PaymentTypeID"
        const val PaymentBarcodeMark = "PaymentBarcodeMark"
        const val InvoiceAutoShowSwitch = "InvoiceAutoShowSwitch"
        const val SecurityVerificationType = "SecurityVerificationType"
        const val IsRegisterCompleteByNextStep2 = "IsRegisterCompleteByNextStep2"
        const val IsRegisterCompleteByNextStep100 = "IsRegisterCompleteByNextStep100"
        const val TopUpAccountID = "TopUpAccountID"
        const val IsNeedShowPointSwitchAlert = "IsNeedShowPointSwitchAlert"
        const val HasRejectedFmAnytimeSubscriptionPrompt =
            "HasRejectedFmAnytimeSubscriptionPrompt"
    }
}
