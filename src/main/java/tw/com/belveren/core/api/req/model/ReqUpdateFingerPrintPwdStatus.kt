package tw.com.belveren.core.api.req.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * M:UpdateFingerPrintPwdStatus: turns biometric sign-in on or off, sent as Status like
 * ReqUpdateGraphicLockStatus.
 */
@JsonClass(generateAdapter = true)
class ReqUpdateFingerPrintPwdStatus(
    @Json(name = "Status") var reqFingerPrintPwdLoginStatus: Boolean = false
) : BaseRequest() {
    /** The flag given as "1" (on) or "0" (off). */
    constructor(enableBiometric: String) : this(enableBiometric == "1")
}
