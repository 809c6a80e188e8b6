/*
 * Names two flow kinds, NextStep and Upgrade; their ordinals follow declaration order.
 */
package tw.com.belveren.core.register

enum class NextStepFlowType {
    NextStep,Upgrade
}
