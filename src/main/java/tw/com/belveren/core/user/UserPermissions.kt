/*
 * Decides what a member may do from their verification state and shows the matching upgrade or
 * review dialogs. The member state comes from the member repository's state flow: the four is*
 * checks read one copy captured lazily at first use, while isCollection reads the flow again on
 * each call. isCollection needs setVerifyStatus to have been called first, or it returns false.
 * showUpgradeToThirdMemberAlert reads the check-verify status stored by UserInfoUtil to choose
 * between opening the competence screen at once, showing a review notice, or asking the user
 * first.
 */
package tw.com.belveren.core.user

import android.content.Context
import com.belveren.trackingsdk.tag
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetVerifyStatus
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.model.UserState
import tw.com.belveren.core.register.NextStepFlow
import tw.com.belveren.core.register.NextStepFlowType
import tw.com.belveren.core.register.view.UserCompetenceActivity
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.upgrade.view.UserUpgradeActivity
import tw.com.belveren.core.wallet.collection.status.CollectionUtil
import v1.Beagle

class UserPermissions(var context: Context) {

    /**
     * Captured at the first call to any is* check below, so later changes to the flow are not seen
     * by this instance.
     */
    private val currentUserState: UserState by lazy {
        (BelveRenCoreInjects.dependencies.memberRepository.userStateFlow.value)
    }

    /**
     * Null until setVerifyStatus is called.
     */
    private var getVerifyStatus: ResGetVerifyStatus? = null

    fun setVerifyStatus(getVerifyStatus: ResGetVerifyStatus?): UserPermissions {
        this.getVerifyStatus = getVerifyStatus
        // Returning this lets the setter be chained.
        return this
    }

    // 是否可收款
    fun isCollection(): Boolean {
        // Without a verify status, collection is denied before the member state is looked at.
        getVerifyStatus ?: return false
        // 是最上層母帳號即可收款
        if ((BelveRenCoreInjects.dependencies.memberRepository.userStateFlow.value as UserState).isTopMember()) {
            return true
        } else {
            // 可轉帳時，檢查收款狀態是否通過
            if ((BelveRenCoreInjects.dependencies.memberRepository.userStateFlow.value as UserState).isTransfer() && CollectionUtil.checkCollectionStatus(getVerifyStatus!!).collectionStatus.check) {
                return true
            }
        }
        return false
    }

    fun showUpgradeToThirdMemberAlert(hasCancelBtn: Boolean, errorAction: (() -> Unit)? = null) {
        // Shared by the direct path and the positive button: it opens the competence screen in the
        // Upgrade flow, then runs errorAction.
        val closure = Runnable {
            UserCompetenceActivity.onStartActivity(context, NextStepFlowType.Upgrade)
            errorAction?.invoke()
        }
        val checkVerifyStatusInfo = UserInfoUtil.getCheckVerifyStatus(context)
        // When no status is stored, 0 is matched against the listed steps instead.
        when (checkVerifyStatusInfo?.nextStep ?: 0) {
            // These four steps skip the dialog and go straight to the competence screen.
            NextStepFlow.UNDERAGE_WAIT, NextStepFlow.REGISTRATION_REVIEW, NextStepFlow.UNDERAGE_FAIL, NextStepFlow.REGISTER_VERIFICATION_FAILED -> {
                closure.run()
            }
            else -> {
                // 用戶認證ID審核中
                if (UserInfoUtil.getCheckVerifyStatus(context)?.isAuthIdStatusChecking() == true) {
                    // Returns without running errorAction or opening any screen.
                    showCheckingUserAuthIdAlert(context)
                    return
                }
                // Without a cancel button there is only the positive button, so errorAction runs
                // only after the competence screen has been opened.
                AlertUtil.show(
                    context = context,
                    title = null,
                    message = BelveRenCoreInjects.getString(R.string.pp_sdk_identification_not_completed),
                    negativeText = if (hasCancelBtn) BelveRenCoreInjects.getString(R.string.pp_sdk_cancel) else null,
                    negativeListener = if (hasCancelBtn) { _, _ ->
                        errorAction?.invoke()
                    } else null,
                    positiveText = BelveRenCoreInjects.getString(R.string.pp_sdk_update_right_now),
                    positiveListener = { _, _ ->
                        closure.run()
                    }
                )
            }
        }
    }

    fun showUpgradeSecondAlert(hasCancelBtn: Boolean, errorAction: (() -> Unit)? = null) {
        // The start tag is sent on show, and each button sends the end tag followed by its own
        // action tag: A4009 for cancel, A4008 for binding.
        tag(Beagle.ScreenTag.S4004S)
        // Arguments are positional, so their order must match AlertUtil.show's parameter order.
        AlertUtil.show(
            context,
            BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
            BelveRenCoreInjects.getString(R.string.pp_sdk_need_2_level),
            if (hasCancelBtn) { _, _ ->
                errorAction?.invoke()
                tag(Beagle.ScreenTag.S4004E)
                tag(Beagle.ActionTag.A4009)
            } else null,
            if (hasCancelBtn) BelveRenCoreInjects.getString(R.string.pp_sdk_considering) else null,
            null,
            { _, _ ->
                UserUpgradeActivity.onStartActivity(context, NextStepFlowType.Upgrade)
                tag(Beagle.ScreenTag.S4004E)
                tag(Beagle.ActionTag.A4008)
                // errorAction runs on both buttons, here after the upgrade screen has been
                // started.
                errorAction?.invoke()
            },
            BelveRenCoreInjects.getString(R.string.pp_sdk_go_to_binding),
            null,
        )
    }

    fun showCollectionUpgradeFirstReviewAlert() {
        AlertUtil.show(
            context = context,
            title = BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
            message = BelveRenCoreInjects.getString(R.string.pp_sdk_pending_1_level),
            positiveText = BelveRenCoreInjects.getString(R.string.pp_sdk_ok),
            positiveListener = { _, _ -> },
        )
    }

    /**
     * Gives this instance; its checks below read the member state once, at first use.
     */
    fun init(): UserPermissions = this

    /**
     * Each of these four checks reads the lazily captured state, not the flow's current value.
     */
    fun isElectronicPaymentIdentity() = currentUserState.isElectronicPaymentIdentity()

    fun isBindFamiMember() = currentUserState.isFamiMember()

    fun isTransfer() = currentUserState.isTransfer()

    fun isTopMember() = currentUserState.isTopMember()

    // 顯示用戶認證ID審核中提示
    private fun showCheckingUserAuthIdAlert(context: Context) {
        // The positive button has no action of its own.
        AlertUtil.show(
            context = context,
            title = BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
            message = BelveRenCoreInjects.getString(R.string.pp_sdk_registration_review),
            positiveText = BelveRenCoreInjects.getString(R.string.pp_sdk_know),
            positiveListener = { _, _ -> },
        )
    }
}
