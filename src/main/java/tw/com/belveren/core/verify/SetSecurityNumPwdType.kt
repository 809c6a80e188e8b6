/*
 * Lists the four cases a numeric security password can be set under.
 */
package tw.com.belveren.core.verify

enum class SetSecurityNumPwdType {
    First,Reset,Forget,Mature
}
