/*
 * Holds a required RegisterEBike on top of BaseResponse, with three named RtnCode constants kept
 * in the companion object.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResRegisterStoreMember(
    val registerEBike: RegisterEBike,
) : BaseResponse() {
    companion object {
        const val RTN_CODE_MEMBER_CREATE_FAIL = 10103968
        const val RTN_CODE_REGISTER_ERROR = 10103966
        const val RTN_CODE_TYPE_NOT_FOUND = 10103967
    }
}
