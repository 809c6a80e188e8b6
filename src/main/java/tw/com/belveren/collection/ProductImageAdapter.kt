/*
 * Shows the product images as a list with three kinds of row: an add tile, a local camera file or
 * a remote URL, chosen by each entry's productImageType. getItemViewType hands the entry's type
 * code to onCreateViewHolder, which maps it to one of three data-binding layouts wrapped in a
 * matching holder class. onBindViewHolder then switches on the holder class and builds a fresh row
 * model and row presenter on every bind. Every row presenter is given the shared page presenter,
 * and file and URL rows also get the fragment, their list entry and the holder. productTypeList is
 * read at bind time, so changes to it show only after the adapter is notified.
 */
package tw.com.belveren.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.collection.databinding.BelverenSdkAdapterProductImageAddBinding
import tw.com.belveren.collection.databinding.BelverenSdkAdapterProductImageFileBinding
import tw.com.belveren.collection.databinding.BelverenSdkAdapterProductImageUrlBinding
import tw.com.belveren.collection.fragment.ApplyBusinessCollectionPageFragment
import tw.com.belveren.collection.model.AdapterProductImageAddModel
import tw.com.belveren.collection.model.AdapterProductImageFileModel
import tw.com.belveren.collection.model.AdapterProductImageUrlModel
import tw.com.belveren.collection.presenter.AdapterProductImageAddPresenter
import tw.com.belveren.collection.presenter.AdapterProductImageFilePresenter
import tw.com.belveren.collection.presenter.AdapterProductImageUrlPresenter
import tw.com.belveren.collection.presenter.ApplyBusinessCollectionPagePresenter
import tw.com.belveren.core.base.BaseActivity

class ProductImageAdapter(private val activity: BaseActivity, var productTypeList: ArrayList<ProductImageData>, var mPresenter: ApplyBusinessCollectionPagePresenter, var mFragment: ApplyBusinessCollectionPageFragment) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * viewType comes from getItemViewType, so it matches some entry's productImageType.type. Each
     * branch inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val viewHolder : androidx.recyclerview.widget.RecyclerView.ViewHolder
        if (viewType == ProductImageType.Add.type){
            viewHolder = AddHolder(DataBindingUtil.inflate<BelverenSdkAdapterProductImageAddBinding>(LayoutInflater.from(activity),
                R.layout.belveren_sdk_adapter_product_image_add,
                viewGroup,
                false))
        } else if (viewType == ProductImageType.File.type){
            viewHolder = FileHolder(DataBindingUtil.inflate<BelverenSdkAdapterProductImageFileBinding>(LayoutInflater.from(activity),
                R.layout.belveren_sdk_adapter_product_image_file,
                viewGroup,
                false))
        } else if (viewType == ProductImageType.Url.type){
            viewHolder = UrlHolder(DataBindingUtil.inflate<BelverenSdkAdapterProductImageUrlBinding>(LayoutInflater.from(activity),
                R.layout.belveren_sdk_adapter_product_image_url,
                viewGroup,
                false))
        } else {
            TODO("Not yet implemented")
        }
        return viewHolder
    }

    /**
     * Each holder only keeps its binding, so onBindViewHolder can set the layout variables on it.
     */
    class AddHolder(var binding: BelverenSdkAdapterProductImageAddBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
    class FileHolder(var binding: BelverenSdkAdapterProductImageFileBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
    class UrlHolder(var binding: BelverenSdkAdapterProductImageUrlBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return productTypeList.count()
    }

    /**
     * For a list of [Add, File], position 1 returns ProductImageType.File.type, which makes
     * onCreateViewHolder build a FileHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return productTypeList[position].productImageType.type
    }

    /**
     * A recycled holder gets a new model and presenter on each bind, so no row state carries over
     * from the position it showed before.
     */
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Each row gets its own model and presenter, which report to the page presenter.
        when (holder) {
            is AddHolder -> {
                val mModel = AdapterProductImageAddModel()
                holder.binding.apply {
                    this.mModel = mModel
                    // Inside apply, a bare mPresenter would mean the binding's variable, so the
                    // adapter's page presenter needs the qualified this. init() runs before the
                    // presenter is handed to the binding.
                    this.mPresenter = AdapterProductImageAddPresenter(activity, mModel, this@ProductImageAdapter.mPresenter).also { it.init() }
                    // This forces the bound values onto the views now instead of on the next
                    // frame, so the row is correct before RecyclerView measures it.
                    executePendingBindings()
                }
            }
            is FileHolder -> {
                val mModel = AdapterProductImageFileModel()
                holder.binding.apply {
                    this.mModel = mModel
                    // Unlike the add row, this presenter also gets the fragment, the entry at this
                    // position and the holder itself.
                    this.mPresenter = AdapterProductImageFilePresenter(activity, mModel, this@ProductImageAdapter.mPresenter,
                        mFragment, productTypeList[position], holder).also { it.init() }
                    executePendingBindings()
                }
            }
            is UrlHolder -> {
                val mModel = AdapterProductImageUrlModel()
                holder.binding.apply {
                    this.mModel = mModel
                    this.mPresenter = AdapterProductImageUrlPresenter(activity, mModel, this@ProductImageAdapter.mPresenter,
                        mFragment, productTypeList[position], holder).also { it.init() }
                    executePendingBindings()
                }
            }
        }
    }

}
