/*
 * Shows a transaction history screen that pages through four date ranges (last 7, 30 and 60 days,
 * then custom) in a ViewPager2 with matching tabs. The companion's startActivity puts a
 * transaction filter type in the intent, and onCreate reads it back and passes it to the page
 * adapter with the date list. onCreate must build the app bar updater before setting the title,
 * and must attach the tab mediator before touching the tab views. The selected tab's label is
 * bolded at start and then kept in step by a tab listener, and fragments reach the app bar and
 * network process through the BaseFragmentListener overrides.
 */
package tw.com.belveren.core.transactionhistory

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.MarginPageTransformer

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.constant.ApiDateType
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.ActivityTransactionRecordBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordViewModel
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater

import v1.Beagle

class TransactionRecordActivity : BaseMVVMActivity<TransactionRecordViewModel>(),
    BaseFragmentListener {
    // =============================================================================================
    // Variable
    // =============================================================================================
    private lateinit var mPageAdapter: RecordPageAdapter
    private lateinit var appBarUpdater: AppBarUpdaterI

    lateinit var mBinding: ActivityTransactionRecordBinding

    // =============================================================================================
    // Override function
    // =============================================================================================
    /**
     * 1. FilterType 根據 [ApiTransactionType] 設定
     * 2. 依據 [ApiDateType] 設定 Tab, 目前設定 [ApiDateType.Last7Days], [ApiDateType.Last30Days],
     * [ApiDateType.Last60Days], [ApiDateType.Custom]
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S2062S, Beagle.ScreenTag.S2062E)
        setBackTag(Beagle.ActionTag.A2141)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_transaction_record
        )

        initAppBar()
        initUIComponents()
        // appBarUpdater is a lateinit set inside initUIComponents on the line before, so moving
        // this call above it would throw UninitializedPropertyAccessException.
        appBarUpdater.setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_transaction_record), true)

        // With no extra, for example when launched without the companion helper, the screen falls
        // back to the All filter.
        val filterType = intent.getIntExtra(FIELD_FILTER_TYPE, ApiTransactionType.All.type)
        // The order of this list fixes both the page order and the tab labels, so position 0 is
        // the 7-day page and position 3 is the custom page.
        val datePickerTypeList =
            listOf(
                ApiDateType.Last7Days,
                ApiDateType.Last30Days,
                ApiDateType.Last60Days,
                ApiDateType.Custom
            )
        // The adapter and the tab mediator read the same list, which keeps each tab aligned with
        // the page at its position.
        mPageAdapter = RecordPageAdapter(
            supportFragmentManager,
            lifecycle,
            filterType,
            datePickerTypeList
        )
        mBinding.layViewPager.adapter = mPageAdapter
        mBinding.layViewPager.setPageTransformer(
            MarginPageTransformer(
                resources
                    .getDimension(R.dimen.belveren_sdk_20dp)
                    .toInt()
            )
        )
        // With only four pages, a limit of 5 keeps every page alive once created, so switching
        // tabs does not recreate a page's fragment.
        mBinding.layViewPager.offscreenPageLimit = 5
        // attach() creates one tab per adapter page and calls this lambda for each position; for
        // example, position 2 resolves to Last60Days and gets the pp_sdk_days_60 label.
        TabLayoutMediator(mBinding.layTab, mBinding.layViewPager) { tab, position ->
            tab.text =
                when (datePickerTypeList[position]) {
                    ApiDateType.Last7Days ->
                        BelveRenCoreInjects.getString(R.string.pp_sdk_days_7)
                    ApiDateType.All ->
                        BelveRenCoreInjects.getString(R.string.pp_sdk_days_7)
                    ApiDateType.Last30Days ->
                        BelveRenCoreInjects.getString(R.string.pp_sdk_days_30)
                    ApiDateType.Last60Days ->
                        BelveRenCoreInjects.getString(R.string.pp_sdk_days_60)
                    ApiDateType.Custom ->
                        BelveRenCoreInjects.getString(R.string.pp_sdk_custom)
                }
        }.attach()
        mViewModel?.getTransactionTypeList()
        ((
            mBinding.layTab.getChildAt(0) as ViewGroup)
            .getChildAt(mBinding.layTab.selectedTabPosition) as LinearLayout
            ).let {
            // Relies on each tab view being a LinearLayout whose second child is the label
            // TextView; any other tab layout makes these casts throw ClassCastException.
            val tabTextView = it.getChildAt(1) as TextView
            // Bolds the tab selected at start by hand, because the listener is added only after
            // this point and does not fire for the initial selection.
            tabTextView.setTypeface(tabTextView.typeface, Typeface.BOLD)
        }
        mBinding.layTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                ((
                    mBinding.layTab.getChildAt(0) as ViewGroup)
                    .getChildAt(tab!!.position) as LinearLayout
                    ).let {
                    val tabTextView = it.getChildAt(1) as TextView
                    // Passing null resets the label to the default typeface; with the current bold
                    // typeface and NORMAL, TextView would keep that bold typeface as it is.
                    tabTextView.setTypeface(null, Typeface.NORMAL)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                ((
                    mBinding.layTab.getChildAt(0) as ViewGroup)
                    .getChildAt(tab!!.position) as LinearLayout
                    ).let {
                    val tabTextView = it.getChildAt(1) as TextView
                    tabTextView.setTypeface(tabTextView.typeface, Typeface.BOLD)
                }
            }
        })
    }

    private fun initUIComponents() {
        // Must run before any use of appBarUpdater, including the setPageTitle call in onCreate
        // and getAppBarUpdater.
        appBarUpdater = BaseAppBarUpdater(mBinding.toolbarLayout)
    }

    companion object {
        /**
         * Callers that omit the filter get the All type, the same value onCreate falls back to.
         */
        fun startActivity(activity: Activity, defaultFilterType: Int = ApiTransactionType.All.type) {
            val intent = Intent(activity, TransactionRecordActivity::class.java)
            intent.putExtra(FIELD_FILTER_TYPE, defaultFilterType)
            activity.startActivity(intent)
        }

        /**
         * The single key shared by startActivity for writing the extra and onCreate for reading
         * it.
         */
        private const val FIELD_FILTER_TYPE = "FIELD_FILTER_TYPE"
    }

    /**
     * Returns the updater built in onCreate, so calling this before onCreate has run throws
     * because the lateinit field is still unset.
     */
    override fun getAppBarUpdater(): AppBarUpdaterI = appBarUpdater

    override fun aquireNetworkApiProcess(): NetworkApiProcess = networkApiProcess
}
