package tw.com.belveren.core.member.model

import androidx.databinding.ObservableField
import com.appGuard.andJni.JniLib1701329127
import tw.com.belveren.core.api.res.model.item.MinorAuditDetail
import tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField

class ApproveMinorListItemModel {

    /**
     * Reading auditDetail before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var auditDetail: MinorAuditDetail

    val isFinished = ObservableField<Boolean>()

    val isApprove = ObservableField<Int>()

    val personName = ConfidentialDataObservableField(1)

    val cellphone = ConfidentialDataObservableField(3)

    val applyDate = ObservableField<String>()

    val replyDeadline = ObservableField<String>()

    val replyDate = ObservableField<String>()

    /**
     * All work goes to JniLib1701329127.cV, with this model, data and id 3125.
     */
    fun setData(data: MinorAuditDetail) {
        JniLib1701329127.cV(this, data, 3125)
    }
}
