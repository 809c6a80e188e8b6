package tw.com.belveren.collection.presenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import tw.com.belveren.collection.ApplyBusinessCollectionData
import tw.com.belveren.collection.model.SelectProductTypeModel
import tw.com.belveren.collection.view.SelectProductTypeActivity

class SelectProductTypePresenter(
    var mActivity: SelectProductTypeActivity,
    var mModel: SelectProductTypeModel
) {
    fun init() {
    }

    fun onSelectProductTypeSuccess(applyBusinessCollectionData: ApplyBusinessCollectionData) {
        // The result is set before finish() so the caller receives it as RESULT_OK extras.
        with(Intent()) {
            putExtras(applyBusinessCollectionData.getBundle())
            mActivity.setResult(Activity.RESULT_OK, this)
        }
        mActivity.finish()
    }

    fun setBundle(bundle: Bundle?) {
    }
}
