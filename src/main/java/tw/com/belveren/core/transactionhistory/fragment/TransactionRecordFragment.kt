/*
 * Shows one tab of the transaction history as a paged list, with pull-to-refresh and a filter by
 * transaction type. The tab type comes in through the fragment arguments and is passed to the
 * fragment's own view model before the first load. The list LiveData drives the adapter, the empty
 * layout and the loading flag. Scrolling to the last row asks for more data, and scroll direction
 * slides the filter button in or out. The type list comes from the host activity's view model, is
 * shown in a bottom sheet, and the chosen type is written into the filter before a reload.
 */
package tw.com.belveren.core.transactionhistory.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiDateType
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.item.TransactionTypeItem
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.FragmentTransactionRecordBinding
import tw.com.belveren.core.transactionhistory.RecordListAdapter
import tw.com.belveren.core.transactionhistory.TransactionDetailActivity
import tw.com.belveren.core.transactionhistory.TransactionRecordActivity
import tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordViewModel
import tw.com.belveren.core.ui.bottomsheet.BottomSheetItem
import tw.com.belveren.core.ui.bottomsheet.IosBottomSheetFragment

/**
 * 交易紀錄
 */
class TransactionRecordFragment :
    BaseMVVMFragment<TransactionRecordViewModel>(),
    IosBottomSheetFragment.Listener {

    private var listener: BaseFragmentListener? = null
    /**
     * View model of the host TransactionRecordActivity, shared by every tab; it supplies the
     * transaction type list used by the filter.
     */
    private lateinit var mActivityModel: TransactionRecordViewModel
    private lateinit var mBinding: FragmentTransactionRecordBinding

    /**
     * Set when a next-page request starts and cleared when mList emits, so repeated scroll events
     * fire only one request.
     */
    internal var mIsLoading: Boolean = false
    private var mTabType: Int = 0
    private var REQ_CODE_TO_SELECT_TRANSACTION_TYPE: Int = 0
    private val REQ_CODE_TO_TRANSACTION_DETAIL: Int = 2
    /**
     * Lazy, so it is built on first use in initView, after attach, when requireContext() works; it
     * needs mViewModel to be non-null by then.
     */
    internal val mAdapter: RecordListAdapter by lazy {
        RecordListAdapter(requireContext(), mViewModel!!)
    }
    /**
     * Local copy of the activity's type list that the bottom sheet is built from.
     */
    private val mFilterList = ArrayList<TransactionTypeItem>()


    companion object {
        const val FIELD_DATA: String = "FIELD_DATA"
        // The tab type goes into the arguments under FIELD_DATA and is read back in onAttach,
        // where 0 is the default.
        fun newInstance(tabType: Int): TransactionRecordFragment {
            val fragment = TransactionRecordFragment()
            val bundle = Bundle()
            bundle.putInt(FIELD_DATA, tabType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement BaseFragmentListener makes the cast throw; that is
        // logged, listener stays null and the check below throws instead.
        try {
            listener = context as BaseFragmentListener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }

        if (listener == null) {
            throw NullPointerException("${this::class.java.name} listener is null.")
        }
        mTabType = requireArguments().getInt(FIELD_DATA, 0)
        // Requires the host to be TransactionRecordActivity, or the cast throws.
        mActivityModel = (requireActivity() as TransactionRecordActivity).mViewModel as TransactionRecordViewModel
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding =
            DataBindingUtil.inflate(inflater,
                R.layout.fragment_transaction_record,
                container,
                false)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tab type must be set before the first getRecordList call below.
        mViewModel?.setTabType(ApiDateType.getByType(mTabType))
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel
        initView()
        setViewModelObserve()
        mViewModel?.getRecordList()
    }


    private fun setViewModelObserve() {
        mViewModel?.let {
            observeLifeCycle(it.mList) {
                // Every emission ends a pull-to-refresh, replaces the adapter data and shows
                // either the list or the empty layout; swipe-to-refresh is disabled while the list
                // is empty.
                mBinding.swipeRefresh.isRefreshing = false
                mAdapter.setTotalCount(it.totalCount)
                mAdapter.updateDate(it.transactionRecordList)
                mBinding.layEmpty.visibility = if (it.transactionRecordList.size > 0) View.GONE else View.VISIBLE
                mBinding.rvList.visibility = if (it.transactionRecordList.size > 0) View.VISIBLE else View.GONE
                mBinding.swipeRefresh.isEnabled = it.transactionRecordList.size > 0
                // Clearing the flag here re-enables paging once a page has arrived.
                mIsLoading = false
            }
            mViewModel?.mRecordItemClick?.let { recordItemClick ->
                observeLifeCycle(recordItemClick) { record ->
                    if (record != null) {
                        /**
                         * Null records are ignored; otherwise the detail screen opens with the
                         * record's trade number and type.
                         */
                        TransactionDetailActivity.startActivityForResult(requireActivity(),
                            REQ_CODE_TO_TRANSACTION_DETAIL,
                            record.plusTradeNo,
                            record.apiTransactionType)
                    }
                }
            }
        }
        // Bound to the view lifecycle. An empty type list hides the filter button. mFilterList
        // is fully replaced on each update.
        mActivityModel.mTransactionTypeList?.observe(viewLifecycleOwner, {
            if (it.isEmpty()) {
                mBinding.layBtnFilter.visibility = View.GONE
            } else {
                mBinding.layBtnFilter.visibility = View.VISIBLE
            }
            mFilterList.clear()
            mFilterList.addAll(it)
        })
    }

    private fun initView() {
        mBinding.apply {
            swipeRefresh.setOnRefreshListener {
                mBinding.swipeRefresh.isRefreshing = true
                mViewModel?.getRecordList()
            }

            val mLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            rvList.layoutManager = mLayoutManager
            rvList.adapter = mAdapter

            rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A move of more than 1 px down hides the button and up shows it; the
                    // visibility checks keep the animation from restarting on every scroll event.
                    // A hidden button is INVISIBLE, hence the != VISIBLE test.
                    if (dy > 1 && mBinding.layBtnFilter.visibility == View.VISIBLE) {
                        filterBtnVisible(false)
                    } else if (dy < -1 && mBinding.layBtnFilter.visibility != View.VISIBLE) {
                        filterBtnVisible(true)
                    }

                    if (!mIsLoading) {
                        // 判斷如果是在最後一筆資料 --> 觸發loading
                        if (mLayoutManager.findLastCompletelyVisibleItemPosition() ==
                            mAdapter.currentList.size - 1
                        ) {
                            mIsLoading = true
                            // The true argument is what separates this next-page call from the
                            // plain reloads.
                            mViewModel?.getRecordList(true)
                        }
                    }
                }
            })

            layBtnFilter.setOnClickListener { toSelectTransactionType() }
        }
    }

    private fun toSelectTransactionType() {
        val list: ArrayList<BottomSheetItem> = ArrayList()
        for (info in mFilterList) {
            // Each entry shows the type name and carries the whole item as its value, which
            // onSelectBottomSheetItem casts back.
            list.add(info.let { BottomSheetItem(it.transactionTypeName, it) })
        }
        // The request code is returned in the selection callback so the result can be matched.
        IosBottomSheetFragment.newInstance("", list, true, REQ_CODE_TO_SELECT_TRANSACTION_TYPE).also {
            it.setListener(this)
            it.show(requireActivity().supportFragmentManager, it::class.java.simpleName)
        }
    }

    internal fun filterBtnVisible(isVisible: Boolean) {
        // The button slides by its own height; with a height of 120 px, showing goes from 120 to 0
        // and hiding from 0 to 120, over 200 ms.
        val startY: Float = if (isVisible) mBinding.layBtnFilter.height.toFloat() else 0F
        val endY: Float = if (isVisible) 0F else mBinding.layBtnFilter.height.toFloat()
        val translateAnimation = TranslateAnimation(0F, 0F, startY, endY)
        translateAnimation.duration = 200
        // The end position is kept only when showing; hiding relies on INVISIBLE, which still
        // keeps the button's layout space.
        translateAnimation.fillAfter = isVisible
        mBinding.layBtnFilter.animation = translateAnimation
        mBinding.layBtnFilter.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun onSelectBottomSheetItem(reqCode: Int, data: BottomSheetItem) {
        if (reqCode == REQ_CODE_TO_SELECT_TRANSACTION_TYPE) {
            val transactionTypeItem = data.value as TransactionTypeItem
            // isFirstInit and the filter type are set before the reload so the new request uses
            // them.
            mViewModel?.isFirstInit = true
            mViewModel?.mTransactionHistoryFilter?.transactionType = transactionTypeItem.transactionType
            mViewModel?.getRecordList()
            // Choosing All restores the default button label; any other type shows its own name.
            if (transactionTypeItem.transactionType == ApiTransactionType.All.type) {
                mBinding.btnFilter.text = requireContext().getString(R.string.text_record_filter_btn)
            } else {
                mBinding.btnFilter.text = transactionTypeItem.transactionTypeName
            }

        }
    }


}
