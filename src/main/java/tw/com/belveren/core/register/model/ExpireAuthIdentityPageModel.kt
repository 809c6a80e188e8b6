/*
 * Holds the observable fields of the expire-identity page: a minor flag, an ID number, the issue
 * date, issue location and issue type texts, and warnings for the ID, date and location.
 */
package tw.com.belveren.core.register.model

import androidx.databinding.ObservableField

class ExpireAuthIdentityPageModel {

    /**
     * Each setter is private, so only this class can assign these fields.
     */
    var isMinor: ObservableField<Boolean> = ObservableField()
        private set
    var idno: ObservableField<String> = ObservableField()
        private set
    var idnoWarning: ObservableField<String> = ObservableField()
        private set
    /**
     * The issue date has three string forms and the issue location has three as well, and nothing
     * here keeps them in step.
     */
    var issueDate: ObservableField<String> = ObservableField()
        private set
    var issueDateByAD: ObservableField<String> = ObservableField()
        private set
    var issueDateText: ObservableField<String> = ObservableField()
        private set
    var issueDateWarning: ObservableField<String> = ObservableField()
        private set
    var issueLoc: ObservableField<String> = ObservableField()
        private set
    var issueLocText: ObservableField<String> = ObservableField()
        private set
    var issueLocValue: ObservableField<String> = ObservableField()
        private set
    var issueLocWarning: ObservableField<String> = ObservableField()
        private set
    var issueTypeText: ObservableField<String> = ObservableField()
        private set

    /**
     * Property initializers run before this block, so each field is first built empty and then
     * replaced here by one holding false or an empty string. Bindings therefore never read null
     * from a fresh instance.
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
