/*
 * Holds the bound failure text for the bind card failure page.
 */
package tw.com.belveren.core.other.model

import androidx.databinding.ObservableField

class BindCardFailPageModel {
    val failMessage: ObservableField<String>? = ObservableField("")
}
