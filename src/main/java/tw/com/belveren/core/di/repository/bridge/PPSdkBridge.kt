/*
 * Installs a caller-supplied PPSdkConvert by passing it straight to
 * BelveRenCoreInjects.setConvert, which is marked deprecated.
 */
package tw.com.belveren.core.di.repository.bridge

import android.content.Context
import tw.com.belveren.core.di.BelveRenCoreInjects

object PPSdkBridge {
    fun setConvert(context: Context, convert: PPSdkConvert) {
        @Suppress("DEPRECATION")
        BelveRenCoreInjects.setConvert(convert)
    }
}
