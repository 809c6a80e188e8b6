/*
 * Holds a required terms type and an optional term, which starts null.
 */
package tw.com.belveren.core.register.model

import tw.com.belveren.core.api.res.model.item.Term
import tw.com.belveren.core.register.TermsType

class ServiceTermsPageModel {
    lateinit var termsType: TermsType
    var term: Term? = null
}
