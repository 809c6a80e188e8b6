/*
 * Shows a list of agreement terms, each row holding a title and a checkbox whose visibility is
 * fixed for the whole adapter. Tapping a row passes its Term to onClickListener. Tapping
 * checkBoxClickView does not toggle the box itself. Instead, it reports the term type and the
 * opposite of the box's current state through notifyCheckedChange. The box therefore changes only
 * after the caller submits an updated list.
 */
package tw.com.belveren.core.transfer.terms.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.api.res.model.item.Term
import tw.com.belveren.core.databinding.ItemTermsListBinding

class TermsListAdapter(
    private val showCheckBox: Boolean = false,
    private val notifyCheckedChange: (Int, Boolean) -> Unit,
    private val onClickListener: (Term) -> Unit,
) : ListAdapter<AgreementTermsModel, TermsListAdapter.ViewHolder>(TermsListDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemTermsListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            showCheckBox
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item.terms, item.isAgree, onClickListener, notifyCheckedChange)
    }

    class ViewHolder(
        private val binding: ItemTermsListBinding,
        private val isShowCheckBox: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.checkBox.visibility = if (isShowCheckBox) View.VISIBLE else View.GONE
            binding.checkBoxClickView.visibility =
                if (isShowCheckBox) View.VISIBLE else View.GONE
        }

        fun bind(
            term: Term,
            isAgree: Boolean = false,
            onClickListener: (Term) -> Unit,
            notifyCheckedChange: (Int, Boolean) -> Unit
        ) {
            binding.checkBox.isChecked = isAgree
            // The box ignores taps directly, so its state comes only from isAgree on each bind.
            binding.checkBox.isClickable = false
            binding.tvTitle.text = term.termsTypeTitle

            binding.root.setOnClickListener {
                onClickListener.invoke(term)
            }

            binding.checkBoxClickView.setOnClickListener {
                // A term with no type is reported as 0, so all such terms share one type value.
                val termsType = term.termsType ?: 0
                notifyCheckedChange.invoke(termsType, !binding.checkBox.isChecked)
            }
        }
    }

}
