/*
 * Holds a bank account OTP check response with nullable bank details and a level-update flag.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResCheckBankAccountOTP(var bankShortName: String?,
                                  var bankShortNameEN:String?,
                                  var accountLast5No: String?,
                                  var isLevelIDUpdate: Int?
                                 ): BaseResponse() {
    /**
     * True only when the flag is exactly 1; null or any other value gives false.
     */
    fun isLevelUp(): Boolean {
        return isLevelIDUpdate == 1
    }
}
