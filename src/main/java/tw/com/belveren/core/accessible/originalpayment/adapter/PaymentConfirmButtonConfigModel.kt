package tw.com.belveren.core.accessible.originalpayment.adapter

import androidx.databinding.ObservableField
import com.appGuard.sdk.DexWall

/**
 * buttonName is assigned nowhere in this class's own code, and reading it while unset throws
 * UninitializedPropertyAccessException.
 */
class PaymentConfirmButtonConfigModel {
    lateinit var buttonName:ObservableField<String>
        private set

    init {
        DexWall.cV(arrayOf<Any>(this, 503))
    }
}
