/*
 * Lists the three cases a security pattern can be set under.
 */
package tw.com.belveren.core.verify

enum class SetSecurityPatternType {
    Register,Reset,Mature
}
