/*
 * Holds completion and next-step flow types, both lateinit, so reading either before assignment
 * throws.
 */
package tw.com.belveren.core.register.model

import tw.com.belveren.core.register.NextStepFlowType
import tw.com.belveren.core.register.RegisterCompleteType

class RegisterCompletePageModel {
    lateinit var registerCompleteType: RegisterCompleteType
    lateinit var nextStepFlowType: NextStepFlowType
}
