/*
 * Builds the confirmation rows for the foreigner-authentication flow as pairs of label resource id
 * and display value, in the order they are added. It extends the default flow's rows with
 * nationality, name and birthday, which go before the back number, and ends with email. A null
 * nationality, birthday or email is shown as an empty string. The expiry row is added only for
 * GENERAL_RESIDENCY, so the list holds nine rows for that type and eight otherwise. limitTips
 * returns the foreigner verification limit message.
 */
package tw.com.belveren.core.residence.verify.template

import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.extension.formatDate
import tw.com.belveren.core.model.ResidencePermit
import tw.com.belveren.core.register.UniformType

internal class ForeignerAuthResidenceVerifyTemplate: ResidenceVerifyTemplate {
    override fun limitTips(): String =
        BelveRenCoreInjects.getString(R.string.pp_sdk_foreigner_verification_limit)

    override fun createVerifyInfo(residencePermit: ResidencePermit): List<Pair<Int, String>> {
        return buildList<Pair<Int, String>> {
            val issueDate = residencePermit.issueDate.formatDate("yyyy/MM/dd")
            val documentType = BelveRenCoreInjects.getString(residencePermit.uniformType.nameRes)
            val expiredDate =  residencePermit.expireDate.formatDate("yyyy/MM/dd") ?: ""
            val nationality = residencePermit.nationality?.nationalityName ?: ""
            val birthday = residencePermit.birthday.formatDate("yyyy/MM/dd") ?: ""
            val email = residencePermit.email ?: ""

            add(R.string.pp_sdk_residence_permit_number to residencePermit.uniformID)
            add(R.string.pp_sdk_residence_permit_issue_date to issueDate)
            add(R.string.pp_sdk_document_type to documentType)
            if (residencePermit.uniformType == UniformType.GENERAL_RESIDENCY) {
                add(R.string.pp_sdk_residence_permit_expiry_date to expiredDate)
            }
            add(R.string.pp_sdk_nationality to nationality)
            add(R.string.pp_sdk_name to residencePermit.name)
            add(R.string.pp_sdk_birthday to birthday)
            add(R.string.pp_sdk_residence_permit_back_number to residencePermit.uniformNumber)
            add(R.string.pp_sdk_email to email)
        }
    }
}
