/*
 * Shows a paged list of transaction records for one date tab, with a begin/end date query bar only
 * on the custom tab, a filter button that opens a bottom sheet of transaction types, and loading
 * of further pages on scroll. The fragment writes the tab and filter type from its arguments into
 * its own view model, then observes that view model's LiveData to switch between list, empty
 * layout and select mode. It also observes the host activity's view model for the list of filter
 * types. Records load on view creation for non-custom tabs, on swipe refresh, when the list
 * reaches its bottom, and after a filter choice. mIsLoading is shared by the scroll listener and
 * the list observer, so only one next-page request is sent until its results arrive.
 */
package tw.com.belveren.core.transactionhistory.fragment

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Date
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiDateType
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.item.TransactionTypeItem
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.FragmentCustomRangeRecordBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.transactionhistory.RecordListAdapter
import tw.com.belveren.core.transactionhistory.TransactionDetailActivity
import tw.com.belveren.core.transactionhistory.TransactionRecordActivity
import tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordViewModel
import tw.com.belveren.core.ui.bottomsheet.BottomSheetItem
import tw.com.belveren.core.ui.bottomsheet.IosBottomSheetFragment

/**
 * Implements the bottom sheet listener so that the type picked in toSelectTransactionType comes
 * back through onSelectBottomSheetItem.
 */
class CustomRangeRecordFragment : BaseMVVMFragment<TransactionRecordViewModel>(), IosBottomSheetFragment.Listener {
    companion object {
        private const val FIELD_DATA = "FIELD_DATA"
        private const val FIELD_FILTER_TYPE = "FIELD_FILTER_TYPE"
        /**
         * Both values are read back from the arguments in onViewCreated; filterType defaults to
         * the All type, so a caller that passes only the tab gets an unfiltered list.
         */
        fun newInstance(
            tabType: ApiDateType,
            filterType: Int = ApiTransactionType.All.type
        ): CustomRangeRecordFragment {
            val f = CustomRangeRecordFragment()
            val bundle = Bundle()
            bundle.putSerializable(FIELD_DATA, tabType)
            bundle.putInt(FIELD_FILTER_TYPE, filterType)
            f.arguments = bundle
            return f
        }
    }

    /**
     * Given to the bottom sheet and compared again in onSelectBottomSheetItem; the value only has
     * to match between those two places.
     */
    private var REQ_CODE_TO_SELECT_TRANSACTION_TYPE = 0
    private lateinit var mBinding: FragmentCustomRangeRecordBinding
    private var listener: BaseFragmentListener? = null

    private lateinit var mActivityModel: TransactionRecordViewModel

    /**
     * Set to true when the scroll listener requests another page and cleared when the list
     * observer receives data; while it is true, reaching the bottom again sends no request.
     */
    var mIsLoading = false

    private val REQ_CODE_TO_TRANSACTION_DETAIL = 2

    /**
     * Lazy, so requireContext and the view model are first read in initView, after the fragment is
     * attached, rather than at construction.
     */
    internal val mAdapter by lazy {
        RecordListAdapter(requireContext(), mViewModel!!)
    }

    /**
     * Local copy of the activity's transaction type list, replaced on every update and turned into
     * bottom sheet items when the filter button is tapped.
     */
    private val mFilterList = arrayListOf<TransactionTypeItem>()

    // 可選的最早日期 2022/04/25 (UTC)
    private val mPPOpeningDateLong = 1650844800000

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host is not a BaseFragmentListener, the cast throws, the exception is only logged
        // and listener stays null, so the check below throws instead and the fragment cannot
        // attach to such a host.
        try {
            listener = context as BaseFragmentListener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }

        if (listener == null) {
            throw NullPointerException("${javaClass.name} listener is null.")
        }

        // The activity's view model supplies the shared transaction type list; attaching to any
        // activity other than TransactionRecordActivity makes this cast throw.
        mActivityModel = (requireActivity() as TransactionRecordActivity).mViewModel!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_custom_range_record,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing tab argument makes the assertion throw, while a missing filter type falls back
        // to All.
        val mTabType = getSerializableObject(requireArguments(), FIELD_DATA, ApiDateType::class.java)!!
        val mFilterType = requireArguments().getInt(FIELD_FILTER_TYPE, ApiTransactionType.All.type)

