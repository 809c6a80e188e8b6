/*
 * Connects a URL-backed product image cell to the page presenter. Each instance keeps the image
 * data of its cell, so delete requests name that exact item.
 */
package tw.com.belveren.core.wallet.collection.presenter

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.wallet.collection.ProductImageAdapter
import tw.com.belveren.core.wallet.collection.ProductImageData
import tw.com.belveren.core.wallet.collection.fragment.ApplyBusinessCollectionPageFragment
import tw.com.belveren.core.wallet.collection.model.AdapterProductImageUrlModel

class AdapterProductImageUrlPresenter(var activity: BaseActivity,
                                      var mModel: AdapterProductImageUrlModel,
                                      var mPresenter: ApplyBusinessCollectionPagePresenter,
                                      var mFragment: ApplyBusinessCollectionPageFragment,
                                      var productImageData: ProductImageData,
                                      var holder: ProductImageAdapter.UrlHolder
){

    fun init() {
    }


    /**
     * The page presenter removes the item, using the image data that was passed in when this
     * presenter was created.
     */
    fun onDeltePhoto() {
        mPresenter.onDeletePhoto(productImageData)
    }

}
