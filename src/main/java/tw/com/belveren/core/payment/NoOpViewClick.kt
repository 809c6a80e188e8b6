/*
 * Click handler that does nothing when invoked and just returns Unit.
 */
package tw.com.belveren.core.payment

import android.view.View

internal object NoOpViewClick : (View) -> Unit {
    override fun invoke(it: View) = Unit
}
