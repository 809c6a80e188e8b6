/*
 * Carries an AuthIdentityInfo that is lateinit, so it must be assigned before any read.
 */
package tw.com.belveren.core.register.model

import tw.com.belveren.core.register.AuthIdentityInfo

class LegalRepPageModel {
    lateinit var authIdentityInfo: AuthIdentityInfo
}
