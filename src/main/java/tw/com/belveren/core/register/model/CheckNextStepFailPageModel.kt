/*
 * Holds the next-step text as an observable string, starting empty.
 */
package tw.com.belveren.core.register.model

import androidx.databinding.ObservableField

class CheckNextStepFailPageModel {
    var nextStep: ObservableField<String>? = null
        private set

    init {
        nextStep = ObservableField("")
    }
}
