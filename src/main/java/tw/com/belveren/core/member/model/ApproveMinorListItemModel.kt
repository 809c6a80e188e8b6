/*
 * Holds one row of the minor approval list as bindable fields, which setData fills from a
 * MinorAuditDetail. The name and cellphone go through confidential fields, and the raw detail is
 * kept for the row's click handler.
 */
package tw.com.belveren.core.member.model

import androidx.databinding.ObservableField
import tw.com.belveren.core.api.res.model.item.MinorAuditDetail
import tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField

class ApproveMinorListItemModel {

    /**
     * Set only by setData, so reading it before the first setData call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var auditDetail: MinorAuditDetail

    val isFinished = ObservableField<Boolean>()

    val isApprove = ObservableField<Int>()

    val personName = ConfidentialDataObservableField(ConfidentialDataObservableField.PersonName)

    val cellphone = ConfidentialDataObservableField(ConfidentialDataObservableField.Cellphone)

    val applyDate = ObservableField<String>()

    val replyDeadline = ObservableField<String>()

    val replyDate = ObservableField<String>()

    /**
     * A row counts as finished once the minor's request has been answered either way.
     */
    fun setData(data: MinorAuditDetail) {
        auditDetail = data
        personName.set(data.minorCName)
        cellphone.set(data.minorCellPhone)
        applyDate.set(data.applyDate)
        replyDeadline.set(data.replyDeadline)
        replyDate.set(data.replyDate)
        isFinished.set(data.isApprove != MinorAuditDetail.IsApproveToDo)
        isApprove.set(data.isApprove)
    }
}
