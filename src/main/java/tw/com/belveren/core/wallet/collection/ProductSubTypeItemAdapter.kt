package tw.com.belveren.core.wallet.collection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkAdapterProductSubTypeItemBinding
import tw.com.belveren.core.wallet.collection.presenter.ApplyBusinessCollectionPagePresenter

/**
 * One row per entry in productTypeList; row count follows that list's size.
 */
class ProductSubTypeItemAdapter(private val activity: BaseActivity, productTypeList: ArrayList<ProductSubTypeItemData>,
                                         mPresenter: ApplyBusinessCollectionPagePresenter):
    RecyclerView.Adapter<ProductSubTypeItemViewHolder>(){

    var mPresenter: ApplyBusinessCollectionPagePresenter = mPresenter
        set(value) { field = value }
    var productTypeList: ArrayList<ProductSubTypeItemData> = productTypeList
        set(value) { field = value }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ProductSubTypeItemViewHolder {
        val inflater = LayoutInflater.from(activity)
        // attachToRoot is false because RecyclerView adds the row itself; passing viewGroup still
        // gives the row the parent's layout params.
        val binding = DataBindingUtil.inflate<BelverenSdkAdapterProductSubTypeItemBinding>(inflater, R.layout.belveren_sdk_adapter_product_sub_type_item, viewGroup, false)

        return ProductSubTypeItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return productTypeList.size
    }

    override fun onBindViewHolder(holder: ProductSubTypeItemViewHolder, position: Int) {
        // Holders are reused across positions, so productIndex is reset on every bind, before
        // set() runs.
        holder.productIndex = position
        holder.set(productTypeList[position])
    }
}
