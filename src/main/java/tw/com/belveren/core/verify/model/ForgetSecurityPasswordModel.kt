/*
 * Carries a single nullable tag name string, which stays null until a caller assigns it.
 */
package tw.com.belveren.core.verify.model

class ForgetSecurityPasswordModel {
    var tagName: String? = null
}
