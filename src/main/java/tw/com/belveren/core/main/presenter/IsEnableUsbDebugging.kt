/*
 * Checks on the Default dispatcher whether ADB debugging is enabled for the presenter's context,
 * suspending the caller until done.
 */
package tw.com.belveren.core.main.presenter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tw.com.belveren.core.util.SystemSettingsUtil

internal suspend fun isEnableUsbDebugging(presenter: HomePagePresenter): Boolean {
    return withContext(Dispatchers.Default) {
        SystemSettingsUtil.adbDebuggingEnabled(presenter.ctx)
    }
}
