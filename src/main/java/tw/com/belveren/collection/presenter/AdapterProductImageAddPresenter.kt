/*
 * Presenter for the add-photo item in the product image list. It keeps no state of its own and
 * forwards each tap to the page presenter.
 */
package tw.com.belveren.collection.presenter

import tw.com.belveren.collection.model.AdapterProductImageAddModel
import tw.com.belveren.core.base.BaseActivity

class AdapterProductImageAddPresenter(
    var activity: BaseActivity,
    var mModel: AdapterProductImageAddModel,
    var mPresenter: ApplyBusinessCollectionPagePresenter
) {

    fun init() {
    }

    /**
     * 新增照片
     */
    fun onAddPhoto() {
        mPresenter.onAddPhoto()
    }
}
