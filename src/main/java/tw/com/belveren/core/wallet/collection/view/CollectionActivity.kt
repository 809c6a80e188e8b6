/*
 * Hosts the merchant collection-status flow. onStartActivity packs a ResGetVerifyStatus into the
 * launch intent; onCreate builds a CollectionModel and a CollectionPresenter and hands them the
 * intent extras; the presenter then drives the screen through the CollectionInterface callbacks.
 * Each fragment page callback writes its fragment's tag into mModel.tagName and swaps that
 * fragment into R.id.frame_layout, so the model names the page last requested. Back presses, from
 * the system or from the app bar, go to the presenter, and web pages open in a separate activity.
 */
package tw.com.belveren.core.wallet.collection.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback

import androidx.databinding.DataBindingUtil

import java.io.Serializable

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.res.model.ResGetVerifyStatus
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityCollectionBinding
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.wallet.collection.ApplyBusinessCollectionData
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.fragment.ApplyBusinessCollectionPageFragment
import tw.com.belveren.core.wallet.collection.fragment.CollectionFailPageFragment
import tw.com.belveren.core.wallet.collection.fragment.CollectionFailReviewPageFragment
import tw.com.belveren.core.wallet.collection.fragment.CollectionNotAppliedPageFragment
import tw.com.belveren.core.wallet.collection.fragment.CollectionPolicyPageFragment
import tw.com.belveren.core.wallet.collection.fragment.CollectionRefusePageFragment
import tw.com.belveren.core.wallet.collection.fragment.CollectionReviewWaitPageFragment
import tw.com.belveren.core.wallet.collection.fragment.CollectionSuccessPageFragment
import tw.com.belveren.core.wallet.collection.fragment.CollectionSuccessReviewPageFragment
import tw.com.belveren.core.wallet.collection.fragment.CollectionUnknownPageFragment
import tw.com.belveren.core.wallet.collection.fragment.SelectProductTypePageFragment
import tw.com.belveren.core.wallet.collection.model.CollectionModel
import tw.com.belveren.core.wallet.collection.presenter.CollectionPresenter
import tw.com.belveren.core.wallet.collection.status.CollectionInfo
import tw.com.belveren.core.web.WebViewInterface

/**
 * 收款狀態檢查
 */
