/*
 * Maps each deep-link query key that AppSchemeUtil reads to its exact lowercase name.
 */
package tw.com.belveren.core.scheme

enum class AppSchemeQueryParameter (var paramName: String) {
    Data("data"),
    Status("status"),
    Message("message"),
    /**
     * Parsed as "1" meaning true in AppScheme.aclCompleteResult.
     */
    IsLevelIDUpdate("islevelidupdate"),  //會員等級更新
    BankMessage("bankmessage"),
    TITLE("title"),
    URL("url");
}
