/*
 * Holds the uniform ID and its issue date, as display and AD strings, with warning texts, as
 * observable fields for data binding.
 */
package tw.com.belveren.core.register.model

import androidx.databinding.ObservableField

class ExpireAuthIdentityForeignerPageModel {

    var uniformID: ObservableField<String> = ObservableField()
        private set
    var uniformIDWarning: ObservableField<String> = ObservableField()
        private set
    var uniformIssueDate: ObservableField<String> = ObservableField()
        private set
    var uniformIssueDateByAD: ObservableField<String> = ObservableField()
        private set
    var uniformIssueDateWarning: ObservableField<String> = ObservableField()
        private set

    /**
     * Replaces the empty declared fields with ones holding empty strings, so bindings read ""
     * rather than null.
     */
    init {
        uniformID = ObservableField("")
        uniformIDWarning = ObservableField("")
        uniformIssueDate = ObservableField("")
        uniformIssueDateByAD = ObservableField("")
        uniformIssueDateWarning = ObservableField("")
    }
}
