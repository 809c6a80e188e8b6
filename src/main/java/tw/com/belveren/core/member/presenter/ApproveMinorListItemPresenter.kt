/*
 * Callback that a list row uses to open the approval page for its MinorAuditDetail.
 */
package tw.com.belveren.core.member.presenter

import tw.com.belveren.core.api.res.model.item.MinorAuditDetail

interface ApproveMinorListItemPresenter {
    fun toApproveMinorPage(auditDetail: MinorAuditDetail)
}
