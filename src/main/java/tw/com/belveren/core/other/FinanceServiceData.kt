/*
 * Serializable holder of URLs, a title, action codes, a term and an item id, passed to
 * onPageAgreeServiceTerms.
 */
package tw.com.belveren.core.other

import java.io.Serializable
import tw.com.belveren.core.api.res.model.item.Term

class FinanceServiceData(
    var url: String?,
    var title: String?,
    var termsURL: String?,
    var action: Int,
    var termAction: Int,
    var termDetail: Term?,
    var itemId: String?
) : Serializable
