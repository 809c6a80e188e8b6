package tw.com.belveren.core.upgrade.presenter

import android.os.Bundle

import tw.com.belveren.core.register.NextStepFlowType
import tw.com.belveren.core.upgrade.model.UserUpgradeModel
import tw.com.belveren.core.upgrade.view.UserUpgradeActivity

class UserUpgradePresenter(var mActivity: UserUpgradeActivity, var mModel: UserUpgradeModel){

    /**
     * Nothing to prepare: this version's upgrade flow has no certificate (CA) step, and no file
     * or library holds the CAService the older flow initialised here.
     */
    fun init(){
    }

    fun setBundle(bundle: Bundle?) {
        if (bundle != null) {
            // A bundle without this key gives null, and the cast to NextStepFlowType then throws.
            mModel.nextStepFlowType= bundle.getSerializable(UserUpgradeActivity.FIELD_NEXT_STEP_FLOW_TYPE) as NextStepFlowType
        }
    }

}
