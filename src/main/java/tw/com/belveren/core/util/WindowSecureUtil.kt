/*
 * Reports whether the window is secure; isSecure returns true for every context and never reads
 * it.
 */
package tw.com.belveren.core.util

import android.content.Context

class WindowSecureUtil {
    companion object {
        fun isSecure(ctx: Context): Boolean {
            return true
        }
    }
}
