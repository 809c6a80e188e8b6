/*
 * Fills a StatusDialogModel from a StatusDialogFragment's arguments. init() reads the Bundle and
 * hands it to setBundle, which copies the status type and message into the model.
 */
package tw.com.belveren.core.util.status.presenter

import android.os.Bundle

import tw.com.belveren.core.util.status.StatusType

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.util.status.fragment.StatusDialogFragment
import tw.com.belveren.core.util.status.model.StatusDialogModel

/**
 * The properties start as null; init stores the constructor arguments in them.
 */
class StatusDialogPresenter(mActivity: BaseActivity, mModel: StatusDialogModel, mFragment: StatusDialogFragment) {

    var mActivity: BaseActivity? = null
        set(activity) {
            field = activity
        }
    var mModel: StatusDialogModel? = null
        set(model) {
            field = model
        }
    var mFragment: StatusDialogFragment? = null
        set(fragment) {
            field = fragment
        }

    init {
        this.mActivity = mActivity
        this.mModel = mModel
        this.mFragment = mFragment
    }

    /**
     * If the fragment has no arguments yet, nothing is copied.
     */
    fun init() {
        // The dialog's arguments carry its type and message.
        mFragment?.arguments?.let { setBundle(it) }
    }

    /**
     * A missing or non-StatusType "field_status_type" leaves statusType unchanged. A missing
     * "field_message" still overwrites the message with an empty string.
     */
    fun setBundle(bundle: Bundle) {
        @Suppress("DEPRECATION")
        (bundle.getSerializable("field_status_type") as? StatusType)?.let { mModel?.statusType = it }
        mModel?.message = bundle.getString("field_message") ?: ""
    }


}
