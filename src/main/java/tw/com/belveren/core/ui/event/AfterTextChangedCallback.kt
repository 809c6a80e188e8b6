/*
 * Callback that receives the edited text after NumberWithThousandsSeparatorTextWatcher has
 * reformatted it.
 */
package tw.com.belveren.core.ui.event

import android.text.Editable

interface AfterTextChangedCallback {
    fun call(s: Editable)
}
