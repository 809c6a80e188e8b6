package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonClass

/**
 * The web page's applyFinanceService argument: the id of the financial service to apply for.
 */
@JsonClass(generateAdapter = true)
class JSApplyFinanceService(var id: String)
