/*
 * Fills deviceInfo with the device model from Build.MODEL, one of the steps toJson runs before
 * writing.
 */
package tw.com.belveren.core.api.req.model

import android.os.Build
import kotlinx.coroutines.CoroutineScope

internal class SetDeviceInfoStep(private val request: BaseRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        request.deviceInfo = Build.MODEL
    }
}
