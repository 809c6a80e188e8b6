package tw.com.belveren.core.member.model

import androidx.databinding.ObservableField
import com.appGuard.andJni.JniLib1701329127
import tw.com.belveren.core.api.res.model.item.MinorAuditDetail
import tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField

class ApproveMinorModel {
    val personName = ConfidentialDataObservableField(1)

    val cellphone = ConfidentialDataObservableField(3)

    val applyDate = ObservableField<String>()

    val replyDeadline = ObservableField<String>()

    /**
     * Starts false, so the approve box is unchecked until changed.
     */
    val isApproveChecked = ObservableField<Boolean>(false)

    /**
     * Goes to JniLib1701329127.cV with id 3126, not the 3125 of the list item model.
     */
    fun setData(data: MinorAuditDetail) {
        JniLib1701329127.cV(this, data, 3126)
    }
}
