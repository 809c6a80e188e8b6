/*
 * Shows a paged list of bonus details fed by NewBonusListViewModel, with pull-to-refresh and
 * loading of further pages on scroll. onCreate inflates the binding, then initView wires the
 * toolbar, refresh and scroll listeners, then setObserve subscribes to the view model's list.
 * Refresh and load-more both call loadBonusData, and each posted list clears the spinner and the
 * mIsLoading flag, which keeps the scroll listener from asking again while a page is pending.
 */
package tw.com.belveren.core.wallet.bonus.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.ActivityNewBonusListBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.wallet.bonus.BonusListAdapter
import tw.com.belveren.core.wallet.bonus.viewmodel.NewBonusListViewModel

class NewBonusListActivity : BaseMVVMActivity<NewBonusListViewModel>() {

    lateinit var mBinding: ActivityNewBonusListBinding
    private val mAdapter by lazy {
        BonusListAdapter(this)
    }
    /**
     * Set to true when the scroll listener asks for the next page. It is cleared only in the list
     * observer, so no further page is requested until the view model posts a list.
     */
    private var mIsLoading = false

    companion object {
        /**
         * Starts the screen with no extras, since the view model loads everything itself.
         */
        fun onStartActivity(mActivity: Activity) {
            val intent = Intent(mActivity, NewBonusListActivity::class.java)
            mActivity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityNewBonusListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initUIComponents()
        initView()
        // Runs after initView, so the adapter is attached before the first posted list reaches it.
        setObserve()
    }

    private fun initView() {
        mBinding.apply {
            lifecycleOwner = this@NewBonusListActivity
            viewModel = mViewModel
            BaseAppBarUpdater(toolbarLayout).apply {
                setPageTitle(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_bonus_detail),
                    true
                )
                toolbarLayout.setBtnBackOnClick { finish() }
            }
            // A refresh passes loadOld as false, so the view model resets to page 1 and replaces
            // the running load.
            swipeRefresh.setOnRefreshListener {
                swipeRefresh.isRefreshing = true
                mViewModel?.loadBonusData()
            }
            val linearLayoutManager = LinearLayoutManager(this@NewBonusListActivity)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            rvList.layoutManager = linearLayoutManager
            rvList.adapter = mAdapter
            rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lastVisiblePosition =
                        linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    // Fires once the last row is fully shown. For example, with 20 rows the check
                    // passes at position 19, and the flag stops repeated scroll events from
                    // sending duplicate requests.
                    if (!mIsLoading && lastVisiblePosition == mAdapter.currentList.size - 1) {
                        mIsLoading = true
                        mViewModel?.loadBonusData(true)
                    }
                }
            })
        }
    }

    private fun setObserve() {
        mViewModel?.apply {
            observeLifeCycle(list) {
                mBinding.swipeRefresh.isRefreshing = false
                // The total is set before the rows, so the adapter already holds the new count
                // when it receives the data.
                mAdapter.setTotalCount(mTotalCount)
                mAdapter.updateDate(it)
                mIsLoading = false
            }
        }
    }

    private fun initUIComponents() {
    }
}
