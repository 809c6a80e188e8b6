/*
 * Connects a file-backed product image cell to the page presenter. It keeps the image data this
 * cell shows, so a delete request can name the exact item to remove.
 */
package tw.com.belveren.core.wallet.collection.presenter

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.wallet.collection.ProductImageAdapter
import tw.com.belveren.core.wallet.collection.ProductImageData
import tw.com.belveren.core.wallet.collection.fragment.ApplyBusinessCollectionPageFragment
import tw.com.belveren.core.wallet.collection.model.AdapterProductImageFileModel

class AdapterProductImageFilePresenter(var activity: BaseActivity,
                                       var mModel: AdapterProductImageFileModel,
                                       var mPresenter: ApplyBusinessCollectionPagePresenter,
                                       var mFragment: ApplyBusinessCollectionPageFragment,
                                       var productImageData: ProductImageData,
                                       var holder: ProductImageAdapter.FileHolder
){

    fun init() {
    }


    /**
     * Removal is done by the page presenter, which receives this cell's own image data.
     */
    fun onDeltePhoto() {
        mPresenter.onDeletePhoto(productImageData)
    }

}
