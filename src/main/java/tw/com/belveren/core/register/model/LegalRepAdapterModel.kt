/*
 * Holds one bindable row in which each input value sits beside its own warning text field.
 */
package tw.com.belveren.core.register.model

import androidx.databinding.ObservableField

class LegalRepAdapterModel(
    var isDelete : ObservableField<Boolean>
){
    var header: ObservableField<String> = ObservableField()
    var adapterId: ObservableField<Int> = ObservableField()
    var cname: ObservableField<String> = ObservableField()
    var cnameWarning: ObservableField<String> = ObservableField()
    var cellPhone: ObservableField<String> = ObservableField()
    var cellPhoneWarning: ObservableField<String> = ObservableField()
}
