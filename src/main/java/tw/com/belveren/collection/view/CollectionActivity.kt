/*
 * Hosts the collection flow in one screen: onCreate builds a CollectionModel and a
 * CollectionPresenter around this activity, hands the presenter the launch extras, and then calls
 * its init. The presenter drives navigation by calling back into the onPage methods of
 * CollectionInterface. Each of those methods records the chosen fragment's tag in the shared model
 * and swaps that fragment into frame_layout. Back presses are also routed to the presenter, so
 * which page comes next is decided there, not here.
 */
package tw.com.belveren.collection.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import tw.com.belveren.collection.ApplyBusinessCollectionData
import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.R
import tw.com.belveren.collection.databinding.BelverenSdkActivityCollectionBinding
import tw.com.belveren.collection.fragment.ApplyBusinessCollectionPageFragment
import tw.com.belveren.collection.fragment.CollectionFailPageFragment
import tw.com.belveren.collection.fragment.CollectionFailReviewPageFragment
import tw.com.belveren.collection.fragment.CollectionNotAppliedPageFragment
import tw.com.belveren.collection.fragment.CollectionPolicyPageFragment
import tw.com.belveren.collection.fragment.CollectionRefusePageFragment
import tw.com.belveren.collection.fragment.CollectionReviewWaitPageFragment
import tw.com.belveren.collection.fragment.CollectionSuccessPageFragment
import tw.com.belveren.collection.fragment.CollectionSuccessReviewPageFragment
import tw.com.belveren.collection.fragment.CollectionUnknownPageFragment
import tw.com.belveren.collection.fragment.SelectProductTypePageFragment
import tw.com.belveren.core.wallet.collection.model.CollectionModel
import tw.com.belveren.collection.presenter.CollectionPresenter
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.res.model.ResGetVerifyStatus
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.wallet.collection.status.CollectionInfo
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.web.WebViewInterface

/**
 * Serves as both the view for CollectionPresenter and the WebViewInterface host; its binding,
 * model and presenter are created in onCreate and live as long as the activity.
 */
class CollectionActivity : BaseActivity(), CollectionInterface, WebViewInterface {

    /**
     * Null until initView runs; getAppBarUpdater dereferences it with !!, so any call before then
     * throws.
     */
    private var appBarUpdater: AppBarUpdaterI? = null
    private lateinit var binding: BelverenSdkActivityCollectionBinding
    private lateinit var mModel: CollectionModel
    private lateinit var mPresenter: CollectionPresenter


    /**
     * initView runs before setBundle and init, so if the presenter asks for the app bar while
     * starting up, the updater already exists. Extras may be null if the activity was not started
     * through onStartActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_collection)
        mModel = CollectionModel()
        mPresenter = CollectionPresenter(this, mModel)
        initView()
        mPresenter.setBundle(this.intent.extras)
        mPresenter.init()
    }

    /**
     * Launch helper and the extra key that the presenter reads back from the bundle passed in
     * onCreate.
     */
    companion object {
        const val FIELD_GET_VERIFY_STATUS =
            "field_get_verify_status"

        /**
         * Stores the verify-status response under FIELD_GET_VERIFY_STATUS so that it reaches the
         * presenter through intent.extras.
         */
        fun onStartActivity(mActivity: Activity, getVerifyStatus: ResGetVerifyStatus) {
            val intent = Intent(mActivity, CollectionActivity::class.java)
            intent.putExtra(FIELD_GET_VERIFY_STATUS, getVerifyStatus)
            mActivity.startActivity(intent)
        }
    }

    /**
     * Exposes the network helper that BaseActivity owns, so callers share one instance with this
     * activity.
     */
    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }

    /**
     * Every onPage method follows this pattern: tagName is set first, so the model names the page
     * being shown. The replace then drops whatever sits in frame_layout. The commit is scheduled
     * rather than run at once, and nothing is added to the back stack.
     */
    override fun onPageUnknown() {
        mModel.tagName = CollectionUnknownPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                CollectionUnknownPageFragment.newInstance(),
                CollectionUnknownPageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    override fun onPageNotApplied() {
        mModel.tagName = CollectionNotAppliedPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                CollectionNotAppliedPageFragment.newInstance(),
                CollectionNotAppliedPageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    override fun onPageReviewWait() {
        mModel.tagName = CollectionReviewWaitPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                CollectionReviewWaitPageFragment.newInstance(),
                CollectionReviewWaitPageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    override fun onPageSuccess() {
        mModel.tagName = CollectionSuccessPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                CollectionSuccessPageFragment.newInstance(),
                CollectionSuccessPageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    /**
     * collectionInfo may be null; it is passed to the fragment unchanged.
     */
    override fun onPageFail(collectionInfo: CollectionInfo?) {
        mModel.tagName = CollectionFailPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                CollectionFailPageFragment.newInstance(collectionInfo),
                CollectionFailPageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    override fun onPageSuccessReview() {
        mModel.tagName = CollectionSuccessReviewPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                CollectionSuccessReviewPageFragment.newInstance(),
                CollectionSuccessReviewPageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    override fun onPageFailReview() {
        mModel.tagName = CollectionFailReviewPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                CollectionFailReviewPageFragment.newInstance(),
                CollectionFailReviewPageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    override fun onPageRefuse() {
        mModel.tagName = CollectionRefusePageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                CollectionRefusePageFragment.newInstance(),
                CollectionRefusePageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    override fun onPageCollectionPolicy() {
        mModel.tagName = CollectionPolicyPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                CollectionPolicyPageFragment.newInstance(),
                CollectionPolicyPageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }
    override fun onPageSelectProductType() {
        mModel.tagName = SelectProductTypePageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                SelectProductTypePageFragment.newInstance(),
                SelectProductTypePageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }
    /**
     * The business-collection data travels to the new page only as a newInstance argument; this
     * activity does not keep a copy of it.
     */
    override fun onPageApplyBusinessCollection(applyBusinessCollectionData: ApplyBusinessCollectionData) {
        mModel.tagName = ApplyBusinessCollectionPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                ApplyBusinessCollectionPageFragment.newInstance(applyBusinessCollectionData),
                ApplyBusinessCollectionPageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    private fun initView() {
        this.appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
    }

    /**
     * Throws a NullPointerException if called before onCreate has reached initView.
     */
    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater!!
    }

    /**
     * This host reports false, while SelectProductTypeActivity reports true for the same query.
     */
    override fun isCollectionContainer(): Boolean {
        return false
    }

    /**
     * The selected product data goes straight to the presenter, which chooses the follow-up page.
     */
    override fun onPageSelectProductTypeSuccess(applyBusinessCollectionData: ApplyBusinessCollectionData) {
        mPresenter.goToCollectionSuccessPage(applyBusinessCollectionData)
    }

    override fun onPageWebView(
        title: String,
        url: String,
        html: String,
    ) {
    }

    /**
     * super is not called, so the default finish on back never happens here; the presenter alone
     * decides whether to change page or close.
     */
    override fun onBackPressed() {
        mPresenter.onClickImgBack()
    }
}
