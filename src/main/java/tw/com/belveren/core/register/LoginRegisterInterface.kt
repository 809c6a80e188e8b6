/*
 * Declares the navigation callbacks of the login and registration flow on top of
 * BaseFragmentListener; authCode and memberTermsVer may be null.
 */
package tw.com.belveren.core.register

import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.verify.SMSType

interface LoginRegisterInterface: BaseFragmentListener {
    fun onPageTermsList(cellphone: String)
    fun onPageSMSVerify(smsType: SMSType, cellphone: String, authCode: String?, memberTermsVer: String?)
    fun onPageRegisterTerm(termsType: Int)
    fun onPageLogin()
}
