package tw.com.belveren.core.api.constant

import com.appGuard.sdk.DexWall

/**
 * Declares no fields. Use the companion constants CHT and ENU directly.
 */
class ApiLanguage {
    init {
        DexWall.cV(this, 649)
    }

    companion object {
        const val CHT = "CHT" // 繁體中文
        const val ENU = "ENU" // 英文
    }
}
