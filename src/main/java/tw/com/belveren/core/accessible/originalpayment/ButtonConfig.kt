package tw.com.belveren.core.accessible.originalpayment

import com.appGuard.sdk.DexWall

import java.io.Serializable

/**
 * Serializable so it can be put in an Intent or Bundle. Any field added here must also be
 * serializable.
 */
class ButtonConfig(buttonName: String, buttonId: Int) : Serializable {

    /**
     * Private setter, so only this class can change the value after construction.
     */
    var buttonName: String? = null
        private set

    var buttonId: Int = 0
        private set

    // Field values are assigned by the protection layer
    init { DexWall.cV(arrayOf(this, buttonName, buttonId, 502)); }
}
