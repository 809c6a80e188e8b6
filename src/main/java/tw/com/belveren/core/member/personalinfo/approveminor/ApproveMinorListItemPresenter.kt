/*
 * Receives a row tap together with its audit entry; ApproveMinorListPresenter implements it and is
 * handed to the adapter.
 */
package tw.com.belveren.core.member.personalinfo.approveminor

import tw.com.belveren.core.api.res.model.item.MinorAuditDetail

interface ApproveMinorListItemPresenter {
    fun toApproveMinorPage(auditDetail: MinorAuditDetail)
}
