package tw.com.belveren.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.collection.databinding.BelverenSdkAdapterProductImageAddBinding
import tw.com.belveren.collection.databinding.BelverenSdkAdapterProductImageFileBinding
import tw.com.belveren.collection.databinding.BelverenSdkAdapterProductImageUrlBinding
import tw.com.belveren.collection.fragment.ApplyBusinessCollectionPageFragment
import tw.com.belveren.collection.presenter.ApplyBusinessCollectionPagePresenter
import tw.com.belveren.core.base.BaseActivity

/**
 * Shows the product image list of Add, File and Url rows. Each row's layout comes from the
 * ProductImageType of its ProductImageData.
 */
class ProductImageAdapter(private val activity: BaseActivity, var productTypeList: ArrayList<ProductImageData>, var mPresenter: ApplyBusinessCollectionPagePresenter, var mFragment: ApplyBusinessCollectionPageFragment) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * viewType is the ProductImageType.type value from getItemViewType, so each type maps to
     * exactly one layout.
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

    class AddHolder(var binding: BelverenSdkAdapterProductImageAddBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
    class FileHolder(var binding: BelverenSdkAdapterProductImageFileBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
    class UrlHolder(var binding: BelverenSdkAdapterProductImageUrlBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return productTypeList.count()
    }

    /**
     * Returning the type's int means RecyclerView reuses a holder only for rows of the same kind.
     */
    override fun getItemViewType(position: Int): Int {
        return productTypeList[position].productImageType.type
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is AddHolder -> {
                holder.binding.apply {
                    executePendingBindings()
                    // The whole Add tile opens the photo dialog and binds no item data.
                    holder.itemView.setOnClickListener {
                        mFragment.showDialogPhoto()
                    }
                }
            }
            is FileHolder -> {
                var data = productTypeList[position]
                holder.binding.apply {
                    // The file is assigned before executePendingBindings so the thumbnail updates
                    // now rather than on the next frame.
                    this.displayFile = data.cameraFile
                    executePendingBindings()
                    this.fileRemoveImg.setOnClickListener {
                        // The position is captured at bind time, and the fragment receives that
                        // index into productTypeList.
                        mFragment.removeImage(position)
                    }
                    this.fileImage.setOnClickListener {
                        // File and Url rows pass their own ProductImageType along with the same
                        // position index.
                        mFragment.showImageDialog(position, ProductImageType.File)
                    }
                }
            }
            is UrlHolder -> {
                var data = productTypeList[position]
                holder.binding.apply {
                    // Url rows bind only the url string, and cameraFile stays null for them.
                    this.image = data.url
                    executePendingBindings()
                    this.urlRemoveImg.setOnClickListener {
                        mFragment.removeImage(position)
                    }
                    this.urlImage.setOnClickListener {
                        mFragment.showImageDialog(position, ProductImageType.Url)
                    }
                }
            }
        }
    }

}
