/*
 * Pairs a required terms type with an optional tag name and term.
 */
package tw.com.belveren.core.register.model

import tw.com.belveren.core.api.res.model.item.Term
import tw.com.belveren.core.register.TermsType

class ServiceTermsModel {
    lateinit var termsType: TermsType
    var tagName: String? = null
    var termModel: Term? = null
}
