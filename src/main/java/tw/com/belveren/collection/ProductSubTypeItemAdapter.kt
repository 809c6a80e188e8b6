/*
 * Builds one row per ProductSubTypeItemData from a single layout. Every bind creates its own row
 * model and row presenter.
 */
package tw.com.belveren.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.collection.databinding.BelverenSdkAdapterProductSubTypeItemBinding
import tw.com.belveren.collection.model.AdapterProductSubTypeItemModel
import tw.com.belveren.collection.presenter.AdapterProductSubTypeItemPresenter
import tw.com.belveren.collection.presenter.ApplyBusinessCollectionPagePresenter
import tw.com.belveren.core.base.BaseActivity

/**
 * Flat list of the chosen sub-types, each row with its delete button.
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

    /**
     * The item is read by position at bind time, so the list must not shrink without notifying the
     * adapter.
     */
    override fun onBindViewHolder(holder: ProductSubTypeItemViewHolder, position: Int) {
        val data = productTypeList[position]
        // Each row gets its own model and presenter; deleting a row removes it from this list.
        val mModel = AdapterProductSubTypeItemModel().apply {
            name.set(data.name)
            // The qualifier is needed because inside apply a bare productTypeList means the
            // model's property. The model then holds the same list object as the adapter, not a
            // copy, so a removal made through it changes getItemCount.
            productTypeList = this@ProductSubTypeItemAdapter.productTypeList
        }
        // The row presenter gets this adapter, the row model, the row's data and the page
        // presenter. init() runs before the binding receives it.
        val itemPresenter = AdapterProductSubTypeItemPresenter(activity, this, mModel, data, mPresenter)
        itemPresenter.init()
        holder.binding.apply {
            this.mModel = mModel
            this.mPresenter = itemPresenter
            executePendingBindings()
        }
    }
}
