/*
 * Shows a fixed list of string pairs as result rows, inflating one item_result_page binding per
 * row. The list is set at construction and the adapter has no way to replace it, so showing new
 * data needs a new adapter, which ResultFragment creates on each update.
 */
package tw.com.belveren.core.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.databinding.ItemResultPageBinding

internal class ResultInfoAdapter(val dataPairList: List<Pair<String, String>>) :
    RecyclerView.Adapter<ResultInfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultInfoViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemResultPageBinding>(
            layoutInflater,
            R.layout.item_result_page,
            parent,
            false
        )
        return ResultInfoViewHolder(binding!!)
    }

    override fun getItemCount(): Int = dataPairList.size

    override fun onBindViewHolder(holder: ResultInfoViewHolder, position: Int) {
        // RecyclerView passes a position from 0 up to getItemCount() - 1, so the index stays
        // within the list.
        holder.bind(dataPairList[position])
    }
}
