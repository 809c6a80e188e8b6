package tw.com.belveren.core.wallet.collection.model

import androidx.databinding.ObservableField

class CollectionPolicyPageModel {
    /**
     * Starts null, not false, so an unset value must be handled.
     */
    val checkPolicy = ObservableField<Boolean>()
    /** Whether the confirm button takes taps; the page locks it while the approval is sent. */
    val buttonEnable = ObservableField<Boolean>()
    var memberTermsVer: String? = null
}
