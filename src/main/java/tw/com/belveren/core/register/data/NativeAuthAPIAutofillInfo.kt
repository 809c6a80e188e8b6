/*
 * Serializable autofill record for the native path that extends the base with idno, name, birth
 * and issue dates, and issue location and type.
 */
package tw.com.belveren.core.register.data

import java.io.Serializable

import tw.com.belveren.core.register.AuthIdentityType

class NativeAuthAPIAutofillInfo (authIdentityType : AuthIdentityType) :AuthAutofillInfo(authIdentityType) ,Serializable{
    var idno : String ? = null
    var cname : String ? = null
    var birthDay : String ? = null
    /**
     * Like issueDay, birthDay has both a String form and Int parts that default to 0, and each
     * form is set on its own.
     */
    var birthDayYY : Int = 0
    var birthDayMM : Int = 0
    var birthDayDD : Int = 0
    var issueDay : String ? = null
    var issueDayYY : Int = 0
    var issueDayMM : Int = 0
    var issueDayDD : Int = 0
    var issueLoc : String ? = null
    var issueType : String ? = null
}
