package tw.com.belveren.core.main.presenter

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.main.model.HomePaymentAdapterNotPaymentModel
import tw.com.belveren.core.register.NextStepFlowType
import tw.com.belveren.core.upgrade.view.UserUpgradeActivity

/**
 * The setters replace the activity and model the presenter works on; the getters read them.
 */
class HomePaymentAdapterNotPaymentPresenter(private var mActivity: BaseActivity,
                                            private var mModel: HomePaymentAdapterNotPaymentModel,
                                            private val view: HomePaymentAdapterPresenter.ViewI) {

    // A member with no FamilyMart membership sees the bind-membership layout.
    fun init() = mModel.isShowmBindMmbershipLayout.set(
        !BelveRenCoreInjects.dependencies.memberRepository.userStateFlow.value.isFamiMember()
    )

    fun onUpgrade() = UserUpgradeActivity.onStartActivity(mActivity, NextStepFlowType.Upgrade)

    fun setMActivity(mActivity: BaseActivity) { this.mActivity = mActivity }

    fun getMActivity(): BaseActivity = mActivity

    fun setMModel(mModel: HomePaymentAdapterNotPaymentModel) { this.mModel = mModel }

    fun getMModel(): HomePaymentAdapterNotPaymentModel = mModel


}
