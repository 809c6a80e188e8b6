/*
 * Fragment listener extended with an upgrade-page completion callback that carries the next flow
 * step.
 */
package tw.com.belveren.core.upgrade

import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.register.NextStepFlowType

interface UserUpgradeInterface : BaseFragmentListener {
    fun onPageUpgradeComplete(nextStepFlowType: NextStepFlowType)
}
