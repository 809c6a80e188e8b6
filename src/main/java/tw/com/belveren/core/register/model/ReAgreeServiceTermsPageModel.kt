/*
 * Holds a terms type and a version string, both lateinit, so both must be set before reading.
 */
package tw.com.belveren.core.register.model

import tw.com.belveren.core.register.TermsType

class ReAgreeServiceTermsPageModel {
    lateinit var termsType: TermsType
    lateinit var memberTermsVer: String
}
