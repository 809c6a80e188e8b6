/*
 * Lets DiffUtil treat rows with the same term type as one item, and rebind that item only when the
 * two models are unequal.
 */
package tw.com.belveren.core.transfer.terms.list

import androidx.recyclerview.widget.DiffUtil

class TermsListDiffCallback : DiffUtil.ItemCallback<AgreementTermsModel>() {

    override fun areItemsTheSame(oldItem: AgreementTermsModel, newItem: AgreementTermsModel) : Boolean =
        oldItem.terms.termsType == newItem.terms.termsType

    override fun areContentsTheSame(oldItem: AgreementTermsModel, newItem: AgreementTermsModel) : Boolean = oldItem == newItem
}
