/*
 * Builds the rows shown on the default flow's residence-permit confirmation page. Each row pairs a
 * label string resource id with the value to display, in the order they are added. Dates are
 * formatted as yyyy/MM/dd, and the document type is resolved to its localized name. limitTips
 * supplies the daily-limit message.
 */
package tw.com.belveren.core.residence.verify.template

import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.extension.formatDate
import tw.com.belveren.core.model.ResidencePermit
import tw.com.belveren.core.register.UniformType

internal class DefaultResidenceVerifyTemplate: ResidenceVerifyTemplate {

    override fun limitTips(): String =
        BelveRenCoreInjects.getString(R.string.pp_sdk_jcic_verification_daily_limit)

    override fun createVerifyInfo(residencePermit: ResidencePermit): List<Pair<Int, String>> {
        return buildList<Pair<Int, String>> {
            val issueDate = residencePermit.issueDate.formatDate("yyyy/MM/dd")
            val documentType = BelveRenCoreInjects.getString(residencePermit.uniformType.nameRes)
            // If formatting the expiry date yields null, the row shows an empty string.
            val expiredDate =  residencePermit.expireDate.formatDate("yyyy/MM/dd") ?: ""

            add(R.string.pp_sdk_residence_permit_number to residencePermit.uniformID)
            add(R.string.pp_sdk_residence_permit_issue_date to issueDate)
            add(R.string.pp_sdk_document_type to documentType)
            // Only GENERAL_RESIDENCY permits get an expiry row, so the list has five rows for them
            // and four for any other type.
            if (residencePermit.uniformType == UniformType.GENERAL_RESIDENCY) {
                add(R.string.pp_sdk_residence_permit_expiry_date to expiredDate)
            }
            add(R.string.pp_sdk_residence_permit_back_number to residencePermit.uniformNumber)
        }
    }

}
