/*
 * Runs the registration-complete page. setBundle must be called first: it creates the click lock
 * and copies the page type and next-step flow from the bundle into the model, and later calls
 * branch on both. init starts a progress-wrapped fetch of the member's auth info into
 * autofillInfo, then sets up the fragment tag, the privacy hint, the hidden app bar and an
 * optional preferences update, and clears the stored state file. Each identity button passes an
 * AuthAutofillInfo to UserCompetenceInterface, built from the fetched info when there is any and a
 * default otherwise, and sends a tracking tag.
 */
package tw.com.belveren.core.register.presenter

import android.os.Bundle
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqUpdateMemberPreferences
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetMemberAuthInfo
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.model.asForeignerAutoFillInfo
import tw.com.belveren.core.prefs.MemberPreferencesHelper
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.AuthIdentityType
import tw.com.belveren.core.register.AutofillInfoUtil
import tw.com.belveren.core.register.NextStepFlowType
import tw.com.belveren.core.register.RegisterCompleteType
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.data.AuthAutofillInfo
import tw.com.belveren.core.register.fragment.RegisterCompletePageFragment
import tw.com.belveren.core.register.model.RegisterCompletePageModel
import tw.com.belveren.core.register.view.ServiceTermsActivity
import tw.com.belveren.core.util.ClickLock
import tw.com.belveren.core.util.launchProgress
import v1.Beagle

class RegisterCompletePagePresenter(
    var mActivity: BaseActivity,
    var mModel: RegisterCompletePageModel,
    private val apiProcess: NetworkApiProcess,
    var mFragment: RegisterCompletePageFragment,
    var mInterface: UserCompetenceInterface,

    ) {

    /**
     * Assigned only in setBundle, so calling onNoIDCard or onAuthForeigner before setBundle throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickLock: ClickLock

    private val prefs: PrefsDataSource = PrefsDataSource

    /**
     * Null until the fetch in init produces a value. The button handlers read it as it stands, so
     * a tap before the fetch finishes takes the DEFAULT or null path.
     */
    private var autofillInfo: ResGetMemberAuthInfo? = null

    private val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    fun init() {
        MainScope().launchProgress(
            apiProcess.uiComponent
        ) {
            // getOrNull turns a failed result into null, and run assigns that null, so a failed
            // fetch leaves autofillInfo null.
            memberRepository.getMemberAuthInfo().getOrNull().run {
                autofillInfo = this
            }
        }
        mInterface.setTagName(mFragment.fragmentTagName)

        mFragment.setReg2HtmlText(BelveRenCoreInjects.getString(R.string.pp_sdk_privacy_policy_hint_html))

        mInterface.getAppBarUpdater().setVisible(false)

        // The preferences update is sent only in the NextStep flow. Other flow types skip it.
        if(mModel.nextStepFlowType == NextStepFlowType.NextStep){
            callUpdateMemberPreferencesApi()
        }

        PrefsDataSource.clearStateFile()
    }

    fun onShowPrivacy() {
        ServiceTermsActivity.onStartActivity(mActivity, TermsType.PRIVACY_POLICY)

        tag(Beagle.ActionTag.A90)
    }

    fun onNoIDCard() {
        // Once a tap has locked the lock, later taps return here until the lock is released
        // elsewhere.
        if (!clickLock.isNoLock)
            return

        clickLock.lock()

        // Page types other than the two handled here call nothing, but the A91 tag below is still
        // sent.
        when (mModel.registerCompleteType) {
            RegisterCompleteType.RegisterComplete -> {
                mInterface.onPageAuthIdentityNoIDCard(
                    AuthAutofillInfo(AuthIdentityType.NO_ID_CARD)
                )
            }

            RegisterCompleteType.AUTH_IDENTITY -> {
                // When fetched info exists, it is converted with the NO_ID_CARD type. Without it,
                // only a bare DEFAULT-type info is passed.
                autofillInfo?.also { info ->
                    mInterface.onPageAuthIdentityNoIDCard(
                        AutofillInfoUtil.createNativeAuthAPIAutofillInfo(
                            AuthIdentityType.NO_ID_CARD,
                            info
                        ) as AuthAutofillInfo
                    )
                } ?: run {
                    mInterface.onPageAuthIdentityNoIDCard(
                        AuthAutofillInfo(AuthIdentityType.DEFAULT)
                    )
                }
            }

            else -> {}
        }

        tag(Beagle.ActionTag.A91)

    }

    fun onAuthForeigner() {
        // Unlike onNoIDCard, this uses the lock's time-based check. A true result drops the tap.
        if (clickLock.isTimeLock())
            return

        // Passes null to the interface when no auth info has been fetched yet.
        mInterface.onPageAuthIdentityForeigner(autofillInfo?.asForeignerAutoFillInfo())

        tag(Beagle.ActionTag.A92)
    }

    fun onIDCard() {
        // Follows the same branching as onNoIDCard with the GENERAL type, but no click lock guards
        // it.
        when (mModel.registerCompleteType) {
            RegisterCompleteType.RegisterComplete -> {
                mInterface.onPageAuthIdentity(
                    AuthAutofillInfo(AuthIdentityType.GENERAL)
                )
            }

            RegisterCompleteType.AUTH_IDENTITY -> {
                autofillInfo?.also { info ->
                    mInterface.onPageAuthIdentity(
                        AutofillInfoUtil.createNativeAuthAPIAutofillInfo(
                            AuthIdentityType.GENERAL,
                            info
                        ) as AuthAutofillInfo
                    )
                } ?: run {
                    mInterface.onPageAuthIdentity(
                        AuthAutofillInfo(AuthIdentityType.DEFAULT)
                    )
                }
            }

            else -> {}
        }

        tag(Beagle.ActionTag.A93)
    }

    fun callUpdateMemberPreferencesApi() {
        // Launched on a fresh main scope without waiting. The response is handled only by the
        // callback built below.
        MainScope().launch {
            apiProcess.callApi(
                apiProcess.init(),
                MemberPreferencesHelper.newApiCall_UpdateMemberPreferences(),
                newApiCallback_UpdateMemberPreferences(ApiCallBehavior.OnlyOne)
            )
        }
    }

    /**
     * The callback gets the shared prefs source so it can act on the update response.
     */
    internal fun newApiCallback_UpdateMemberPreferences(
        apiCallBehavior: ApiCallBehavior
    ): CommonApiCallback<ReqUpdateMemberPreferences, BaseResponse> =
        UpdateMemberPreferencesCallback(apiCallBehavior, prefs)

    fun setBundle(bundle: Bundle) {
        clickLock = ClickLock()
        // Both casts throw if the key is missing or holds another type, so callers must always put
        // both values in the bundle.
        mModel.registerCompleteType = bundle.getSerializable(RegisterCompletePageFragment.FIELD_REGISTER_COMPLETE_TYPE) as RegisterCompleteType
        mModel.nextStepFlowType = bundle.getSerializable(RegisterCompletePageFragment.FIELD_NEXT_STEP_FLOW_TYPE) as NextStepFlowType
    }

}