        mViewModel?.setTabType(mTabType)
        mViewModel?.setFilterType(mFilterType)

        // Lets the binding observe LiveData for as long as the view exists.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel

        initView(mTabType)
        setViewModelObserve()
        // The custom tab needs a date range before it can query, so only the other tabs load at
        // once.
        if (mTabType != ApiDateType.Custom) {
            mViewModel!!.getRecordList()
        }
    }

    private fun setViewModelObserve() {
        mViewModel?.let { vm ->

            observeLifeCycle(vm.mList) {
                // Each emission stops the refresh spinner, gives the total count and records to
                // the adapter, and shows either the list or the empty layout; for example an empty
                // record list shows layEmpty, hides rvList and disables swipe refresh.
                mBinding.swipeRefresh.isRefreshing = false

                mAdapter.setTotalCount(it.totalCount)

                mAdapter.updateDate(it.transactionRecordList)

                mBinding.layEmpty.visibility = if (it.transactionRecordList.size > 0) View.GONE else View.VISIBLE

                mBinding.rvList.visibility = if (it.transactionRecordList.size > 0) View.VISIBLE else View.GONE

                mBinding.txtCancelSelect.visibility = View.VISIBLE
                mBinding.swipeRefresh.isEnabled = it.transactionRecordList.size > 0

                // Releases the guard set by the scroll listener so the next bottom hit can request
                // another page.
                mIsLoading = false
            }

            observeLifeCycle(vm.mIsSelectMode) {
                // A null value leaves both layouts unchanged.
                if (it != null) {
                    mBinding.laySelectMode.visibility = if (it) View.VISIBLE else View.GONE
                    mBinding.layDataMode.visibility = if (it) View.GONE else View.VISIBLE

                    //取消選時變回未選状態
                    if (!it) {
                        mBinding.vSelectBegin.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.belveren_sdk_gray_F0F0F0
                            )
                        )

                        mBinding.vSelectEnd.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.belveren_sdk_gray_F0F0F0
                            )
                        )
                    }
                }
            }

            observeLifeCycle(vm.initLoading) {
                if (it) {
                    //初始載入時,交易列表與無交易紀錄圖示皆收回
                    mBinding.rvList.visibility = View.GONE
                    mBinding.layEmpty.visibility = View.GONE
                }
            }

            //選取開始時間後,當開始與結束時間都選了時,才開放Btn給user按
            observeLifeCycle(vm.mSelectBeginDateTxt) {
                mBinding.txtSelectAction.isEnabled = vm.selectBeginDate != null && vm.selectEndDate != null
            }

            //選取結束時間後,當開始與結束時間都選了時,才開放Btn給user按
            observeLifeCycle(vm.mSelectEndDateTxt) {
                mBinding.txtSelectAction.isEnabled = vm.selectBeginDate != null && vm.selectEndDate != null
            }

            // Null emissions are skipped; a record opens its detail screen with its trade number
            // and type under REQ_CODE_TO_TRANSACTION_DETAIL.
            observeLifeCycle(vm.mRecordItemClick) {
                it?.let { record ->
                    TransactionDetailActivity.startActivityForResult(
                        requireActivity(),
                        REQ_CODE_TO_TRANSACTION_DETAIL,
                        record.plusTradeNo,
                        record.apiTransactionType
                    )
                }
            }
        }

        // Observes the activity's view model, not this fragment's, so the filter button is hidden
        // while no types exist, and the stored list and button label follow every update.
        mActivityModel.mTransactionTypeList.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                mBinding.layBtnFilter.visibility = View.GONE
            } else {
                mBinding.layBtnFilter.visibility = View.VISIBLE
            }
            mFilterList.clear()
            mFilterList.addAll(it)

            setDefaultFilterName(it)
        }
    }

    //如果pass帶進來的filterType存在於清單內,就預設該項
    private fun setDefaultFilterName(list: ArrayList<TransactionTypeItem>?){
        list?.let {
            // Matches against the type already in the view model's filter, which onViewCreated set
            // from the arguments; with no match, the button text is left as it is.
            val filterTypeItem = list.firstOrNull {
                it.transactionType == mViewModel!!.mTransactionHistoryFilter.transactionType
            }
            filterTypeItem?.let {
                setFilterName(filterTypeItem)
            }
        }
    }

    private fun initView(mTabType: ApiDateType) {
        // The date query bar is shown only on the custom tab.
        mBinding.lyQueryBar.visibility = if (mTabType == ApiDateType.Custom) View.VISIBLE else View.GONE

        mBinding.swipeRefresh.setOnRefreshListener {
            mBinding.swipeRefresh.isRefreshing = true
            mViewModel?.getRecordList()
        }

        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mBinding.rvList.layoutManager = linearLayoutManager
        mBinding.rvList.adapter = mAdapter
        mBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A dy beyond one pixel either way counts as a scroll direction, and the
                // visibility checks stop the slide animation from restarting on every scroll
                // event.
                if (dy > 1 && mBinding.layBtnFilter.getVisibility() == View.VISIBLE) {
                    //向上滑動
                    filterBtnVisible(false)
                } else if (dy < -1 && mBinding.layBtnFilter.getVisibility() != View.VISIBLE) {
                    //向下滑動
                    filterBtnVisible(true)
                }

                //判斷如果捲軸是否停在底部
                if (!mIsLoading && linearLayoutManager.findLastCompletelyVisibleItemPosition() == mAdapter.getCurrentList().size - 1) {
                    //請求下一頁
                    mIsLoading = true

                    // Runs when the last fully visible position equals the last adapter index, for
                    // example position 19 in a list of 20; passing true asks the view model for
                    // more rather than a reload, and mIsLoading blocks repeat calls until data
                    // arrives.
                    mViewModel?.getRecordList(true)
                }
            }
        })

        mBinding.layBtnFilter.setOnClickListener {
            toSelectTransactionType()
        }

        // Enters select mode and highlights the begin field while resetting the end field to gray
        // before opening its picker; the end field below does the mirror image.
        mBinding.laySelectBegin.setOnClickListener {
            mViewModel?.mIsSelectMode?.postValue(true)
            mBinding.vSelectBegin.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.belveren_sdk_orange_f85000
                )
            )

            mBinding.vSelectEnd.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.belveren_sdk_gray_F0F0F0
                )
            )

            showBeginPicker()
        }

        mBinding.laySelectEnd.setOnClickListener {
            mViewModel?.mIsSelectMode?.postValue(true)
            mBinding.vSelectEnd.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.belveren_sdk_orange_f85000
                )
            )

            mBinding.vSelectBegin.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.belveren_sdk_gray_F0F0F0
                )
            )
            showEndPicker()
        }

        // Starting state before any data arrives: the empty layout is shown and the list is
        // hidden.
        mBinding.rvList.visibility = View.GONE
        mBinding.layEmpty.visibility = View.VISIBLE
    }

    /**
     * Slides the filter button by its own height, for example 120 px: showing animates from 120 to
     * 0 and hiding from 0 to 120. fillAfter is kept only when showing; hiding sets INVISIBLE,
     * which keeps the view's layout space and height for the next show animation.
     */
    internal fun filterBtnVisible(isVisible: Boolean) {
        val startHeight = if (isVisible) mBinding.layBtnFilter.height.toFloat() else 0f
        val endHeight = if (isVisible) 0f else mBinding.layBtnFilter.height.toFloat()
        val animation = TranslateAnimation(0f, 0f, startHeight, endHeight)
        animation.duration = 200
        animation.fillAfter = isVisible
        mBinding.layBtnFilter.animation = animation
        mBinding.layBtnFilter.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Opens on the chosen begin date or today; the allowed range runs from mPPOpeningDateLong to
     * the chosen end date, or to now when none is chosen, so a begin date cannot fall after the
     * end date.
     */
    private fun showBeginPicker() {
        val c = mViewModel?.selectBeginDate ?: Calendar.getInstance()
        val dateListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, monthOfYear)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            mViewModel?.setSelectBeginCalendar(calendar)
        }

        val datePickerDialog = DatePickerDialog(
            requireContext(),
            dateListener,
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        )

        mViewModel?.selectEndDate?.let {
            //如果有選到結束日期,不可以選比結束時間還晚的日期
            datePickerDialog.datePicker.maxDate = it.timeInMillis
        } ?: run {
            //如果沒有選到結束日期的話,就以現在時間為可選的最大值
            datePickerDialog.datePicker.maxDate = Date().time
        }

        datePickerDialog.datePicker.minDate = mPPOpeningDateLong

        datePickerDialog.show()
    }

    /**
     * Opens on the chosen end date or today; the lower bound is the chosen begin date when there
     * is one, and the upper bound is always now.
     */
    private fun showEndPicker() {
        val c = mViewModel?.selectEndDate ?: Calendar.getInstance()
        val dateListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            val calendar = Calendar.getInstance()
            // Same construction as the begin picker: today's time of day with the picked
            // zero-based month, handed to the view model's end setter.
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, monthOfYear)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            mViewModel?.setSelectEndCalendar(calendar)
        }
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            dateListener,
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        )

        mViewModel?.selectBeginDate?.let {
            //如果有選到開始日期,不可以選比開始時間還早的日期
            datePickerDialog.datePicker.minDate = it.timeInMillis
        } ?: run {
            //如果沒有選到開始日期的話,就以現在時間為可選的最小值
            datePickerDialog.datePicker.minDate = Date().time
        }
        datePickerDialog.datePicker.maxDate = Date().time

        datePickerDialog.show()
    }

    /**
     * Each filter type becomes a bottom sheet item that carries the TransactionTypeItem as its
     * value, which onSelectBottomSheetItem casts back; the sheet is shown through the activity's
     * fragment manager.
     */
    private fun toSelectTransactionType() {
        val items = arrayListOf<BottomSheetItem>()
        mFilterList.forEach {
            items.add(BottomSheetItem(it.transactionTypeName, it))
        }
        IosBottomSheetFragment.newInstance("", items, true, REQ_CODE_TO_SELECT_TRANSACTION_TYPE)
            .apply {
                setListener(this@CustomRangeRecordFragment)
                show(this@CustomRangeRecordFragment.requireActivity().supportFragmentManager, javaClass.simpleName)
            }
    }

    /**
     * The chosen type is written into the filter. Records reload at once on non-custom tabs, but
     * on the custom tab only when both beginTime and endTime are non-empty; either way the button
     * label is updated.
     */
    override fun onSelectBottomSheetItem(reqCode: Int, data: BottomSheetItem) {
        when (reqCode) {
            REQ_CODE_TO_SELECT_TRANSACTION_TYPE -> {
                mViewModel?.also { vm ->
                    val item = data.value as TransactionTypeItem
                    vm.mTransactionHistoryFilter.transactionType = item.transactionType

                    if (vm.mTransactionHistoryFilter.apiDateType != ApiDateType.Custom) {
                        vm.getRecordList()
                    } else if (vm.mTransactionHistoryFilter.beginTime.isNotEmpty()
                        && vm.mTransactionHistoryFilter.endTime.isNotEmpty()
                    ) {
                        vm.getRecordList()
                    }
                    setFilterName(item)
                }
            }
        }
    }

    /**
     * The All type shows the generic filter label from resources; any other type shows its own
     * name.
     */
    private fun setFilterName(type: TransactionTypeItem) {
        if (type.transactionType == ApiTransactionType.All.type) {
            mBinding.btnFilter.text = BelveRenCoreInjects.getString(R.string.pp_sdk_filter_category)
        } else {
            mBinding.btnFilter.text = type.transactionTypeName
        }
    }
}
