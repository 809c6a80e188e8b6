/*
 * Holds one branch's code and name; BranchListJsonAdapter converts it to and from JSON.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BranchList(var branchCode: String, var branchName: String)
