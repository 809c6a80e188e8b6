package tw.com.belveren.core.api.req.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqEditCreditCard(
        CardID: String,
        AuthExpireDateMM: String,
        AuthExpireDateYY: String,
        AuthCode: String,
        Alias: String
): BaseRequest() {
    /**
     * All five constructor values go straight to the backing fields, so these custom setters run
     * only on later assignments.
     */
    var CardID = CardID
        set(value) {
            field = value
        }

    var AuthExpireDateMM = AuthExpireDateMM
        set(value) {
            field = value
        }

    var AuthExpireDateYY = AuthExpireDateYY
        set(value) {
            field = value
        }

    var AuthCode = AuthCode
        set(value) {
            field = value
        }

    var Alias = Alias
        set(value) {
            field = value
        }
}
