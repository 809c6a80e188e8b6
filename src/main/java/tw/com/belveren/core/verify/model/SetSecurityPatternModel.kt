/*
 * Holds observable strings bound to a pattern setup screen: the user's mid, a title, note and
 * hint, and the bottom button's name, each starting as null.
 */
package tw.com.belveren.core.verify.model

import androidx.databinding.ObservableField

class SetSecurityPatternModel {
    val userMID = ObservableField<String>()
    val dwpTitle = ObservableField<String>()
    val dwpNote = ObservableField<String>()
    val dwpHint = ObservableField<String>()
    val bottomBtnName = ObservableField<String>()
}
