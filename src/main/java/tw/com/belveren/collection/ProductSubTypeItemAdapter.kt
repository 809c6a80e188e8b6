package tw.com.belveren.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.collection.databinding.BelverenSdkAdapterProductSubTypeItemBinding
import tw.com.belveren.collection.presenter.ApplyBusinessCollectionPagePresenter
import tw.com.belveren.core.base.BaseActivity

/**
 * Flat list of sub-type checkboxes. Each toggle is reported to the presenter with the row's item.
 */
class ProductSubTypeItemAdapter (private val activity: BaseActivity, var productTypeList: ArrayList<ProductSubTypeItemData>, var mPresenter: ApplyBusinessCollectionPagePresenter) : RecyclerView.Adapter<ProductSubTypeItemViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ProductSubTypeItemViewHolder {
        val viewHolder = ProductSubTypeItemViewHolder(DataBindingUtil.inflate<BelverenSdkAdapterProductSubTypeItemBinding>(LayoutInflater.from(activity),
            R.layout.belveren_sdk_adapter_product_sub_type_item,
            viewGroup,
            false))
        return viewHolder
    }

    override fun getItemCount(): Int {
        return productTypeList.count()
    }

    override fun onBindViewHolder(holder: ProductSubTypeItemViewHolder, position: Int) {
        var data =  productTypeList[position]
        holder.binding.apply {
            // Bindings are flushed before the listener is set, so this row's listener is not yet
            // attached while bound values apply.
            this.data = data
            executePendingBindings()
            // The listener captures the item itself rather than its position.
            checkbox.setOnCheckedChangeListener { _, checked ->
                mPresenter.setProductSubTypeCheck(data, checked)
            }
        }
    }
}
