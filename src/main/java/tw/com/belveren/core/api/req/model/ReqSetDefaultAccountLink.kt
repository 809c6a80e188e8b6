/*
 * Carries a single account ID on top of BaseRequest, with a Moshi-generated JSON adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqSetDefaultAccountLink(
    accountID: Long
) : BaseRequest() {
    var accountID: Long = accountID
      set(value) { field = value }
}
