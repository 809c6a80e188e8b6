/*
 * Keeps the launch args as a StateFlow with a default-flow, back-toolbar value until the activity
 * replaces it from its intent.
 */
package tw.com.belveren.core.residence

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ResidenceExpiredViewModel : ViewModel() {

    private val _args = MutableStateFlow(
        ResidenceExpiredArgs(
            toolbarType = ResidenceExpiredActivity.TOOLBAR_TYPE_BACK,
            flowType = ResidenceExpiredArgs.FlowType.DefaultFlow,
            autoFillInfo = null
        )
    )

    val args = _args.asStateFlow()

    /**
     * StateFlow emits nothing when the new args equal the current ones by data class equality.
     */
    fun setArgs(args: ResidenceExpiredArgs) {
        _args.value = args
    }
}
