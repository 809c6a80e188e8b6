/*
 * A request body carrying a bank list type on top of BaseRequest's fields.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqGetBindAccountList(
    var bankListType: Int
) : BaseRequest()
