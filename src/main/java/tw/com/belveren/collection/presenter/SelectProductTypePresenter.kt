/*
 * Hosts the product-type selection in an activity: setBundle reads the preselected sub-types from
 * the launch bundle, falling back to an empty list, init passes them to the activity's page, and
 * onSelectProductTypeSuccess returns the chosen data to the caller as RESULT_OK.
 */
package tw.com.belveren.collection.presenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import tw.com.belveren.collection.ApplyBusinessCollectionData
import tw.com.belveren.collection.ProductSubTypeItemData
import tw.com.belveren.collection.model.SelectProductTypeModel
import tw.com.belveren.collection.view.SelectProductTypeActivity

class SelectProductTypePresenter(
    var mActivity: SelectProductTypeActivity,
    var mModel: SelectProductTypeModel
) {
    fun init() {
        mActivity.onPageSelectProductType(mModel.productSubTypeItemData)
    }

    fun onSelectProductTypeSuccess(applyBusinessCollectionData: ApplyBusinessCollectionData) {
        with(Intent()) {
            putExtra(SelectProductTypeActivity.FIELD_APPLY_BUSINESS_COLLECTION_DATA, applyBusinessCollectionData)
            mActivity.setResult(Activity.RESULT_OK, this)
        }
        // The result is set before finishing, so the caller receives this intent.
        mActivity.finish()
    }

    fun setBundle(bundle: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        mModel.productSubTypeItemData = bundle?.getSerializable(SelectProductTypeActivity.FIELD_PRODUCT_SUB_TYPE_ITEM_DATA)
            as? ArrayList<ProductSubTypeItemData> ?: arrayListOf()
    }
}
