/*
 * Presenter for a product image item backed by a URL. init loads the URL into the holder's image
 * view as a center-cropped square. Deleting passes the item to the page presenter.
 */
package tw.com.belveren.collection.presenter

import tw.com.belveren.collection.ProductImageAdapter
import tw.com.belveren.collection.ProductImageData
import tw.com.belveren.collection.fragment.ApplyBusinessCollectionPageFragment
import tw.com.belveren.collection.model.AdapterProductImageUrlModel
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.glide.GlideUtil

class AdapterProductImageUrlPresenter(
    var activity: BaseActivity,
    var mModel: AdapterProductImageUrlModel,
    var mPresenter: ApplyBusinessCollectionPagePresenter,
    var mFragment: ApplyBusinessCollectionPageFragment,
    var productImageData: ProductImageData,
    var holder: ProductImageAdapter.UrlHolder
) {

    fun init() {
        val size = DeviceDisplayUtil.dp2px(activity, 70f)
        // Unlike the file-backed item, this load is tied to the activity, not the fragment.
        GlideUtil.setCenterCropImage(
            activity,
            productImageData.url!!,
            size,
            size,
            holder.binding.imageView
        )
    }

    /**
     * 刪除照片
     */
    fun onDeltePhoto() {
        // Removing the item and refreshing the list are left to the page presenter.
        mPresenter.onDeletePhoto(productImageData)
    }
}
