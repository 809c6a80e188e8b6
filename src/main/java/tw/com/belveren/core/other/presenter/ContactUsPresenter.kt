/*
 * Backs the contact-us screen. init sets the title and fills the model with underlined orange HTML
 * for the hotline, the email and the feedback link, and onCallPhone, onOpenEmail and onFeedback
 * act on taps on them. The hotline and email appear as literals both in init and in their
 * handlers, so a change must be made in both places.
 */
package tw.com.belveren.core.other.presenter

import android.content.Context

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.other.model.ContactUsModel
import tw.com.belveren.core.other.view.ContactUsActivity
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.web.model.WebViewModel
import tw.com.belveren.core.web.view.WebViewActivity
import tw.com.belveren.core.util.WebViewUtil

class ContactUsPresenter(
    var mActivity: ContactUsActivity,
    var mModel: ContactUsModel
) {
    fun init() {
        mActivity.getAppBarUpdater().setPageTitle(
            BelveRenCoreInjects.getString(R.string.pp_sdk_contact_us),
            true
        )
        mModel.customerServiceHotline.set(HtmlUtil.fromHtml("<u><font color=\"#ff4600\">02-0000-0000</font></u>"))
        mModel.customerServiceEmail.set(HtmlUtil.fromHtml("<u><font color=\"#ff4600\">service@mail.example</font></u>"))
        mModel.customerServiceFeedback.set(HtmlUtil.fromHtml("<u><font color=\"#ff4600\">${BelveRenCoreInjects.getString(R.string.pp_sdk_fill_out_form)}</font></u>"))
    }

    fun onCallPhone() {
        val publicPersonalPhone = "02-0000-0000"
        // Dashes are stripped before dialing, so 02-0000-0000 is passed as 0200000000.
        IntentUtil.callPhone(mActivity, publicPersonalPhone.replace("-",""))
    }

    fun onOpenEmail() {
        val email = "service@mail.example"
        IntentUtil.openEmail(mActivity, email)
    }

    fun onFeedback() {
        onFeedback(mActivity)
    }
    companion object {
        /**
         * Being internal in the companion lets code elsewhere in the module open the form with
         * only a Context.
         */
        internal fun onFeedback(context: Context) {
            // The form URL is read from app config under CustomerServiceForm inside this
            // coroutine, and the web view starts only after that read finishes.
            MainScope().launch {
                val formUrl = AppConfigFactory(context).getText("CustomerServiceForm")
                WebViewActivity.startWebViewActivity(
                    context,
                    WebViewModel(
                        BelveRenCoreInjects.getString(R.string.pp_sdk_customer_service_form),
                        WebViewUtil.webViewTransferUrl(formUrl)
                    ),
                    null
                )
            }
        }
    }

}
