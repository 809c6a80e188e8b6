/*
 * Observable state for a single minor's approval page, bound by its layout. setData copies the
 * name, phone, apply date and reply deadline from a MinorAuditDetail into these fields.
 */
package tw.com.belveren.core.member.personalinfo.approveminor

import androidx.databinding.ObservableField

import tw.com.belveren.core.api.res.model.item.MinorAuditDetail
import tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField

class ApproveMinorModel {
    fun setData(data: MinorAuditDetail) {
        data.run {
            personName.set(minorCName)
            cellphone.set(minorCellPhone)
            // Inside data.run an unqualified applyDate resolves to the MinorAuditDetail property,
            // so the qualifier is needed to reach this model's field; the same holds for
            // replyDeadline.
            this@ApproveMinorModel.applyDate.set(data.applyDate)
            this@ApproveMinorModel.replyDeadline.set(data.replyDeadline)
        }
    }

    val personName = ConfidentialDataObservableField(ConfidentialDataObservableField.PersonName)

    val cellphone = ConfidentialDataObservableField(ConfidentialDataObservableField.Cellphone)

    val applyDate = ObservableField<String>()

    val replyDeadline = ObservableField<String>()

    /**
     * setData does not touch this field, so it stays null until something else sets it.
     */
    val isApproveChecked = ObservableField<Boolean>()
}
