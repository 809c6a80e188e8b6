/*
 * Holds the fields of a terms request, serialized by a Moshi-generated adapter; the two secondary
 * constructors fill either the single-term fields or the multipleTerms list.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.Term
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.transfer.terms.model.TermMethod

/**
 * 多签多语言，一次全部签完，不分次数，使用constructor : constructor(termTypeList: List<Term>, termMethod: TermMethod)
 * 单签多语言，签多个，需要分次数，使用constructor : constructor(termType: TermsType, termVer: String, termMethod: TermMethod)
 */
@JsonClass(generateAdapter = true)
data class ReqApproveMemberTerms(
    val memberTermsVer: String? = null,
    val termsType: Int? = null, // ref TermsType
    val multipleTerms: List<Term>? = null,
    val termsMethod: Int = TermMethod.SINGLE_TERM_SINGLE_LANGUAGE.method,
) : BaseRequest() {

    /**
     * Leaves multipleTerms null and defaults the method to SIGNAL_TERM_MULTIPLE_LANGUAGE, not the
     * primary constructor's default.
     */
    constructor(
        termType: TermsType, termVer: String, termMethod: TermMethod = TermMethod.SIGNAL_TERM_MULTIPLE_LANGUAGE
    ) :
        this(
            memberTermsVer = termVer,
            termsType = termType.type,
            termsMethod = termMethod.method,
        )

    /**
     * Converts each Term with toRequestTerm and leaves memberTermsVer and termsType null; an empty
     * list yields an empty multipleTerms.
     */
    constructor(
        termTypeList: List<Term>, termMethod: TermMethod = TermMethod.MULTIPLE_TERMS_MULTIPLE_LANGUAGES
    ) :
        this(
            multipleTerms = termTypeList.map { it.toRequestTerm() },
            termsMethod = termMethod.method,
        )
}
