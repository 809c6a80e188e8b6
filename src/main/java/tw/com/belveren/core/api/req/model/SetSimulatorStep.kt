/*
 * Sets isSimulator to 1 when DeviceUtil.isRunningOnEmulator() returns true and to 0 otherwise, an
 * Int flag rather than a boolean.
 */
package tw.com.belveren.core.api.req.model

import kotlinx.coroutines.CoroutineScope
import tw.com.belveren.core.util.DeviceUtil

internal class SetSimulatorStep(private val request: BaseRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        request.isSimulator = if (DeviceUtil.isRunningOnEmulator()) 1 else 0
    }
}
