package tw.com.belveren.core.di.test

import android.content.Context
import com.appGuard.sdk.DexWall
import tw.com.belveren.core.manager.BelveRenLanguage

object PPBridge {
    fun updateLanguage(context: Context, belveRenLanguage: BelveRenLanguage){
        DexWall.cV(this, context, belveRenLanguage, 3836)
    }
    /**
     * Throws NotTestAppException whenever isTestApp returns false; it returns normally otherwise.
     */
    private fun checkIsTestApp(context: Context) {
        if (!isTestApp(context))
            throw NotTestAppException()
    }

    private fun isTestApp(context: Context): Boolean {
        return DexWall.cZ(this, context, 3837)
    }



}
