/*
 * Presenter for a result page whose init puts a title from
 * R.string.pp_sdk_upgrade_member_level_failed in the app bar and shows the bar. It then writes the
 * formatted failure reason into the model's remarkText. onDetermine ends the page by finishing the
 * hosting activity.
 */
package tw.com.belveren.core.register.presenter

import android.os.Bundle
import android.text.TextUtils
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.fragment.ForeignerFailPageFragment
import tw.com.belveren.core.register.model.ForeignerFailPageModel

class ForeignerFailPagePresenter(
    var mActivity: BaseActivity,
    var mModel: ForeignerFailPageModel,
    var mFragment: ForeignerFailPageFragment,
    var mInterface: UserCompetenceInterface
) {

    fun init() {
        val appBarUpdater = mInterface.getAppBarUpdater()
        val title = BelveRenCoreInjects.getString(R.string.pp_sdk_upgrade_member_level_failed)
        appBarUpdater.setPageTitle(title, false)
        appBarUpdater.setVisible(true)
        val failedFormat = BelveRenCoreInjects.getString(R.string.pp_sdk_failed_reason)
        // TextUtils.isEmpty treats null and "" alike. Either way the format string is still
        // applied, with an empty argument, so remarkText is set on every init call.
        if (!TextUtils.isEmpty(mModel.remark)) {
            mModel.remarkText.set(String.format(failedFormat, mModel.remark))
        } else {
            mModel.remarkText.set(String.format(failedFormat, ""))
        }
    }


    fun setBundle(bundle: Bundle) {

    }

    fun onDetermine() {
        mActivity.finish()
    }
}
