/*
 * Validates a typed email, asks the user to confirm it in a dialog, and saves it through the
 * member repository only after the confirm button is pressed. keyInEmail holds the input and
 * mEmailErrorMsg carries the error text, where an empty string means no error. nextPage fires
 * after a successful save, carrying whether the member has a secure pay tool.
 */
package tw.com.belveren.core.intertransfer.viewmodel

import android.text.Editable

import androidx.lifecycle.MutableLiveData

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpGod

class KeyInEmailViewModel : BaseViewModel(BaseRepository()) {

    val keyInEmail = MutableLiveData<String>()
    val mEmailErrorMsg = MutableLiveData<String>()
    val nextPage = SingleLiveEvent<Boolean>()

    /*
    * 檢查email格式
    * */
    fun checkEmailFormat() {
        if (!mCheckFieldUtil.check(FieldType.Email, keyInEmail.value.toString(), true)) {
            mEmailErrorMsg.postValue(
                getString(R.string.pp_sdk_email_format_error)
            )
        } else {
            cleanErrorMsg()
            // The !! relies on the value having passed the check above, and the error text is
            // cleared before the dialog opens.
            fetchEditMemberEmail(keyInEmail.value!!)
        }
    }

    fun onTextChanged(p0: Editable?) {

    }

    private fun fetchEditMemberEmail(email:String) {
        showAlert(AlertDialogModel(
            dialogContent = String.format(getString(R.string.pp_sdk_check_your_email_address), email),
            rightBtnNameResId = R.string.pp_sdk_ok,
            leftBtnNameResId = R.string.pp_sdk_revise,
            rightBtnClickListener = { _, _ ->
                launchProgressVM {
                    // getOrThrow makes a failed edit end the block before nextPage is posted, so
                    // the page advances only on success.
                    val res = memberRepository.editUserMail(email).getOrThrow()
                    nextPage.postValue(res.hasSecPayTool)
                }
            },
        ))
    }


    fun cleanErrorMsg() = mEmailErrorMsg.postValue("")

    override fun onResume() {
    }

    /**
     * Built on first use from the application context, which must be set by that time.
     */
    private val mCheckFieldUtil: FieldCheckUtil by lazy { FieldCheckUtil(RegExpGod(mApplicationContext!!)) }

    private val memberRepository: MemberRepository by lazy { MemberRepository() }
}
