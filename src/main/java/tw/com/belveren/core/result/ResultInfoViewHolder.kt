package tw.com.belveren.core.result

import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.databinding.ItemResultPageBinding

/**
 * One row of the result page: the pair's first part is the title, the second its content.
 */
internal class ResultInfoViewHolder(private val binding: ItemResultPageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(dataPair: Pair<String, String>) {
        binding.title = dataPair.first
        binding.content = dataPair.second
        binding.executePendingBindings()
    }
}
