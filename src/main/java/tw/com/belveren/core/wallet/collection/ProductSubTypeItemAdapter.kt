/*
 * Lists chosen product sub-types in a RecyclerView and gives each row its own model and presenter.
 * The adapter inflates a data-bound row, then on bind stores the position on the holder and calls
 * set. set reads the adapter back through bindingAdapter, so the row model and row presenter share
 * the adapter's list, activity and page presenter. The list and the page presenter can both be
 * replaced, and getItemCount follows whichever list is current.
 */
package tw.com.belveren.core.wallet.collection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkAdapterProductSubTypeItemBinding
import tw.com.belveren.core.wallet.collection.model.AdapterProductSubTypeItemModel
import tw.com.belveren.core.wallet.collection.presenter.AdapterProductSubTypeItemPresenter
import tw.com.belveren.core.wallet.collection.presenter.ApplyBusinessCollectionPagePresenter

class ProductSubTypeItemAdapter(val activity: BaseActivity, productTypeList: ArrayList<ProductSubTypeItemData>,
                                         mPresenter: ApplyBusinessCollectionPagePresenter):
    RecyclerView.Adapter<ProductSubTypeItemViewHolder>(){

    var mPresenter: ApplyBusinessCollectionPagePresenter = mPresenter
        set(value) { field = value }
    var productTypeList: ArrayList<ProductSubTypeItemData> = productTypeList
        set(value) { field = value }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ProductSubTypeItemViewHolder {
        val inflater = LayoutInflater.from(activity)
        val binding = DataBindingUtil.inflate<BelverenSdkAdapterProductSubTypeItemBinding>(inflater, R.layout.belveren_sdk_adapter_product_sub_type_item, viewGroup, false)

        return ProductSubTypeItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return productTypeList.size
    }

    override fun onBindViewHolder(holder: ProductSubTypeItemViewHolder, position: Int) {
        holder.productIndex = position
        holder.set(productTypeList[position])
    }
}

/**
 * One sub-type row of ProductSubTypeItemAdapter: its name, and a presenter that deletes it from
 * the adapter's list.
 */
class ProductSubTypeItemViewHolder(val binding: BelverenSdkAdapterProductSubTypeItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var productIndex: Int = 0

    /**
     * Binds the item; called from onBindViewHolder, when the holder's adapter is set.
     */
    fun set(item: ProductSubTypeItemData) {
        // The cast throws if the holder is attached to any other adapter type.
        val adapter = bindingAdapter as ProductSubTypeItemAdapter
        val model = AdapterProductSubTypeItemModel().apply {
            // Hands the adapter's own list object to the model rather than building a new list.
            productTypeList = adapter.productTypeList
            name.set(item.name)
        }
        binding.mModel = model
        // A fresh presenter is built and initialised on every bind, so a recycled holder never
        // keeps the presenter of its previous item.
        binding.mPresenter = AdapterProductSubTypeItemPresenter(adapter.activity, adapter, model, item, adapter.mPresenter)
            .also { it.init() }
        // Applies the new model and presenter right away, so a reused row doesn't show its
        // previous item's values until the next frame.
        binding.executePendingBindings()
    }
}
