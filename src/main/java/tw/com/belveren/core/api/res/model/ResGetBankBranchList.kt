/*
 * Response model carrying a mutable list of bank branches.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResGetBankBranchList(
        var branchList: ArrayList<BranchList>
) : BaseResponse()
