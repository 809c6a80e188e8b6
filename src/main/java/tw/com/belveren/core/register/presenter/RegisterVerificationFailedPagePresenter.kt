/*
 * Drives the page shown after a member-level upgrade fails. init titles the app bar and makes it
 * visible, and onDetermine asks the member repository to reset the user account, sending any
 * failure to the shared API error presenter. The repository is built lazily, on the first confirm,
 * and setBundle ignores its argument.
 */
package tw.com.belveren.core.register.presenter

import android.os.Bundle
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.fragment.RegisterVerificationFailedPageFragment
import tw.com.belveren.core.register.model.RegisterVerificationFailedPageModel

class RegisterVerificationFailedPagePresenter(
    var mActivity: BaseActivity,
    var mModel: RegisterVerificationFailedPageModel,
    var mFragment: RegisterVerificationFailedPageFragment,
    var mInterface: UserCompetenceInterface
) {

    fun setBundle(bundle: Bundle?) {
    }

    //progress start---------------------------------------------------------------------------------
    fun init() {
        mInterface.getAppBarUpdater().apply {
            setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_upgrade_member_level_failed), false)
            setVisible(true)
        }
    }
    //progress end-----------------------------------------------------------------------------------

    //init start-------------------------------------------------------------------------------------
    private val memberRepository: MemberRepository by lazy {
        MemberRepository()
    }
    //init end---------------------------------------------------------------------------------------

    //action start-----------------------------------------------------------------------------------
    fun onDetermine() {
        // This NetworkApiProcess is only used for its error presenter in the catch below.
        val nApi = NetworkApiProcess(mActivity)
        // MainScope runs on the main dispatcher, so the error handler can update the screen
        // directly.
        MainScope().launch {
            try {
                // getOrThrow turns a failed result into an exception for the catch below. A
                // successful result is discarded, and nothing else happens on this page.
                memberRepository.resetUserAccount().getOrThrow()
            } catch (e: Exception) {
                nApi.apiErrorPresenter.handleError(e, null)
            }
        }
    }
    //action end-------------------------------------------------------------------------------------

}
