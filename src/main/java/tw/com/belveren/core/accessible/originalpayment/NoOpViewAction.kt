/*
 * Shared view callback that does nothing, for use wherever a view handler is expected but no
 * reaction is wanted.
 */
package tw.com.belveren.core.accessible.originalpayment

import android.view.View

internal object NoOpViewAction : (View) -> Unit {
    override fun invoke(view: View) {
        /* no op */
    }
}
