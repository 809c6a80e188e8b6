/*
 * Wraps Android intent launches and URI parsing so that failures are logged and come back as false
 * or null instead of throwing. The parse helpers turn strings into Uri, Intent or MailTo objects.
 * The open and call helpers build VIEW, SENDTO or DIAL intents, and all of them go through
 * startActivity, which catches every exception. openWebView can ask the user first through
 * AlertUtil, and on that path the launch and afterAction run only from the dialog's OK button.
 */
package tw.com.belveren.core.util

import android.content.Context
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.log.LogUtil

class IntentUtil {
    companion object {

        const val URI_TEL = "tel:"

        /**
         * Catches every exception, for example ActivityNotFoundException when no app handles the
         * intent, logs it and returns false. True means only that the launch call returned
         * normally.
         */
        fun startActivity(ctx: Context, intent: Intent) = try {

            ctx.startActivity(intent)
            true
        } catch (e: Exception) {
            LogUtil.exceptionLog(e)
            false
        }

        /**
         * Returns null only when parsing throws, after the exception has been logged.
         */
        fun parseUri(dtat: String): Uri? {
            var uri: Uri? = null
            try {
                uri = Uri.parse(dtat)
            } catch (e: Exception) {
                LogUtil.exceptionLog(e)
            }
            return uri
        }

        /**
         * Parses the string with URI_INTENT_SCHEME. A URISyntaxException or any other failure is
         * logged and yields null.
         */
        fun parseIntent(dtat: String): Intent? {
            var intent: Intent? = null
            try {
                intent = Intent.parseUri(dtat, Intent.URI_INTENT_SCHEME)
            } catch (e: Exception) {
                LogUtil.exceptionLog(e)
            }
            return intent
        }

        /**
         * Without an alert, the view intent starts at once and afterAction runs whether or not the
         * launch worked. With an alert, OK does the same and Cancel runs only cancelAction. The
         * default alertMsg is looked up on every call that leaves it out.
         */
        fun openWebView(
            ctx: Context,
            url: String,
            hasAlert: Boolean = true,
            afterAction: (() -> Unit)? = null,
            cancelAction: (() -> Unit)? = null,
            alertMsg: String = BelveRenCoreInjects.getString(R.string.pp_sdk_direct_to_external_websites)
        ): Boolean {
            var result = false
            // Calls Uri.parse directly rather than parseUri. The launch is wrapped in a lambda so
            // that the dialog path can run it later.
            val startWebView = { startActivity(ctx, Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            if (hasAlert) {
                AlertUtil.show(
                    ctx,
                    title = BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                    message = alertMsg,
                    positiveText = BelveRenCoreInjects.getString(R.string.pp_sdk_ok),
                    positiveListener = { _, _ ->
                        val isStarted = startWebView()
                        if (afterAction != null) {
                            afterAction()
                        }
                        result = isStarted
                    },
                    negativeText = BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
                    negativeListener = { _, _ ->
                        if (cancelAction != null) {
                            cancelAction()
                        }
                    }
                )
            } else {
                result = startWebView()
                if (afterAction != null) {
                    afterAction()
                }
            }
            // With an alert the user answers later, so the result is still false here
            return result
        }

        /**
         * MailTo.parse throws on text that does not start with mailto:. That exception is logged
         * and the result is null.
         */
        fun parseEmail(url: String): MailTo? {
            var mailTo: MailTo? = null
            try {
                mailTo = MailTo.parse(url)
            } catch (e: Exception) {
                LogUtil.exceptionLog(e)
            }
            return mailTo
        }

        /**
         * Passes on only the to field, so any subject, body or cc in the MailTo is dropped.
         */
        fun openEmail(ctx: Context, mailTo: MailTo) = openEmail(ctx, mailTo.to)

        /**
         * The address goes into the mailto: URI as given, with no encoding.
         */
        fun openEmail(ctx: Context, email: String): Boolean {
            val uri = Uri.parse("mailto:$email")

            return startActivity(ctx, Intent(Intent.ACTION_SENDTO, uri))
        }

        /**
         * ACTION_DIAL only opens the dialer with the number filled in. No call is placed, so no
         * call permission is needed.
         */
        fun callPhone(ctx: Context, uri: Uri): Boolean {
            return startActivity(ctx, Intent(Intent.ACTION_DIAL, uri))
        }

        /**
         * Builds the same tel: prefix that URI_TEL names, from the raw number text.
         */
        fun callPhone(ctx: Context, phoneNumber: String): Boolean {
            val uri = Uri.parse("tel:$phoneNumber")
            return startActivity(ctx, Intent(Intent.ACTION_DIAL, uri))
        }
    }
}
