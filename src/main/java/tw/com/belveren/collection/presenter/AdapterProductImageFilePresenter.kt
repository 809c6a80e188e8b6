/*
 * Presenter for a product image item backed by a local file. init draws the file's URI into the
 * holder's image view as a center-cropped square. Deleting passes the item to the page presenter.
 */
package tw.com.belveren.collection.presenter

import tw.com.belveren.collection.ProductImageAdapter
import tw.com.belveren.collection.ProductImageData
import tw.com.belveren.collection.fragment.ApplyBusinessCollectionPageFragment
import tw.com.belveren.collection.model.AdapterProductImageFileModel
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.glide.GlideUtil

class AdapterProductImageFilePresenter(
    var activity: BaseActivity,
    var mModel: AdapterProductImageFileModel,
    var mPresenter: ApplyBusinessCollectionPagePresenter,
    var mFragment: ApplyBusinessCollectionPageFragment,
    var productImageData: ProductImageData,
    var holder: ProductImageAdapter.FileHolder
) {

    /**
     * Call this after the holder is bound, because it draws into holder.binding.imageView. The
     * load is tied to the fragment.
     */
    fun init() {
        // 70 dp, converted to this device's pixels, is used for both width and height, so the
        // image is square.
        val size = DeviceDisplayUtil.dp2px(activity, 70f)
        GlideUtil.setCenterCropImage(
            mFragment,
            productImageData.cameraFile!!.uri!!,
            size,
            size,
            holder.binding.imageView
        )
    }

    /**
     * 刪除照片
     */
    fun onDeltePhoto() {
        mPresenter.onDeletePhoto(productImageData)
    }
}
