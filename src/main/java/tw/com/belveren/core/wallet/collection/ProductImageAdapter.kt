/*
 * RecyclerView adapter for the product image strip, with three row kinds: an add slot, a local
 * camera file and a remote URL. getItemViewType maps each ProductImageData's type to an int view
 * type, and onCreateViewHolder turns that int into the matching data-binding holder, inflated with
 * the activity's LayoutInflater. The list is held by reference and read on every count and type
 * lookup, so callers that change it must notify the adapter afterwards.
 */
package tw.com.belveren.core.wallet.collection

import tw.com.belveren.collection.ProductImageType
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkAdapterProductImageAddBinding
import tw.com.belveren.core.databinding.BelverenSdkAdapterProductImageFileBinding
import tw.com.belveren.core.databinding.BelverenSdkAdapterProductImageUrlBinding
import tw.com.belveren.core.wallet.collection.fragment.ApplyBusinessCollectionPageFragment
import tw.com.belveren.core.wallet.collection.presenter.ApplyBusinessCollectionPagePresenter

class ProductImageAdapter(
    private val activity: BaseActivity,
    var productTypeList: ArrayList<ProductImageData>,
    var mPresenter: ApplyBusinessCollectionPagePresenter,
    var mFragment: ApplyBusinessCollectionPageFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class AddHolder(var binding: BelverenSdkAdapterProductImageAddBinding) : RecyclerView.ViewHolder(binding.root)
    class FileHolder(var binding: BelverenSdkAdapterProductImageFileBinding) : RecyclerView.ViewHolder(binding.root)
    class UrlHolder(var binding: BelverenSdkAdapterProductImageUrlBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Each holder is inflated with attachToRoot false because RecyclerView attaches the
            // row view itself.
            ProductImageType.Add.type -> AddHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.belveren_sdk_adapter_product_image_add, viewGroup, false))
            ProductImageType.File.type -> FileHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.belveren_sdk_adapter_product_image_file, viewGroup, false))
            ProductImageType.Url.type -> UrlHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.belveren_sdk_adapter_product_image_url, viewGroup, false))
            else -> {
                // Any other view type throws NotImplementedError, so getItemViewType must return
                // only the three values handled above.
                TODO("Not yet implemented")
            }
        }
    }

    override fun getItemCount(): Int {
        return productTypeList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (productTypeList[position].productImageType) {
            ProductImageType.File -> ProductImageType.File.type
            ProductImageType.Url -> ProductImageType.Url.type
            ProductImageType.Add -> ProductImageType.Add.type
            else -> {
                // A null productImageType reaches this branch and is shown as an add slot.
                ProductImageType.Add.type
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }
}
