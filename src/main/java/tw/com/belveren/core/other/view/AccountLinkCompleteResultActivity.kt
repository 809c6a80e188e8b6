/*
 * Shows the result of an account-link attempt as one of four fragments in a single frame.
 * onStartActivity packs the result data into the intent, and onCreate hands the intent extras to a
 * presenter built with this activity and a fresh model. Each page callback swaps its fragment into
 * frame_layout and stores that fragment's tag in mModel.tagName. The back handler looks the
 * fragment up by that tag, and it never calls super, so back does nothing unless a matching
 * fragment is found.
 */
package tw.com.belveren.core.other.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.databinding.BelverenSdkActivityAccountLinkCompleteResultBinding
import tw.com.belveren.core.other.AccountLinkCompleteResultData
import tw.com.belveren.core.other.AccountLinkCompleteResultInterface
import tw.com.belveren.core.other.fragment.BindAccountLinkFailPageFragment
import tw.com.belveren.core.other.fragment.BindAccountLinkSuccessPageFragment
import tw.com.belveren.core.other.fragment.BindAccountLinkUpgradeFailPageFragment
import tw.com.belveren.core.other.fragment.BindAccountLinkUpgradeSuccessPageFragment
import tw.com.belveren.core.other.model.AccountLinkCompleteResultModel
import tw.com.belveren.core.other.presenter.AccountLinkCompleteResultPresenter
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater

class AccountLinkCompleteResultActivity: BaseActivity(), AccountLinkCompleteResultInterface {

    private lateinit var binding: BelverenSdkActivityAccountLinkCompleteResultBinding
    private lateinit var mPresenter: AccountLinkCompleteResultPresenter
    /**
     * Shared with the presenter; tagName here is the only link between the page callbacks and back
     * handling.
     */
    private lateinit var mModel: AccountLinkCompleteResultModel
    private lateinit var appBarUpdater: AppBarUpdaterI

    companion object {
        /**
         * Only this extra is written by onStartActivity; the whole extras bundle, not this single
         * value, goes to the presenter.
         */
        const val FIELD_ACCOUNT_LINK_COMPLETE_RESULT_DATA = "field_account_link_complete_result_data"

        fun onStartActivity(mActivity: Activity, accountLinkCompleteResultData: AccountLinkCompleteResultData) {
            val intent = Intent(mActivity, AccountLinkCompleteResultActivity::class.java)
            // This putExtra overload compiles only if AccountLinkCompleteResultData is Parcelable
            // or Serializable.
            intent.putExtra(FIELD_ACCOUNT_LINK_COMPLETE_RESULT_DATA, accountLinkCompleteResultData)
            mActivity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_account_link_complete_result)
        mModel = AccountLinkCompleteResultModel()
        mPresenter = AccountLinkCompleteResultPresenter(this, mModel)
        // initView runs before the presenter starts, so appBarUpdater is assigned before anything
        // can call getAppBarUpdater; reading the lateinit earlier would throw.
        initView()
        // setBundle must come before init, and intent.extras is null if the activity was started
        // without extras.
        mPresenter.setBundle(intent.extras)
        mPresenter.init()
    }

    /**
     * Gives the interface side the network process held by BaseActivity.
     */
    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }

    override fun onPageBindAccountLinkSuccess(aclInfo: String) {
        // commit only schedules the replace, so for a short time findFragmentByTag(tagName) can
        // still return null; the safe cast then ignores a back press.
        mModel.tagName = BindAccountLinkSuccessPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout, BindAccountLinkSuccessPageFragment.newInstance(aclInfo), BindAccountLinkSuccessPageFragment.FRAGMENT_TAG_NAME)
            .commit()
    }

    /**
     * Unlike the success pages, both fail pages also take the message text.
     */
    override fun onPageBindAccountLinkFail(aclInfo: String, message: String) {
        mModel.tagName = BindAccountLinkFailPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout, BindAccountLinkFailPageFragment.newInstance(aclInfo, message), BindAccountLinkFailPageFragment.FRAGMENT_TAG_NAME)
            .commit()
    }

    override fun onPageBindAccountLinkUpgradeSuccess(aclInfo: String) {
        mModel.tagName = BindAccountLinkUpgradeSuccessPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout, BindAccountLinkUpgradeSuccessPageFragment.newInstance(aclInfo), BindAccountLinkUpgradeSuccessPageFragment.FRAGMENT_TAG_NAME)
            .commit()
    }

    override fun onPageBindAccountLinkUpgradeFail(aclInfo: String, message: String) {
        mModel.tagName = BindAccountLinkUpgradeFailPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout, BindAccountLinkUpgradeFailPageFragment.newInstance(aclInfo, message), BindAccountLinkUpgradeFailPageFragment.FRAGMENT_TAG_NAME)
            .commit()
    }

    private fun initView() {
        initAppBar()
        // Wraps toolbarLayout from BaseActivity, which initAppBar sets up first.
        appBarUpdater = BaseAppBarUpdater(toolbarLayout)
    }

    /**
     * Returns the lateinit field, so it is only valid after onCreate has run initView.
     */
    override fun getAppBarUpdater(): AppBarUpdaterI = appBarUpdater

    /**
     * Back goes to the result page on show, which handles it as its button.
     */
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentByTag(mModel.tagName) as? BaseFragmentBackInterface)?.backEvent()
    }
}
