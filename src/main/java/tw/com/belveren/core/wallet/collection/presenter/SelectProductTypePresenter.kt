/*
 * Holds the selection activity and model, and forwards a finished product-type selection to the
 * activity. init and setBundle do nothing.
 */
package tw.com.belveren.core.wallet.collection.presenter

import android.os.Bundle

import tw.com.belveren.core.wallet.collection.ApplyBusinessCollectionData
import tw.com.belveren.core.wallet.collection.model.SelectProductTypeModel
import tw.com.belveren.core.wallet.collection.view.SelectProductTypeActivity

class SelectProductTypePresenter constructor(
    mActivity: SelectProductTypeActivity,
    mModel: SelectProductTypeModel
) {

    var mActivity: SelectProductTypeActivity? = null
    var mModel: SelectProductTypeModel? = null

    init {
        this.mActivity = mActivity
        this.mModel = mModel
    }

    fun init() {
    }

    fun onSelectProductTypeSuccess(applyBusinessCollectionData: ApplyBusinessCollectionData) {
        // When mActivity is null, the result is dropped without error.
        mActivity?.onPageSelectProductTypeSuccess(applyBusinessCollectionData)
    }

    fun setBundle(bundle: Bundle) {
    }
}
