package tw.com.belveren.core.di.test

import android.content.Context
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.manager.BelveRenLanguage

object PPBridge {
    fun updateLanguage(context: Context, belveRenLanguage: BelveRenLanguage){
        // A development hook: only a test build of the host may switch the SDK's language.
        checkIsTestApp(context)
        BelveRenCoreInjects.dependencies.updateLanguage(belveRenLanguage)
    }
    /**
     * Throws NotTestAppException whenever isTestApp returns false; it returns normally otherwise.
     */
    private fun checkIsTestApp(context: Context) {
        if (!isTestApp(context))
            throw NotTestAppException()
    }

    private fun isTestApp(context: Context): Boolean {
        // A test build of the host: its package ends in .sit, .uat, .internal_beta or .internal_stage.
        return listOf(".sit", ".uat", ".internal_beta", ".internal_stage").any { context.packageName.endsWith(it) }
    }



}
