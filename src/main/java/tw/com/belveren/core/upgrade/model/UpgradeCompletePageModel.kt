/*
 * Holds the flow type that decides the completion page's preference sync.
 */
package tw.com.belveren.core.upgrade.model

import tw.com.belveren.core.register.NextStepFlowType

class UpgradeCompletePageModel {
    var nextStepFlowType: NextStepFlowType? = null
}
