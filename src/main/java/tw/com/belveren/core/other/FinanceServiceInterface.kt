/*
 * Host callbacks for finance pages: accepting terms with FinanceServiceData, opening a URL
 * externally with an optional follow-up action, and onInterVerify.
 */
package tw.com.belveren.core.other

import tw.com.belveren.core.base.BaseFragmentListener

interface FinanceServiceInterface : BaseFragmentListener {
    fun onPageAgreeServiceTerms(financeServiceData: FinanceServiceData)
    fun onOpenNativeBrowser(url: String, afterAction: (() -> Unit)? = null)
    fun onInterVerify()
}
