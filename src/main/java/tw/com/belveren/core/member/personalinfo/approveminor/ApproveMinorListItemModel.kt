/*
 * Holds one row's display state for a minor audit entry as observable fields that the row layout
 * binds to. setData copies a MinorAuditDetail into those fields and keeps the entry itself for
 * later use.
 */
package tw.com.belveren.core.member.personalinfo.approveminor

import androidx.databinding.ObservableField

import tw.com.belveren.core.api.res.model.item.MinorAuditDetail
import tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField

class ApproveMinorListItemModel {
    fun setData(data: MinorAuditDetail) {
        apply {
            auditDetail = data

            personName.set(data.minorCName)
            cellphone.set(data.minorCellPhone)
            applyDate.set(data.applyDate)
            replyDeadline.set(data.replyDeadline)
            replyDate.set(data.replyDate)
            // A row counts as finished once a reply date exists: replyDate "2019-01-08" gives
            // true, and null gives false.
            isFinished.set(data.replyDate != null)
            isApprove.set(data.isApprove)
        }
    }

    /**
     * Reading this before setData has run throws, because the property is lateinit.
     */
    lateinit var auditDetail: MinorAuditDetail

    val personName = ConfidentialDataObservableField(ConfidentialDataObservableField.PersonName)

    val cellphone = ConfidentialDataObservableField(ConfidentialDataObservableField.Cellphone)

    val applyDate = ObservableField<String>()

    val replyDeadline = ObservableField<String>()

    val replyDate = ObservableField<String>()

    val isFinished = ObservableField<Boolean>()

    val isApprove = ObservableField<Int>()
}
