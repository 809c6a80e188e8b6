/*
 * Shows a list of title and content rows in a RecyclerView, where each item pairs a string
 * resource id with its text. submitList replaces the whole list and redraws every row because no
 * diffing is done. Holders inflate the item layout without attaching it to the parent.
 */
package tw.com.belveren.core.residence.verify

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.collections.emptyList
import tw.com.belveren.core.databinding.BelverenSdkItemResidenceVerifyInfoBinding

class ResidenceVerifyInfoAdapter : RecyclerView.Adapter<ResidenceVerifyInfoAdapter.ResidenceVerifyInfoHolder>() {
    class ResidenceVerifyInfoHolder(
        private val binding: BelverenSdkItemResidenceVerifyInfoBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: Pair<Int, String>) {
            with(binding) {
                // item.first goes to setText(Int), so it must be a valid string resource id, not a
                // number meant for display.
                tvTitleTitle.setText(item.first)
                tvContent.text = item.second
            }
        }
    }

    /**
     * Starts empty, so getItemCount returns 0 until submitList is called.
     */
    private var items = emptyList<Pair<Int, String>>()

    ///////////////////////////////////////////////////////////////////////////
    // Override
    ///////////////////////////////////////////////////////////////////////////
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = ResidenceVerifyInfoHolder(
        BelverenSdkItemResidenceVerifyInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    )

    override fun onBindViewHolder(
        holder: ResidenceVerifyInfoHolder,
        position: Int,
    ) {
        holder.bindData(items[position])
    }

    override fun getItemCount() = items.size

    ///////////////////////////////////////////////////////////////////////////
    // Public methods
    ///////////////////////////////////////////////////////////////////////////
    fun submitList(items: List<Pair<Int, String>>) {
        this.items = items
        notifyDataSetChanged()
    }
}
