/*
 * Deep-link host names. AppSchemeUtil upper-cases the incoming host and compares it with these
 * strings, so each one must stay upper case.
 */
package tw.com.belveren.core.scheme

enum class AppSchemeType (var scheme: String) {
    bindCard("BINDCARD"),
    aclComplete("ACL_COMPLETE"),
    onlineOrder("ONLINE_ORDER"),
    SUBSCRIPTION("SUBSCRIPTION"),
    MICRO_FIN_SERVICE("MICRO_FIN_SERVICE"),
    ESUN_ACL("ESUN_ACL"),
    CONVENIENCE("CONVENIENCE"),
    TRAVEL("TRAVEL"),
    HOME_PAGE("HOME_PAGE"),
    /**
     * The host for this type is CARBON_ACCOUNT, not CARBON_CREDIT.
     */
    CARBON_CREDIT("CARBON_ACCOUNT"),
    PARTNER("PARTNER"),
    REDIRECT_URL("REDIRECT_URL"),
    ACL_OTP("ACL_OTP"); //otp查詢
}
