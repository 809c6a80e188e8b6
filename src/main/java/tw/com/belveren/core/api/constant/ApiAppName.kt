package tw.com.belveren.core.api.constant

import com.appGuard.sdk.DexWall

/**
 * Declares no fields. Only the companion constants hold values.
 */
class ApiAppName {
    init {
        DexWall.cV(this, 647)
    }

    companion object {
        const val PP = "PP"
        const val FM = "FM"
        const val FP = "FP"
    }
}
