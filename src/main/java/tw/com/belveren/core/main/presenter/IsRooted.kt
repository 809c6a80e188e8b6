/*
 * Runs the root check on the Default dispatcher, suspending the caller until it returns.
 */
package tw.com.belveren.core.main.presenter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tw.com.belveren.core.util.RootUtil

internal suspend fun isRooted(): Boolean {
    return withContext(Dispatchers.Default) {
        RootUtil.isDeviceRooted()
    }
}
