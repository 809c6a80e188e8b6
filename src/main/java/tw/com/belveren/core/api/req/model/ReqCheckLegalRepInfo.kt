/*
 * Request model holding a mutable list of LegalRepData on top of BaseRequest, with a
 * Moshi-generated adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqCheckLegalRepInfo (
    legalRepData : List<LegalRepData>
) : BaseRequest() {

    var legalRepData : List<LegalRepData> = legalRepData
        set(value) {
            field = value
        }
}
