/*
 * Response carrying an optional authCode alongside the shared return code and message. Its
 * companion lists return codes for comparison with the received code.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResSendAuthSMS(

    var authCode: String?

) : BaseResponse() {

    companion object {

        /** Log in failed. 登入失敗 */
        const val RtnCodeTypeNotLoginStatusFail = 10100202

        /** 該手機號碼已有人註冊 */
        const val RtnCodeCellphoneOccupied = 10100206

        const val RtnCodeAuthCountOneFull = 10100211

        const val RtnCodeAuthCountTwoFull = 10100217

        /** 請稍後再試 */
        const val RtnCodeAuthLater = 10100223

        /** IP 黑名單 */
        const val RtnCodeIPBlackList = 10100219

        /** failed input times more than limit */
        const val RtnCodeIdErrorTooManyTimes = 10102478

        /** CellPhoneBlackList */
        const val RtnCodeCellphoneBlackList = 10102480

    }
}
