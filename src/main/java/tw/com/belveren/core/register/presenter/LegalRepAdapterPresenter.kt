/*
 * Validates one legal-representative row. When the name or cellphone text changes, the value goes
 * through FieldCheckUtil, and a warning string (empty when valid) is written to the matching
 * observable in the model. The parent LegalRepPagePresenter then rechecks every field. Delete
 * requests go to the parent with the row's stored adapterId, and init only triggers the parent's
 * full check.
 */
package tw.com.belveren.core.register.presenter

import android.content.Context
import android.text.Editable
import android.view.View

import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.register.model.LegalRepAdapterModel
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.UserNameField
import tw.com.belveren.core.util.field.factory.RegExpGod

class LegalRepAdapterPresenter(
    context: Context,
    mLegalRepPagePresenter:LegalRepPagePresenter,
    mModel: LegalRepAdapterModel,
    regExpGod: RegExpGod,
    checkFieldUtil: FieldCheckUtil
){

    var context: Context = context
        set(context) {
            field = context
        }

    var mLegalRepPagePresenter: LegalRepPagePresenter = mLegalRepPagePresenter
        set(presenter) {
            field = presenter
        }

    var mModel: LegalRepAdapterModel = mModel
        set(model) {
            field = model
        }

    var regExpGod: RegExpGod = regExpGod
        set(regExpGod) {
            field = regExpGod
        }

    var checkFieldUtil: FieldCheckUtil = checkFieldUtil
        set(checkFieldUtil) {
            field = checkFieldUtil
        }

    /**
     * The row's own warning is set first, then the parent rechecks all fields.
     */
    fun afterCNameChanged(editable: Editable) {
        checkFieldCName(editable)
        checkAllField()
    }

    /**
     * Picks one of three warnings: empty when valid, the two-character message for
     * ErrorType_BeforeAfterBlank_Length, else the general name input error.
     */
    private fun checkFieldCName(editable: Editable): Boolean {
        val fieldCheckResult = checkFieldUtil.checkWithRtnErr(FieldType.UserName, editable.toString())
        mModel.cnameWarning.set(if (fieldCheckResult.isOk) {
            ""
        } else if (fieldCheckResult.errorType == UserNameField.ErrorType_BeforeAfterBlank_Length) {
            BelveRenCoreInjects.getString(R.string.pp_sdk_please_enter_name_over_two_characters)
        } else {
            BelveRenCoreInjects.getString(R.string.pp_sdk_name_input_error)
        })
        return fieldCheckResult.isOk
    }

    fun afterCellPhoneChanged(editable: Editable) {
        checkFieldCellPhone(editable)
        checkAllField()
    }

    /**
     * Any cellphone failure, whatever its error type, gives the same format message.
     */
    fun checkFieldCellPhone(editable: Editable): Boolean {
        val fieldCheckResult = checkFieldUtil.checkWithRtnErr(FieldType.Cellphone,editable.toString())
        mModel.cellPhoneWarning.set(if (fieldCheckResult.isOk){""}else{
            BelveRenCoreInjects.getString(R.string.pp_sdk_cellphone_format_error)})
        return fieldCheckResult.isOk
    }

    fun init(){
        checkAllField()
    }

    /**
     * mModel.adapterId.get()!! throws NullPointerException if no position has been stored yet.
     */
    fun onDelete(){
        // adapterId holds the row's current position, set at each bind.
        mLegalRepPagePresenter.onDeleteLegalRep(mModel.adapterId.get()!!)
    }
    /**
     * Only the name warning is refreshed on losing focus; the parent's full check is not run.
     */
    fun onFocusCNameChange(view: View, hasFocus: Boolean) {
        // Leaving the name field shows its warning at once.
        if (!hasFocus) {
            // A null cname is checked as an empty string, so an untouched field gets a warning
            // once focus leaves it.
            checkFieldCName(Editable.Factory.getInstance().newEditable(mModel.cname.get() ?: ""))
        }
    }

    private fun checkAllField(){
        mLegalRepPagePresenter.checkAllField()
    }
}
