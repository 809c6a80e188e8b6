/*
 * Holds one minor account's audit record for Moshi and Java serialization; isApprove defaults to
 * the to-do code, and the companion names the numeric codes.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MinorAuditDetail(
    var minorMID: Long,
    var minorBelveRenAccount: String,
    var status: Int,
    var minorCName: String,
    var minorCellPhone: String,
    var applyDate: String,
    var isApprove: Int = IsApproveToDo,
    var replyDate: String?,
    var replyDeadline: String?
) : Serializable {

    companion object {
        // 待審核
        const val IsApproveToDo = 0

        // 同意
        const val IsApproveYes = 1

        // 不同意
        const val IsApproveNo = 2


        /**
         * Status codes reuse the numbers 0 to 2 but are separate from the isApprove codes.
         */
        const val StatusToDo = 0
        const val StatusOk = 1
        const val StatusFail = 2
    }
}
