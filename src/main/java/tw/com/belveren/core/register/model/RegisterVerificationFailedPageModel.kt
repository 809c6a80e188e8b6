/*
 * Holds completion and next-step flow types, both lateinit, plus a plain nullable remark and a
 * bindable remark text.
 */
package tw.com.belveren.core.register.model

import androidx.databinding.ObservableField

import tw.com.belveren.core.register.NextStepFlowType
import tw.com.belveren.core.register.RegisterCompleteType

class RegisterVerificationFailedPageModel {
    lateinit var registerCompleteType: RegisterCompleteType
    lateinit var nextStepFlowType: NextStepFlowType
    var remark: String? = null
    /**
     * The type is nullable, but the field is always initialized here.
     */
    val remarkText: ObservableField<String>? = ObservableField<String>()
}
