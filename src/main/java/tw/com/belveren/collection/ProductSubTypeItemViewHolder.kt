package tw.com.belveren.collection

import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.collection.databinding.BelverenSdkAdapterProductSubTypeItemBinding

/**
 * One sub-type row of ProductSubTypeItemAdapter.
 */
class ProductSubTypeItemViewHolder(val binding: BelverenSdkAdapterProductSubTypeItemBinding) :
    RecyclerView.ViewHolder(binding.root)
