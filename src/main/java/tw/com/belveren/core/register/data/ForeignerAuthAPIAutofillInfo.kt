/*
 * Serializable autofill record for the foreigner path that extends the base with uniform type and
 * number, nationality, name, and birth, issue and expiry dates.
 */
package tw.com.belveren.core.register.data

import java.io.Serializable

import tw.com.belveren.core.register.AuthIdentityType

class ForeignerAuthAPIAutofillInfo(authIdentityType : AuthIdentityType) :AuthAutofillInfo(authIdentityType) ,Serializable {
    var uniformType     : Int = 0
    var nationalityID   : String ? = null
    var uniformNumber   : String ? = null
    var cname           : String ? = null
    /**
     * Each date is held twice, as year, month and day Ints that default to 0 and as a nullable
     * String further down; the class never syncs the two forms.
     */
    var birthDayYY      : Int = 0
    var birthDayMM      : Int = 0
    var birthDayDD      : Int = 0
    var uniformIssueDateYY      : Int = 0
    var uniformIssueDateMM      : Int = 0
    var uniformIssueDateDD      : Int = 0
    var uniformExpireDateYY      : Int = 0
    var uniformExpireDateMM      : Int = 0
    var uniformExpireDateDD      : Int = 0
    var birthDay        : String ? = null
    var uniformID       : String ? = null
    var uniformIssueDate        : String ? = null
    var uniformExpireDate       : String ? = null

}
