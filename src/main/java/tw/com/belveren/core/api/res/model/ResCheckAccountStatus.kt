/*
 * Models the account-check reply as a status code plus the inherited return code and message.
 * Data-class equality and copy compare only status, not the inherited fields.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

/**
 * 檢查帳號狀態回應
 * @param Status 帳號狀態
 */
@JsonClass(generateAdapter = true)
data class ResCheckAccountStatus (
    val status: Int
) : BaseResponse() {

    companion object {
        const val LOGIN = 1
        const val REGISTER = 2
        const val OVERRIDE = 3

        const val RtnCodeLoginStatusFail = 10100004
        const val RtnCodeJWTTimeOut = 10103901

    }

}
