package tw.com.belveren.core.register.model

import androidx.databinding.ObservableField

import com.appGuard.sdk.DexWall

class CheckNextStepFailPageModel {
    /**
     * Null until assigned; the private setter keeps writes inside this class.
     */
    var nextStep: ObservableField<String>? = null
        private set

    init {
        // Construction is carried out by the protected DexWall runtime
        DexWall.cV(arrayOf<Any>(this, 4742))
    }
}
