/*
 * Connects the add-photo cell of a product image list to the page presenter.
 */
package tw.com.belveren.core.wallet.collection.presenter

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.wallet.collection.model.AdapterProductImageAddModel

class AdapterProductImageAddPresenter(var activity: BaseActivity,
                                      var mModel: AdapterProductImageAddModel,
                                      var mPresenter: ApplyBusinessCollectionPagePresenter) {

    fun init() {
    }


    /**
     * Passes the request to the page presenter, which does the work.
     */
    fun onAddPhoto() {
        mPresenter.onAddPhoto()
    }
}
