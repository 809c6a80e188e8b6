/*
 * Shows a list of TrafficQrDetailItem rows in a RecyclerView. ListAdapter compares each newly
 * submitted list with the old one through DiffCall. onCreateViewHolder inflates one item binding
 * per row, and onBindViewHolder passes the item at that position to the holder. The holder fills
 * in the title, station, date, a coloured status tag and the amount.
 */
package tw.com.belveren.core.trafficqr.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.databinding.ItemTrafficQrDetailBinding
import tw.com.belveren.core.model.TrafficQrDetailItem
import tw.com.belveren.core.util.formatter.MoneyFormatter

class TrafficQrDetailAdapter : ListAdapter<TrafficQrDetailItem, TrafficQrDetailAdapter.TrafficQrDetailViewHolder>(DiffCall()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrafficQrDetailViewHolder {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView adds item views itself.
        return TrafficQrDetailViewHolder(ItemTrafficQrDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TrafficQrDetailViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    class TrafficQrDetailViewHolder(private val binding: ItemTrafficQrDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: TrafficQrDetailItem) {
            binding.also {
                it.tvTitle.text = data.name
                it.tvContent.text = data.stationName()
                it.tvDate.text = data.detailDateTime()
                with(it.tvTag) {
                    text = data.statusName
                    // Both the text colour and the background tint come from resource ids carried
                    // by the item's status, resolved through the row's context.
                    setTextColor(itemView.context.getColor(data.status.textColorRes))
                    backgroundTintList = itemView.context.getColorStateList(data.status.backgroundRes)
                }
                it.tvAmount.text = MoneyFormatter.with(data.amount) { setShowPlusSymbol(false) }.format()
            }
        }
    }

    private class DiffCall : DiffUtil.ItemCallback<TrafficQrDetailItem>() {

        /**
         * Identity uses full equality, so an item with any changed field counts as a removal plus
         * an insertion rather than an in-place update. areContentsTheSame is only reached for
         * equal items, so it returns true whenever it runs.
         */
        override fun areItemsTheSame(oldItem: TrafficQrDetailItem, newItem: TrafficQrDetailItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: TrafficQrDetailItem, newItem: TrafficQrDetailItem): Boolean {
            return oldItem == newItem
        }
    }
}
