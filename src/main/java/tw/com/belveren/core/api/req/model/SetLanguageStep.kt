/*
 * Sets language to the languageCode of the SDK language kept in prefs, read anew each time toJson
 * runs its steps.
 */
package tw.com.belveren.core.api.req.model

import kotlinx.coroutines.CoroutineScope
import tw.com.belveren.core.prefs.PrefsDataSource

internal class SetLanguageStep(private val request: BaseRequest,
                              private val prefs: PrefsDataSource) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        request.language = prefs.sdkLanguage.languageCode
    }
}
