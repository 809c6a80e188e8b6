/*
 * Holds the six texts shown in the identity confirmation dialog and its confirm callback, and
 * setData copies those texts out of a ConfirmAuthIdentityModel. Every field is null until setData
 * or an assignment runs.
 */
package tw.com.belveren.core.register.model

import androidx.databinding.ObservableField
import tw.com.belveren.core.register.fragment.ConfirmAuthIdentityDialogFragment

class ConfirmAuthIdentityDialogModel {

    /**
     * Builds a new ObservableField for each value instead of calling set on the existing one.
     * Observers of the earlier field objects are therefore not notified, so a binding must re-read
     * these properties afterwards.
     */
    fun setData(model: ConfirmAuthIdentityModel) {
        name = ObservableField(model.name)
        id = ObservableField(model.id)
        birthday = ObservableField(model.birthday)
        issueDate = ObservableField(model.issueDate)
        issueLoc = ObservableField(model.issueLoc)
        issueType = ObservableField(model.issueType)
    }

    var name: ObservableField<String>? = null
        set(value) {
            field = value
        }
    var id: ObservableField<String>? = null
        set(value) {
            field = value
        }
    var birthday: ObservableField<String>? = null
        set(value) {
            field = value
        }
    var issueDate: ObservableField<String>? = null
        set(value) {
            field = value
        }
    var issueLoc: ObservableField<String>? = null
        set(value) {
            field = value
        }
    var issueType: ObservableField<String>? = null
        set(value) {
            field = value
        }

    var confirmCallback: ConfirmAuthIdentityDialogFragment.OnConfirmCallback? = null
}
