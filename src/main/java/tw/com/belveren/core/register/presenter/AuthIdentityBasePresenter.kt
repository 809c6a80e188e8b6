/*
 * Checks the identity fields of registration pages and turns each result into a pass flag plus a
 * message for the user. A subclass builds it with its model and calls observe(). After that, edits
 * to the e-mail, question or answer go through AuthIdentityBaseObserver into onBaseFieldChanged
 * and then to the subclass's checkAllField. Each Pair helper returns (true, "") on success or
 * (false, a localized error string).
 */
package tw.com.belveren.core.register.presenter

import android.content.Context
import android.text.Editable
import java.util.Date
import kotlin.Pair
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetQAInfo
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.register.CheckAuthAutofillUtil
import tw.com.belveren.core.register.model.AuthIdentityBaseModel
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.UserNameField
import tw.com.belveren.core.util.field.factory.RegExpGod

abstract class AuthIdentityBasePresenter {

    /**
     * This is assigned in the only constructor, so it is set before any check helper can run.
     */
    protected lateinit var checkFieldUtil: FieldCheckUtil
    protected open val apiProcess: NetworkApiProcess? = null
    protected var context: Context? = null
        set(value) {
            field = value
        }
    protected var mAuthIdentityBaseModel: AuthIdentityBaseModel? = null
        set(value) {
            field = value
        }

    /**
     * apiProcess is not kept here: subclasses that call the API override it.
     */
    constructor(context: Context, mAuthIdentityBaseModel: AuthIdentityBaseModel, apiProcess: NetworkApiProcess) {
        this.context = context
        this.mAuthIdentityBaseModel = mAuthIdentityBaseModel
        checkFieldUtil = FieldCheckUtil(RegExpGod(context))
    }

    /**
     * Each page checks its own document fields and locks or unlocks its button; the base page has
     * none of its own.
     */
    protected open fun checkAllField(data: Any?, value: Editable? = null) {
    }

    /**
     * A change of the e-mail, question or answer re-runs the page's check. The sender matches no
     * field, so every value is read from the model.
     */
    protected fun observe() {
        val observer = AuthIdentityBaseObserver(this)
        mAuthIdentityBaseModel?.apply {
            email.addOnPropertyChangedCallback(observer)
            question.addOnPropertyChangedCallback(observer)
            answer.addOnPropertyChangedCallback(observer)
        }
    }

    /**
     * This is internal so the observer in this module can call it. The sender becomes
     * checkAllField's data, and no Editable is passed.
     */
    internal fun onBaseFieldChanged(sender: Any?) {
        checkAllField(sender)
    }

    /**
     * Only the e-mail decides the result. A failure sets its warning to the format error, and a
     * pass clears the warning to "". The answer is only trimmed: "  blue " is stored as "blue",
     * but the result still comes from the e-mail alone.
     */
    protected fun checkAllFieldsBeforeDetermine(): Boolean {

        // Each !! throws if the model was set to null after construction.
        val isEmailValid = checkFieldUtil.check(FieldType.Email, mAuthIdentityBaseModel!!.email.get(), true)
        mAuthIdentityBaseModel!!.emailWarning.set(if (isEmailValid) "" else BelveRenCoreInjects.getString(R.string.pp_sdk_email_format_error))

        val answer = mAuthIdentityBaseModel!!.answer
        // The safe call leaves a null answer as null.
        answer.set(answer.get()?.trim())
        return isEmailValid
    }

    /**
     * ErrorType_BeforeAfterBlank_Length gets the over-two-characters message, and any other
     * failure gets the general name error.
     */
    protected fun checkUserName(value: String): Pair<Boolean, String> {
        val resultData = checkFieldUtil.checkWithRtnErr(FieldType.UserName, value)
        val errorMessage =
            if (resultData.isOk) ""
            else if (resultData.errorType == UserNameField.ErrorType_BeforeAfterBlank_Length) BelveRenCoreInjects.getString(R.string.pp_sdk_please_enter_name_over_two_characters)
            else BelveRenCoreInjects.getString(R.string.pp_sdk_name_input_error)
        return Pair(resultData.isOk, errorMessage)
    }

    /**
     * The birthday is checked against the current time in milliseconds, read once per call. The
     * context parameter shadows the nullable property.
     */
    protected fun checkFieldBirthday(birthday: String?, context: Context): Pair<Boolean, String> = run {
        val checkResult = CheckAuthAutofillUtil.checkBirthDayGeneral(birthday, Date().time, context)
        val errorMessage = if (checkResult) "" else BelveRenCoreInjects.getString(R.string.pp_sdk_please_pick_valid_birthday)
        Pair(checkResult, errorMessage)
    }

    /**
     * Every failed identity-number check gets the same message, whatever its error type.
     */
    protected fun checkFieldIdNumber(value: String): Pair<Boolean, String> = run {
        val resultData = checkFieldUtil.checkWithRtnErr(FieldType.IdentityNumber, value)
        val errorMessage = if (resultData.isOk) "" else BelveRenCoreInjects.getString(R.string.pp_sdk_id_number_input_error)
        Pair(resultData.isOk, errorMessage)
    }

    private fun newApiCall_GetQAInfo(): CommonApiCall {
        return QaInfoApiCall()
    }

    /**
     * Wraps the given behaviour in a new callback that takes a BaseRequest and returns
     * ResGetQAInfo.
     */
    private fun newApiCallback_GetQAInfo(apiCallBehavior: ApiCallBehavior): CommonApiCallback<BaseRequest, ResGetQAInfo> {
        return QaInfoApiCallback(apiCallBehavior)
    }
}
