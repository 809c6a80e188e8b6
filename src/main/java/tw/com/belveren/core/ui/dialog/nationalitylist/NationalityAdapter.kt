/*
 * A RecyclerView list adapter that shows nationalities by name and reports taps to one selection
 * callback. ListAdapter diffs each submitted list with DiffCallback, which matches rows by
 * nationalityID and rebinds them when the objects are not equal. Each bind sets the row text and a
 * click listener that reads the current listener at the moment of the tap.
 */
package tw.com.belveren.core.ui.dialog.nationalitylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.config.fixed.model.Nationality
import tw.com.belveren.core.databinding.BelverenSdkItemNationalityBinding

class NationalityAdapter : ListAdapter<Nationality, NationalityAdapter.NationalityViewHolder>(
    DiffCallback()
) {

    /**
     * This stays null until setOnNationalitySelectedListener is called, so taps before then do
     * nothing. The click lambda reads this field when tapped, so a listener set later also applies
     * to rows already bound.
     */
    private var listener: ((Nationality) -> Unit)? = null

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        position: Int
    ): NationalityViewHolder {
        val binding = BelverenSdkItemNationalityBinding
            .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

        return NationalityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NationalityViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bindData(currentItem)
    }

    fun setOnNationalitySelectedListener(listener: (Nationality) -> Unit) {
        this.listener = listener
    }

    /**
     * The holder is inner so its click handler can reach the adapter's listener.
     */
    inner class NationalityViewHolder(
        private val binding: BelverenSdkItemNationalityBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(nationality: Nationality) {
            itemView.setOnClickListener {
                listener?.invoke(nationality)
            }

            binding.tvNationality.text = nationality.nationalityName
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Nationality>() {

        override fun areItemsTheSame(
            oldItem: Nationality,
            newItem: Nationality
        ): Boolean {
            return oldItem.nationalityID == newItem.nationalityID
        }

        override fun areContentsTheSame(
            oldItem: Nationality,
            newItem: Nationality
        ): Boolean {
            return oldItem == newItem
        }
    }
}
