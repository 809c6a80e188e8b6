/*
 * Pairs each way of opening with an Int action code: WebView 0, Browser 1.
 */
package tw.com.belveren.core.api.res.model

enum class FinancialServicesOpenWay(val action: Int) {
    WebView(0),
    Browser(1)
}
