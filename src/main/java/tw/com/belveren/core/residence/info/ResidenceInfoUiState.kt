/*
 * Holds the immutable state of the resident certificate verification screen and checks its input
 * fields. Each check builds a FieldCheckUtil over a RegExpGod made from the given Context, then
 * tests one field against its FieldType. selectUniformType defaults to the first entry of
 * uniformTypeList, which leaves out UNKNOWN, so passing an empty list makes construction throw.
 */
package tw.com.belveren.core.residence.info

import android.content.Context
import tw.com.belveren.core.R
import tw.com.belveren.core.config.fixed.model.Nationality
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.register.UniformType
import tw.com.belveren.core.residence.verify.ResidenceVerifyFragment
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.UserNameField
import tw.com.belveren.core.util.field.factory.RegExpGod

/**
 * 外僑驗證ViewModel 狀態
 */
data class ResidenceInfoUiState(
        val isInit: Boolean = false,
        val isLoading: Boolean = false,
        val uniformID: String = "",
        val checkUniformIDError: Boolean = false,
        val birthday: Long? = null,
        val expiryDate: Long? = null,
        val nationality: Nationality? = null,
        val issueDate: Long? = null,
        val backNumber: String = "",
        val checkBackNumberError: Boolean = false,
        val uniformTypeList: List<UniformType> = UniformType.entries.filter { it != UniformType.UNKNOWN },
        val selectUniformType: UniformType = uniformTypeList.first(),
        val name: String = "",
        val checkNameError: Boolean = false,
        val email: String = "",
        val checkEmailError: Boolean = false,
        val openConfirmPage: ResidenceVerifyFragment.Args? = null,
        val showOcrError: Boolean = false,
        val error: Throwable? = null
) {

  /** 外僑居留證背面號碼驗證 */
  fun isBackNumberValid(context: Context): Boolean {
    // A new checker is built on every call, so nothing is cached between checks.
    return FieldCheckUtil(RegExpGod(context)).check(FieldType.ResidentIdentityReverseNumber, backNumber)
  }

  /** 外僑居留證ID驗證 */
  fun isUniformIDValid(context: Context): Boolean {
    return FieldCheckUtil(RegExpGod(context))
        .check(FieldType.ResidentIdentityNumber, uniformID)
  }

  /** 姓名驗證 */
  fun isUserNameValid(context: Context): Pair<Boolean, String> {
    // Only the before/after-blank length error maps to the "over two characters" message. Every
    // other error, and a valid name too, gets the generic input-error string, so read the message
    // only when the Boolean is false.
    return FieldCheckUtil(RegExpGod(context))
            .checkWithRtnErr(FieldType.UserName, name).let {
              (it.isOk to if(it.errorType == UserNameField.ErrorType_BeforeAfterBlank_Length) BelveRenCoreInjects.getString(R.string.pp_sdk_please_enter_name_over_two_characters) else BelveRenCoreInjects.getString(R.string.pp_sdk_name_input_error))
            }
  }

  /** Email驗證，未填寫時視為有效 */
  fun isEmailValid(context: Context): Boolean {
    // An empty email counts as valid without a pattern check. Whitespace-only input is not empty,
    // so it still goes through the check.
    if (email.isEmpty()) return true
    return FieldCheckUtil(RegExpGod(context)).check(FieldType.Email, email)
  }
}
