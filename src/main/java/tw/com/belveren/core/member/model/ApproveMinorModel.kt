/*
 * Bindable fields for a single minor approval page, filled by setData from a MinorAuditDetail,
 * with confidential handling for name and cellphone.
 */
package tw.com.belveren.core.member.model

import androidx.databinding.ObservableField
import tw.com.belveren.core.api.res.model.item.MinorAuditDetail
import tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField

class ApproveMinorModel {
    val personName = ConfidentialDataObservableField(ConfidentialDataObservableField.PersonName)

    val cellphone = ConfidentialDataObservableField(ConfidentialDataObservableField.Cellphone)

    val applyDate = ObservableField<String>()

    val replyDeadline = ObservableField<String>()

    /**
     * Starts false and setData never touches it, so calling setData again keeps the user's choice.
     */
    val isApproveChecked = ObservableField<Boolean>(false)

    fun setData(data: MinorAuditDetail) {
        personName.set(data.minorCName)
        cellphone.set(data.minorCellPhone)
        applyDate.set(data.applyDate)
        replyDeadline.set(data.replyDeadline)
    }
}
