/*
 * Holds a financial-services response: the service URL and how to open it, plus how terms should
 * be shown before it. getTermAction maps termsAction to a TermsActionOpenWay, falling back to Url
 * for unknown or null codes, and returns the terms content with a title, or null when no terms are
 * shown. getFinancialServiceWeb maps action the same way, with WebView as the fallback.
 * toFinanceServiceData copies the fields into a FinanceServiceData.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import tw.com.belveren.core.api.res.model.item.Term
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.other.FinanceServiceData

@JsonClass(generateAdapter = true)
class ResGetFinancialServicesURL(var url: String, var termsURL: String?, var action: Int = 0, var termsAction: Int? = TERMS_ACTION_URL, var termsDetail: Term? = Term.getEmptyTerm()): BaseResponse() {
    companion object{
        const val FINANCE_SERVICE_ACTION_IN_WEB_PAGE = 0 // app上開webView
        const val FINANCE_SERVICE_ACTION_ON_BROWSER = 1 // 打開瀏覽器

        //顯示條款欄位的行為
        const val TERMS_ACTION_URL = 0//外開網頁條款連結
        const val TERMS_ACTION_HTML = 1 //點選內開條款頁
        const val TERMS_ACTION_DIRECT_TO_FINANCIAL_URL = 2 //點選導向理財連結，不顯示條款
        const val TERMS_ACTION_HTML_AND_TO_FINANCIAL_URL = 3 //點選內開條款頁，下一步導向理財連結
    }

    //TermsAction 對應的顯示條款方式，找不到對應值時預設為 Url
    enum class TermsActionOpenWay(val termAction: Int){
        Url(TERMS_ACTION_URL),//外開網頁條款連結
        Html(TERMS_ACTION_HTML),//點選內開條款頁
        NotNeedShowTerm(TERMS_ACTION_DIRECT_TO_FINANCIAL_URL),//點選導向理財連結，不顯示條款
        HtmlAndToFinancialUrl(TERMS_ACTION_HTML_AND_TO_FINANCIAL_URL)//點選內開條款頁，下一步導向理財連結
    }

    /**
     * 理財頁面點擊後的行為，預設為0(內開小瀏覽器)
     */
    enum class FinancialServicesOpenWay(val action: Int){
        WebView(FINANCE_SERVICE_ACTION_IN_WEB_PAGE), //內開小瀏覽器
        Browser(FINANCE_SERVICE_ACTION_ON_BROWSER) //外開瀏覽器
    }

    /**
     * 取得TermsAction的行為
     * @return Triple<TermsActionOpenWay, String, String> 第一個為行為，第二個為URL或HTML的字串，第三個為標題
     */
    fun getTermAction(appConfigFactory: AppConfigFactory): Triple<TermsActionOpenWay, String, String>?{
        // A null termsAction or a code outside 0..3 matches no entry, so termsAction 7, for
        // example, is treated as Url.
        val termsActionOpenWay = TermsActionOpenWay.entries.find { it.termAction == this.termsAction } ?: TermsActionOpenWay.Url
        val termsUrlOrHtml = when(termsActionOpenWay){
            TermsActionOpenWay.Html, TermsActionOpenWay.HtmlAndToFinancialUrl -> termsDetail?.memberTerms ?: ""
            TermsActionOpenWay.Url -> termsURL ?: ""
            // For NotNeedShowTerm the whole method returns null here. The title step below is
            // therefore reached only for the other three ways, and its NotNeedShowTerm branch just
            // keeps that when exhaustive.
            TermsActionOpenWay.NotNeedShowTerm -> return null
        }

        val title = when(termsActionOpenWay){
            TermsActionOpenWay.Html, TermsActionOpenWay.HtmlAndToFinancialUrl -> termsDetail?.termsTypeTitle ?: ""
            // The Url title comes from app config text looked up by key, not from the response.
            TermsActionOpenWay.Url -> appConfigFactory.getText("FinancialServicesBidTitle")
            TermsActionOpenWay.NotNeedShowTerm -> return null
        }
        return Triple(termsActionOpenWay, termsUrlOrHtml, title)
    }

    /**
     * 取得理財頁面，與服務決定行為方式
     */
    fun getFinancialServiceWeb(): Pair<FinancialServicesOpenWay, String> {
        // An unknown action code, for example 5, opens in the WebView.
        val financialServicesOpenWay = FinancialServicesOpenWay.entries.find { it.action == this.action } ?: FinancialServicesOpenWay.WebView
        return Pair(financialServicesOpenWay, url)
    }

    /**
     * item的id
     */
    fun toFinanceServiceData(itemId: String? = null): FinanceServiceData {
        // The second FinanceServiceData argument is always null here. A null termsAction is passed
        // as TERMS_ACTION_URL, so the copy never carries a null terms code.
        return FinanceServiceData(url, null, termsURL, action, termsAction ?: TERMS_ACTION_URL, termsDetail, itemId)
    }
}
