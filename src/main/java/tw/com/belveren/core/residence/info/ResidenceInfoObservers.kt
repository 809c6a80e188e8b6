/*
 * Starts four coroutines in the given scope, one per fragment update routine, so they run
 * concurrently and are cancelled with that scope.
 */
package tw.com.belveren.core.residence.info

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 觀察
 */
internal class ResidenceInfoObservers(
    private val fragment: ResidenceInfoFragment
) {

    fun observe(coroutineScope: CoroutineScope) {
        with(coroutineScope) {
            launch { fragment.updateUiState() }
            launch { fragment.updateUiEvent() }
            launch { fragment.updateRadioGroupState() }
            launch { fragment.updateUiTemplate() }
        }
    }

}