class CollectionActivity : BaseActivity(), CollectionInterface, WebViewInterface {
    companion object {
        /**
         * Intent extra key under which onStartActivity stores the verify status; the presenter
         * receives it inside intent.extras via setBundle.
         */
        const val FIELD_GET_VERIFY_STATUS = "field_get_verify_status"

        fun onStartActivity(mActivity: Activity, getVerifyStatus: ResGetVerifyStatus) {
            val intent = Intent(mActivity, CollectionActivity::class.java).apply {
                // The cast picks the Serializable overload of putExtra, so ResGetVerifyStatus must
                // implement Serializable for the launch to succeed.
                putExtra(FIELD_GET_VERIFY_STATUS, getVerifyStatus as Serializable)
            }
            mActivity.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate by setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BelverenSdkActivityCollectionBinding

    //mvp
    private lateinit var mModel: CollectionModel
    /**
     * Created in onCreate with this activity as its view, so the presenter calls back into the
     * onPage methods below.
     */
    private lateinit var mPresenter: CollectionPresenter

    /**
     * The app bar's back action calls onBackPressed, which the androidx dispatcher forwards to the
     * callback registered in setListeners, so both back paths end in mPresenter.onBackPress.
     */
    override val appBarUpdater: AppBarUpdaterI =
        AppBarUpdaterI({ onBackPressed() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before any page callback runs, because every fragment transaction
        // targets R.id.frame_layout inside it.
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_collection)
        //mvp
        mModel = CollectionModel()
        // The model is created first and shared: the presenter gets it here, and the page
        // callbacks write tagName into it.
        mPresenter = CollectionPresenter(this, mModel)

        initView()
        // setBundle and init run last, so the back callback is registered and the extras are
        // handed over before the presenter's init runs.
        setListeners()

        //init bundle
        mPresenter.setBundle(intent.extras)
        //初始化
        mPresenter.init()
    }

    /**
     * Gives CollectionInterface users the networkApiProcess held by this activity.
     */
    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }

    private fun initView() {

    }

    private fun setListeners() {
        // Enabled from the start and tied to this activity's lifecycle, so while the activity is
        // started it takes every back press instead of the default finish; the presenter decides
        // what back does.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mPresenter.onBackPress()
            }
        })
    }

    //region 收款狀態檢查相關
    override fun onPageUnknown() {
        // Pattern shared by the page callbacks: record the tag first, then replace whatever is in
        // R.id.frame_layout; no back-stack entry is added, so the fragment manager has no earlier
        // page to pop.
        mModel.tagName = CollectionUnknownPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction().replace(
            R.id.frame_layout, CollectionUnknownPageFragment.newInstance(),
            CollectionUnknownPageFragment.FRAGMENT_TAG_NAME
        ).commit()
    }

    override fun onPageNotApplied() {
        mModel.tagName = CollectionNotAppliedPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction().replace(
            R.id.frame_layout, CollectionNotAppliedPageFragment.newInstance(),
            CollectionNotAppliedPageFragment.FRAGMENT_TAG_NAME
        ).commit()
    }

    override fun onPageReviewWait() {
        mModel.tagName = CollectionReviewWaitPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction().replace(
            R.id.frame_layout, CollectionReviewWaitPageFragment.newInstance(),
            CollectionReviewWaitPageFragment.FRAGMENT_TAG_NAME
        ).commit()
    }

    override fun onPageSuccess() {
        mModel.tagName = CollectionSuccessPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction().replace(
            R.id.frame_layout, CollectionSuccessPageFragment.newInstance(),
            CollectionSuccessPageFragment.FRAGMENT_TAG_NAME
        ).commit()
    }

    /**
     * Only this page and the apply page take an argument; the CollectionInfo carries the audit
     * message that CollectionUtil keeps for FAIL.
     */
    override fun onPageFail(collectionInfo: CollectionInfo) {
        mModel.tagName = CollectionFailPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction().replace(
            R.id.frame_layout, CollectionFailPageFragment.newInstance(collectionInfo),
            CollectionFailPageFragment.FRAGMENT_TAG_NAME
        ).commit()
    }

    override fun onPageSuccessReview() {
        mModel.tagName = CollectionSuccessReviewPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction().replace(
            R.id.frame_layout, CollectionSuccessReviewPageFragment.newInstance(),
            CollectionSuccessReviewPageFragment.FRAGMENT_TAG_NAME
        ).commit()
    }

    override fun onPageFailReview() {
        mModel.tagName = CollectionFailReviewPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction().replace(
            R.id.frame_layout, CollectionFailReviewPageFragment.newInstance(),
            CollectionFailReviewPageFragment.FRAGMENT_TAG_NAME
        ).commit()
    }

    override fun onPageRefuse() {
        mModel.tagName = CollectionRefusePageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction().replace(
            R.id.frame_layout, CollectionRefusePageFragment.newInstance(),
            CollectionRefusePageFragment.FRAGMENT_TAG_NAME
        ).commit()
    }

    override fun onPageCollectionPolicy() {
        mModel.tagName = CollectionPolicyPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction().replace(
            R.id.frame_layout, CollectionPolicyPageFragment.newInstance(),
            CollectionPolicyPageFragment.FRAGMENT_TAG_NAME
        ).commit()
    }

    override fun onPageSelectProductType() {
        mModel.tagName = SelectProductTypePageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction().replace(
            R.id.frame_layout, SelectProductTypePageFragment.newInstance(),
            SelectProductTypePageFragment.FRAGMENT_TAG_NAME
        ).commit()
    }

    /**
     * Reuses the apply page directly, so after a product type is chosen the tag becomes
     * ApplyBusinessCollectionPageFragment's.
     */
    override fun onPageSelectProductTypeSuccess(applyBusinessCollectionData: ApplyBusinessCollectionData) {
        onPageApplyBusinessCollection(applyBusinessCollectionData)
    }
    //endregion

    override fun onPageApplyBusinessCollection(applyBusinessCollectionData: ApplyBusinessCollectionData) {
        mModel.tagName = ApplyBusinessCollectionPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction().replace(
            R.id.frame_layout, ApplyBusinessCollectionPageFragment.newInstance(applyBusinessCollectionData),
            ApplyBusinessCollectionPageFragment.FRAGMENT_TAG_NAME
        ).commit()
    }

    override fun onPageWebView(title: String, url: String, html: String) {
        // Unlike the other pages, this starts a new activity through Navigator and leaves
        // mModel.tagName unchanged.
        val bundle = Navigator.TitleUrlHtmlData(title, url, html)
        Navigator.startInternalWebViewActivity(this, bundle)
    }

    /**
     * Always true for this host.
     */
    override fun isCollectionContainer(): Boolean {
        return true
    }
}
