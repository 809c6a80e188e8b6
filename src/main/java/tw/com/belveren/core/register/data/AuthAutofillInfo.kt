/*
 * Serializable base for identity autofill data: the constructor's identity type, which can be
 * reassigned later, plus an email and QAInfo that start as null.
 */
package tw.com.belveren.core.register.data

import java.io.Serializable

import tw.com.belveren.core.api.res.model.item.QAInfo
import tw.com.belveren.core.register.AuthIdentityType

open class AuthAutofillInfo(authIdentityType:AuthIdentityType) :Serializable{
    var authIdentityType :AuthIdentityType = authIdentityType
    var email :String ? = null
    var qAInfo : QAInfo ? = null
}
