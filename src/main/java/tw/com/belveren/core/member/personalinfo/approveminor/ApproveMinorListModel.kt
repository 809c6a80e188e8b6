/*
 * Page-level observable state that the list layout binds to.
 */
package tw.com.belveren.core.member.personalinfo.approveminor

import androidx.databinding.ObservableField

class ApproveMinorListModel {
    val isEmpty = ObservableField<Boolean>()
    val emptyMsg = ObservableField<String>()
}
