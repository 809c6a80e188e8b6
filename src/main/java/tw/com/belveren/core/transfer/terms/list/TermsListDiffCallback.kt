package tw.com.belveren.core.transfer.terms.list

import androidx.recyclerview.widget.DiffUtil
import com.appGuard.sdk.DexWall

/**
 * Lets ListAdapter work out which rows changed when a new list is submitted.
 */
class TermsListDiffCallback : DiffUtil.ItemCallback<AgreementTermsModel>() {

    override fun areItemsTheSame(oldItem: AgreementTermsModel, newItem: AgreementTermsModel) : Boolean = DexWall.cZ(this, oldItem, newItem, 5952)

    override fun areContentsTheSame(oldItem: AgreementTermsModel, newItem: AgreementTermsModel) : Boolean = DexWall.cZ(this, oldItem, newItem, 5951)
}
