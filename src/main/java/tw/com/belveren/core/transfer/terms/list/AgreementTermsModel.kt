/*
 * Holds one Term with its agreed flag; Moshi generates its JSON adapter.
 */
package tw.com.belveren.core.transfer.terms.list

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.Term

@JsonClass(generateAdapter = true)
data class AgreementTermsModel(
    val isAgree: Boolean,
    val terms: Term
)
