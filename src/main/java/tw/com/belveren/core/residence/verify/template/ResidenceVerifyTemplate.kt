/*
 * Defines what a flow's residence verification page needs: a limit tip and the ordered label/value
 * rows. create maps each FlowType to its template, and because the when is an expression, it must
 * cover every FlowType value.
 */
package tw.com.belveren.core.residence.verify.template

import tw.com.belveren.core.model.ResidencePermit
import tw.com.belveren.core.residence.ResidenceExpiredArgs

internal interface ResidenceVerifyTemplate {
    companion object {
        fun create(flowType: ResidenceExpiredArgs.FlowType): ResidenceVerifyTemplate {
            return when (flowType) {
                ResidenceExpiredArgs.FlowType.DefaultFlow -> DefaultResidenceVerifyTemplate()
                ResidenceExpiredArgs.FlowType.ForeignerAuthFlow -> ForeignerAuthResidenceVerifyTemplate()
            }
        }
    }

    fun limitTips(): String
    fun createVerifyInfo(residencePermit: ResidencePermit): List<Pair<Int, String>>
}
