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
            DexWall.cV(this, value, 1011)
        }

    var AuthExpireDateMM = AuthExpireDateMM
        set(value) {
            DexWall.cV(this, value, 1009)
        }

    var AuthExpireDateYY = AuthExpireDateYY
        set(value) {
            DexWall.cV(this, value, 1010)
        }

    var AuthCode = AuthCode
        set(value) {
            DexWall.cV(this, value, 1008)
        }

    var Alias = Alias
        set(value) {
            DexWall.cV(this, value, 1007)
        }
}
