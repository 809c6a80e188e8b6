package tw.com.belveren.core.register.model

import androidx.databinding.ObservableField

class ExpireAuthIdentityForeignerPageModel {

    /**
     * Each setter is private, so only this class can assign these fields. Outside code must treat
     * each as possibly null.
     */
    var uniformID: ObservableField<String>? = null
        private set
    var uniformIDWarning: ObservableField<String>? = null
        private set
    var uniformIssueDate: ObservableField<String>? = null
        private set
    var uniformIssueDateByAD: ObservableField<String>? = null
        private set
    var uniformIssueDateWarning: ObservableField<String>? = null
        private set

    /**
     * This block runs after the null initializers.
     */
    init {
        uniformID = ObservableField("")
        uniformIDWarning = ObservableField("")
        uniformIssueDate = ObservableField("")
        uniformIssueDateByAD = ObservableField("")
        uniformIssueDateWarning = ObservableField("")
    }
}
