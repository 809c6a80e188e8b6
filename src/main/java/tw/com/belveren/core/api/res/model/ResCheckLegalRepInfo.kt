/*
 * Response with no fields of its own, carrying codes for a failed legal-representative check and
 * for the first level.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResCheckLegalRepInfo : BaseResponse() {

    companion object {
        /** 法代資料檢核不通過 */
        const val RtnCodeLegalRepInfoCheckFail = 10100862

        const val RtnCodeLegalRepLevelFirst = 10103601
    }

}
