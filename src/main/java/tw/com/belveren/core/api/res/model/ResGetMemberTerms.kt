/*
 * Carries the member terms text, its version and an optional list of Term items, plus the
 * inherited RtnCode and RtnMsg.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.Term
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class ResGetMemberTerms(
    val memberTerms: String,
    val memberTermsVer: String,
    val multipleTerms: ArrayList<Term>?
) : BaseResponse()
