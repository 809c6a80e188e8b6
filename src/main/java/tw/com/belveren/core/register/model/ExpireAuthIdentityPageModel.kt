package tw.com.belveren.core.register.model

import androidx.databinding.ObservableField

class ExpireAuthIdentityPageModel {

    /**
     * Each setter is private, so only this class can assign these fields. Each stays nullable, so
     * readers need safe calls.
     */
    var isMinor: ObservableField<Boolean>? = null
        private set
    var idno: ObservableField<String>? = null
        private set
    var idnoWarning: ObservableField<String>? = null
        private set
    var issueDate: ObservableField<String>? = null
        private set
    var issueDateByAD: ObservableField<String>? = null
        private set
    var issueDateText: ObservableField<String>? = null
        private set
    var issueDateWarning: ObservableField<String>? = null
        private set
    var issueLoc: ObservableField<String>? = null
        private set
    var issueLocText: ObservableField<String>? = null
        private set
    var issueLocValue: ObservableField<String>? = null
        private set
    var issueLocWarning: ObservableField<String>? = null
        private set
    var issueTypeText: ObservableField<String>? = null
        private set

    /**
     * This block runs after the null initializers above. Moving fields below it does not change
     * that order.
     */
    init {
        isMinor = ObservableField(false)
        idno = ObservableField("")
        idnoWarning = ObservableField("")
        issueDate = ObservableField("")
        issueDateByAD = ObservableField("")
        issueDateText = ObservableField("")
        issueDateWarning = ObservableField("")
        issueLoc = ObservableField("")
        issueLocText = ObservableField("")
        issueLocValue = ObservableField("")
        issueLocWarning = ObservableField("")
        issueTypeText = ObservableField("")
    }
}
