/*
 * Chooses between the bind-card success page and the failure page. setBundle reads the serialized
 * BindCardResultData from the arguments into the model, and init decides from that data, so
 * setBundle has to run before init.
 */
package tw.com.belveren.core.other.presenter

import android.os.Bundle
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.other.BindCardResultData


import tw.com.belveren.core.other.model.BindCardResultModel
import tw.com.belveren.core.other.view.BindCardResultActivity

class BindCardResultPresenter(
    var mActivity: BindCardResultActivity,
    var mModel: BindCardResultModel
) {

    fun init() {
        // Status 1 is a bound card; anything else, or no result at all, shows the failure page.
        val data = mModel.bindCardResultData
        if (data?.status == 1) {
            mActivity.onPageBindCardSuccess()
        } else {
            // A missing message becomes an empty string: status 0 with msg null calls
            // onPageBindCardFail("").
            mActivity.onPageBindCardFail(data?.msg.orEmpty())
        }
    }

    fun setBundle(bundle: Bundle?) {
        mModel.bindCardResultData = bundle?.getSerializableObject(
            BindCardResultActivity.FIELD_BIND_CARD_RESULT_DATA,
            BindCardResultData::class.java
        )
    }
}
