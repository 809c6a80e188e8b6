/*
 * Holds the single case in which a security password is set.
 */
package tw.com.belveren.core.verify

enum class SetSecurityPasswordType {
    REGISTER
}
