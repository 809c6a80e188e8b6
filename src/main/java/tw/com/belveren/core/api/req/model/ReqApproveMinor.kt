/*
 * Holds a minor's MID, account name and approval flag on top of BaseRequest; Moshi converts it
 * through ReqApproveMinorJsonAdapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqApproveMinor(
    /**
     * 未成年者MID
     */
    var minorMID: Long,

    /**
     * 未成年者的PlusPay帳號
     */
    var minorBelveRenAccount: String,

    /**
     * 是否同意
     */
    var isApprove: Boolean
): BaseRequest()
