package tw.com.belveren.core.upgrade.presenter

import android.os.Bundle

import tw.com.belveren.core.register.NextStepFlowType
import tw.com.belveren.core.upgrade.model.UserUpgradeModel
import tw.com.belveren.core.upgrade.view.UserUpgradeActivity

class UserUpgradePresenter(var mActivity: UserUpgradeActivity, var mModel: UserUpgradeModel){

    fun init(){
        // 初始化caservice相關資料
        CAService.instance.initCAData()
    }

    fun setBundle(bundle: Bundle?) {
        if (bundle != null) {
            // A bundle without this key gives null, and the cast to NextStepFlowType then throws.
            mModel.nextStepFlowType= bundle.getSerializable(UserUpgradeActivity.FIELD_NEXT_STEP_FLOW_TYPE) as NextStepFlowType
        }
    }

}
