package tw.com.belveren.core.upgrade.model

import tw.com.belveren.core.register.NextStepFlowType

class UserUpgradeModel {
    /**
     * Tag of the page last put in the container.
     */
    var tagName: String = ""

    var nextStepFlowType: NextStepFlowType = NextStepFlowType.Upgrade
}
