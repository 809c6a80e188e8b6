/*
 * The term starts from Term.getEmptyTerm(), and the two strings start empty rather than null.
 */
package tw.com.belveren.core.register.model

import tw.com.belveren.core.api.res.model.item.Term

class RegisterServicePolicyPageModel {
    var term: Term? = Term.getEmptyTerm()
    var cellphone : String = ""
    var memberTermsVer : String = ""
}
