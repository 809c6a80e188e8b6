package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResCheckBankAccountOTP(var BankShortName: String?,
                                  var BankShortNameEN:String?,
                                  var AccountLast5No: String?,
                                  var IsLevelIDUpdate: Int?
                                 ): BaseResponse() {
    /**
     * True only when IsLevelIDUpdate is exactly 1; null or any other value gives false.
     */
    fun isLevelUp(): Boolean {
        return IsLevelIDUpdate == 1
    }
}
