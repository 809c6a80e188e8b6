/*
 * Fills oSVersion with Build.VERSION.RELEASE, the Android release string of the running device,
 * before toJson writes the request.
 */
package tw.com.belveren.core.api.req.model

import android.os.Build
import kotlinx.coroutines.CoroutineScope

internal class SetOsVersionStep(private val request: BaseRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        request.oSVersion = Build.VERSION.RELEASE
    }
}
