/*
 * Shows the bonus history as a vertical list that reloads on a pull and asks for the next page
 * when the last row is fully visible, both through the view model's loadBonusData. The view model
 * publishes the list and an empty flag as LiveData. setObserve hands each posted list and the
 * current total count to the adapter, then clears the refresh spinner and the mIsLoading guard.
 * Only the scroll listener sets mIsLoading and only that observer clears it, so at most one
 * load-more is requested per posted list.
 */
package tw.com.belveren.core.bonus.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.bonus.BonusListAdapter
import tw.com.belveren.core.bonus.viewmodel.NewBonusListViewModel
import tw.com.belveren.core.databinding.ActivityNewBonusListBinding
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater

class NewBonusListActivity : BaseMVVMActivity<NewBonusListViewModel>() {


    companion object {
        /**
         * The intent carries no extras, because the view model loads its first page when it is
         * created.
         */
        fun onStartActivity(mActivity: Activity) {
            val intent = Intent(mActivity, NewBonusListActivity::class.java)
            mActivity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and setObserve run, because both read the
        // lateinit mBinding.
        mBinding = ActivityNewBonusListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initUIComponents()
        initView()
        setObserve()
    }

    lateinit var mBinding : ActivityNewBonusListBinding
    /**
     * Blocks repeated load-more requests while scrolling until the next list is posted.
     */
    private var mIsLoading = false
    private val mAdapter: BonusListAdapter by lazy {
        BonusListAdapter(this)
    }
    private fun initView() {
        // Set view model
        mBinding.lifecycleOwner = this
        // The layout's viewModel variable is typed to wallet.bonus's view model, so the empty view
        // follows this one's listIsEmpty here.
        mViewModel?.listIsEmpty?.observe(this) {
            mBinding.layEmpty.visibility = if (it) View.VISIBLE else View.GONE
        }
        mBinding.apply {
            toolbarLayout.let {
                BaseAppBarUpdater(it).apply {
                    setPageTitle(getString(R.string.belveren_sdk_wallet_item_point_detail),true)
                    this.toolbarLayout.setBtnBackOnClick {
                        finish()
                    }
                }
            }
            // A refresh calls loadBonusData without loadOld, which cancels any running load and
            // starts again from page one.
            swipeRefresh.setOnRefreshListener {
                swipeRefresh.isRefreshing = true
                mViewModel?.loadBonusData()
            }

            val linearLayoutManager = LinearLayoutManager(this@NewBonusListActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            rvList.apply {
                layoutManager = linearLayoutManager
                adapter = mAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Compares against the adapter's last index, so a scroll that leaves the
                        // final row fully visible asks for more while no request is pending.
                        if (!mIsLoading && linearLayoutManager.findLastCompletelyVisibleItemPosition() == (mAdapter.currentList.size - 1)) {
                            mIsLoading = true
                            mViewModel?.loadBonusData(true)
                        }
                    }
                })
            }
        }
    }


    private fun setObserve() {
        mViewModel?.apply {
            // mTotalCount is read at the moment the list arrives, so the adapter receives the
            // count and the rows from the same load.
            observeLifeCycle(list) {
                mBinding.swipeRefresh.isRefreshing = false
                mAdapter.setTotalCount(mTotalCount)
                mAdapter.updateDate(it)
                mIsLoading = false
            }
        }
    }

    /**
     * Init UI components
     */
    private fun initUIComponents() {
    }
}
