/*
 * Callbacks through which registration fragments ask the host to open each identity, legal
 * representative or document-upload page, passing the data that page starts from. The foreigner
 * page may get null autofill info. The interface also inherits FragmentNextStepInterface.
 */
package tw.com.belveren.core.register

import tw.com.belveren.core.model.ForeignerInfoAuthAutoFillInfo
import tw.com.belveren.core.register.data.AuthAutofillInfo

interface UserCompetenceInterface: FragmentNextStepInterface {
    fun onPageAuthIdentity(authAutofillInfo: AuthAutofillInfo)
    fun onPageAuthIdentityNoIDCard(authAutofillInfo: AuthAutofillInfo)
    fun onPageAuthIdentityForeigner(autofillInfo: ForeignerInfoAuthAutoFillInfo?)
    fun onPageLegalRep(authIdentityInfo: AuthIdentityInfo)
    fun onPageUploadLegalRepDocument(authIdentityInfo: AuthIdentityInfo)
    fun onPageUploadUniformDocument(authIdentityInfo: AuthIdentityInfo)
}
