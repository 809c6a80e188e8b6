/*
 * Lists the terms documents, each pairing a numeric type code with the string resource for its
 * title, and looks an entry up from its code. Entries with a titleResId of 0 have no title
 * resource.
 */
package tw.com.belveren.core.register

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.R

/**
 * With no generated adapter, Moshi's built-in enum handling serializes entries by their names, not
 * by the type codes.
 */
@JsonClass(generateAdapter = false)
enum class TermsType(var type: Int, var titleResId: Int) : Serializable {
    REGISTER_SERVICE_POLICY(1, R.string.pp_sdk_belveren_member_term),
    APPROVE_MINOR(2, R.string.pp_sdk_belveren_member_term),
    BANK_POLICY(3, R.string.pp_sdk_agree_term),
    BANK_POLICY_FUBON(7, R.string.pp_sdk_agree_term),
    BANK_POLICY_YUANTA(8, R.string.pp_sdk_agree_term),
    BANK_POLICY_MACOTO(9, R.string.pp_sdk_agree_term),
    BANK_POLICY_TBB(10, R.string.pp_sdk_agree_term),
    BANK_POLICY_CHB(17, R.string.pp_sdk_agree_term),
    COLLECTION_POLICY(4, R.string.pp_sdk_agree_term),
    PRIVACY_POLICY(5, R.string.pp_sdk_privacy_policy),
    PERSONAL_DATA_COLLECTION(11, 0),
    FAMI_SHARE_PRIVACY(12, 0),
    AUTH_SUBSCRIPTION(13, R.string.auth_subscription_terms),
    EBIKE_DATA_AUTH(15, R.string.ebike_data_auth_terms_title),
    EBIKE_MEMBER_REGISTER(16, 0),
    FINANCIAL_APPLY_CREDIT_CARD(51, 0),
    FINANCIAL_APPLY_LOANS(52,  0),
    FINANCIAL_APPLY_DIGITAL_ACCOUNT(53,  0),
    OVERSEAS_TRANSFER_SERVICE_TERMS(60, 0),
    OVERSEAS_TRANSFER_NOTICES(61, 0),
    OVERSEAS_TRANSFER_SETTLEMENT_AUTH(62, 0),
    FAMI_CARRIER_APPLY(71,0),
    THREE_POINTS(81,0);
    companion object {
        /**
         * A null code returns null. All codes differ, so the first match is the only match. An
         * unlisted code such as 6 also returns null.
         */
        fun fromType(type: Int?): TermsType? {
            return entries.firstOrNull { type != null && it.type == type }
        }
    }
}
