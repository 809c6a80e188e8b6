/*
 * Request naming which member terms to fetch, either as one type code or as a list of codes,
 * together with a method code. The secondary constructors turn TermsType and TermMethod values
 * into those ints, and each supplies its own default method.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.transfer.terms.model.TermMethod

@JsonClass(generateAdapter = true)
data class ReqGetMemberTerms(
    val termsType: Int = 0,
    val termsMethod: Int = TermMethod.SINGLE_TERM_SINGLE_LANGUAGE.method,
    val termsTypeList: List<Int> = listOf()
) : BaseRequest() {
    /**
     * A single type leaves termsTypeList empty.
     */
    constructor(
        termsType: TermsType,
        termMethod: TermMethod = TermMethod.SIGNAL_TERM_MULTIPLE_LANGUAGE
    ) : this(
        termsType = termsType.type,
        termsMethod = termMethod.method
    )

    /**
     * When a list is given, termsType is fixed at 0 and each entry is mapped to its type code.
     */
    constructor(
        termsTypeList: List<TermsType>,
        termMethod: TermMethod = TermMethod.MULTIPLE_TERMS_MULTIPLE_LANGUAGES
    ) : this(
        termsType = 0,
        termsMethod = termMethod.method,
        termsTypeList = termsTypeList.map { it.type }
    )
}
