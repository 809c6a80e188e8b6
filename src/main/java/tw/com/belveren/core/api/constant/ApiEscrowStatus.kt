/*
 * Escrow statuses, each pairing an Int status with a string resource id for its label. getByStatus
 * maps a status back to its entry, and statuses with no match, such as 5, give Disabled.
 */
package tw.com.belveren.core.api.constant

import com.squareup.moshi.JsonClass

import tw.com.belveren.core.R

@JsonClass(generateAdapter = false)
enum class ApiEscrowStatus(val status: Int, val resIdLabel: Int) {
    /** 未啟用 */
    Disabled(0, R.string.pp_sdk_hyphen),

    /** 已完成 */
    Complete(1, R.string.pp_sdk_completed),

    /** 未完成 */
    Yet(2, R.string.pp_sdk_incomplete);

    companion object {
        fun getByStatus(status: Int): ApiEscrowStatus {
            val apis = values().toList()
            apis.find { it.status == status }?.also { return it }
            return Disabled
        }
    }
}
