/*
 * Chooses the e-invoice carrier string to return, reading the stored carrier from PrefsDataSource
 * on every call, even when ppInvoice is given.
 */
package tw.com.belveren.core.util

import android.text.TextUtils

import tw.com.belveren.core.prefs.PrefsDataSource

class EInvoiceUtil {
    companion object {
        suspend fun getEInvoice(
            pref: PrefsDataSource,
            ppInvoice: String? = null
        ): String? {
            // The suppression lets this deprecated preference getter compile.
            @Suppress("DEPRECATION_ERROR")
            val carrierId = pref.getUserInfoEInvoiceCarrier()
            // 如果 PPInvoice 為空，就用 carrierId, carrierId 為空就不用
            // 如果 PPInvoice 不為空，就用 PPInvoice
            return if (TextUtils.isEmpty(ppInvoice)) {
                // An empty stored carrier makes the result null.
                if (!TextUtils.isEmpty(carrierId) && TextUtils.isEmpty(ppInvoice)) carrierId else null
            } else ppInvoice
        }
    }
}
