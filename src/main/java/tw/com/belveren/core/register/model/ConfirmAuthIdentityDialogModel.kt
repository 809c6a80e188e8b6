package tw.com.belveren.core.register.model

import androidx.databinding.ObservableField
import com.appGuard.sdk.DexWall
import tw.com.belveren.core.register.fragment.ConfirmAuthIdentityDialogFragment

/**
 * The fields below stay null until something assigns them, so bindings must handle null.
 */
class ConfirmAuthIdentityDialogModel {

    fun setData(model: ConfirmAuthIdentityModel) {
        DexWall.cV(this, model, 5019)
    }

    /**
     * The = null initializers write the field directly. The setter runs only on later assignments.
     */
    var name: ObservableField<String>? = null
        set(value) {
            DexWall.cV(this, value, 5024)
        }
    var id: ObservableField<String>? = null
        set(value) {
            DexWall.cV(this, value, 5020)
        }
    var birthday: ObservableField<String>? = null
        set(value) {
            DexWall.cV(this, value, 5018)
        }
    var issueDate: ObservableField<String>? = null
        set(value) {
            DexWall.cV(this, value, 5021)
        }
    var issueLoc: ObservableField<String>? = null
        set(value) {
            DexWall.cV(this, value, 5022)
        }
    var issueType: ObservableField<String>? = null
        set(value) {
            DexWall.cV(this, value, 5023)
        }

    /**
     * Null until set, so callers must check before invoking it.
     */
    var confirmCallback: ConfirmAuthIdentityDialogFragment.OnConfirmCallback? = null

    /**
     * This block runs after all the null initializers above it.
     */
    init {
        DexWall.cV(this, 5025)
    }
}
