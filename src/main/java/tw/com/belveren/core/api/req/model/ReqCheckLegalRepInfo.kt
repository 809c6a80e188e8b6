package tw.com.belveren.core.api.req.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass

/**
 * The annotation makes Moshi use a generated adapter for this class.
 */
@JsonClass(generateAdapter = true)
class ReqCheckLegalRepInfo (
    LegalRepData : List<LegalRepData>
) : BaseRequest() {

    var LegalRepData : List<LegalRepData> = LegalRepData
        set(value) {
            field = value
        }
}
