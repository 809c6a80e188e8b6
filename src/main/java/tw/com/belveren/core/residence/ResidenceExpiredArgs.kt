/*
 * Launch parameters passed as a Serializable intent extra: a toolbar type constant, which flow to
 * run, and optional autofill data.
 */
package tw.com.belveren.core.residence

import java.io.Serializable
import tw.com.belveren.core.model.ForeignerInfoAuthAutoFillInfo

data class ResidenceExpiredArgs(
    val toolbarType: Int,
    val flowType: FlowType,
    val autoFillInfo: ForeignerInfoAuthAutoFillInfo?
): Serializable {
    enum class FlowType {
        DefaultFlow,
        ForeignerAuthFlow
    }
}
