package tw.com.belveren.core.di.repository.bridge

import android.content.Context
import com.appGuard.sdk.DexWall

object PPSdkBridge {
    /**
     * Takes the converter together with a Context on a single shared object.
     */
    fun setConvert(context: Context, convert: PPSdkConvert) {
        DexWall.cV(this, context, convert, 3732)
    }
}
