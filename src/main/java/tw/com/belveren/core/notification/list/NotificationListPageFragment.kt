/*
 * Shows a paged, pull-to-refresh list of notification messages and opens the right screen when one
 * is tapped. Once the view exists it asks the view model for the first page and wires
 * swipe-to-refresh and scroll-to-bottom paging back to the view model. It collects the view
 * model's uiState while the view is at least STARTED, pushing each state's refresh flag, type-name
 * map and message list into the adapter and switching between the list and the empty layout. A tap
 * goes from the adapter to itemOnClickEvent, which hands the message to the view model and
 * navigates by action type only through the callback it passes.
 */
package tw.com.belveren.core.notification.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.field.NotifyMessage
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentNotificationListBinding
import tw.com.belveren.core.notification.detail.NotificationDetailActivity
import tw.com.belveren.core.notification.model.ActionLinkType
import tw.com.belveren.core.notification.model.NotificationActionType
import tw.com.belveren.core.ui.DividerItemDecorator
import tw.com.belveren.core.ui.setBottomAndHorizontalSystemBarPadding
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.wallet.coupon.FamiCouponJpResultContract
import v1.Beagle

/**
 * 通知訊息列表
 */
internal class NotificationListPageFragment : BaseMVVMFragment<NotificationListViewModel>() {

    private var _binding: BelverenSdkFragmentNotificationListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding get() = _binding!!

    /**
     * Lazy and held by the fragment, so one adapter with itemOnClickEvent as its click handler is
     * reused when the view is recreated.
     */
    private val notifyMessageAdapter by lazy {
        NotificationListAdapter(::itemOnClickEvent)
    }

    /**
     * Registered as a field initializer because the Activity Result API must be registered before
     * the fragment is started; a true result closes the whole host activity.
     */
    private val fmaiCouponJpLauncher =
        registerForActivityResult(FamiCouponJpResultContract()) { success ->
            if (success) {
                requireActivity().finish()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = BelverenSdkFragmentNotificationListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUltimateRecyclerView()
        observers()
    }

    /**
     * 初始化列表
     */
    private fun initUltimateRecyclerView() {
        // The first page is requested before the adapter is attached; its result reaches the
        // screen only through uiState in observers.
        mViewModel?.loadInitialData()
        // 設定LayoutManager為LinearLayoutManager
        val mLayoutManager = LinearLayoutManager(requireContext())
        // Kept in a local so the scroll listener below can ask it for positions.
        binding.ultimateRecyclerView.layoutManager = mLayoutManager
        // 處理底部的安全區域
        binding.ultimateRecyclerView.setBottomAndHorizontalSystemBarPadding()

        // 設置 swipeRefresh 並監聽刷新事件
        binding.swipeRefresh.setOnRefreshListener {
            mViewModel?.refresh()
        }

        /// 設置自訂 items 分隔線
        ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider_item)?.mutate()
            ?.apply {
                // mutate() gives this drawable its own state, so the tint does not change other
                // users of the same resource; if the drawable is missing, no divider is added.
                setTint(ContextCompat.getColor(requireContext(), R.color.belveren_sdk_gray_f4f4f4))
            }?.let { drawable ->
                binding.ultimateRecyclerView.addItemDecoration(DividerItemDecorator(drawable))
            }

        binding.ultimateRecyclerView.addOnScrollListener(object :
            androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //判斷是否滑動到底部
                if (dy > 0) {
                    // lastVisibleItem 為當前看到的Item 位置，dy > 0判斷是否向下滾動
                    val lastVisibleItem = mLayoutManager.findLastVisibleItemPosition()
                    // With 20 rows, loadMore is called once position 19 is visible while scrolling
                    // down, and again on every further downward scroll event while it stays
                    // visible.
                    if (lastVisibleItem == mLayoutManager.itemCount - 1) {
                        //滑到底部
                        mViewModel?.loadMore()
                    }
                }
            }
        })

        // Attached last, after the layout manager, padding, divider and listeners are in place.
        binding.ultimateRecyclerView.adapter = notifyMessageAdapter
    }

    /**
     * 監聽資料
     */
    private fun observers() {
        // Scoped to the view lifecycle, so collection is cancelled before onDestroyView clears the
        // binding and restarts each time the view returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // If mViewModel is null, nothing is collected and the list stays empty.
                    mViewModel?.uiState?.collect { state ->
                        // 更新 swipeRefresh 狀態
                        binding.swipeRefresh.isRefreshing = state.isRefreshing

                        // 更新列表
                        notifyMessageAdapter.typeNames = state.msgTypeMap
                        // typeNames is set before submitList so rows rebound for the new list read
                        // the current map.
                        notifyMessageAdapter.submitList(state.notifications)

                        // Only showEmptyState decides which view is shown, not the size of the
                        // notifications list.
                        if (state.showEmptyState) {
                            hideMessageList()
                        } else {
                            showMessageList()
                        }
                    }
                }
            }
        }
    }

    private fun hideMessageList() {
        binding.ultimateRecyclerView.visibility = View.GONE
        binding.noMsgLayout.visibility = View.VISIBLE
    }

    private fun showMessageList() {
        binding.ultimateRecyclerView.visibility = View.VISIBLE
        binding.noMsgLayout.visibility = View.GONE
    }

    /**
     * 點擊通知後的動作
     */
    private fun itemOnClickEvent(
        notifyMessage: NotifyMessage,
        notifyMessageTypeName: String
    ) {
        // Navigation runs only if the view model invokes this callback; with no view model a tap
        // does nothing.
        mViewModel?.notifyMessageClick(notifyMessage) {
            goToNextPageByActionType(notifyMessage, notifyMessageTypeName)
        }
    }

    /**
     * 根據 actionType 跳到對應的頁面
     */
    private fun goToNextPageByActionType(
        notifyMessage: NotifyMessage,
        notifyMessageTypeName: String
    ) {
        // Content and WebView both open NotificationDetailActivity and need the host to be a
        // ComponentActivity, otherwise the cast throws.
        when (notifyMessage.getNotificationActionType()) {
            NotificationActionType.Content -> {
                NotificationDetailActivity.onStartActivity(
                    mActivity = requireActivity() as ComponentActivity,
                    msgId = notifyMessage.msgID,
                    msgTypeName = notifyMessageTypeName,
                    isRead = notifyMessage.isRead()
                )
            }

            // This differs from Content only in passing actionData as the page's URL.
            NotificationActionType.WebView -> {
                NotificationDetailActivity.onStartActivity(
                    mActivity = requireActivity() as ComponentActivity,
                    msgId = notifyMessage.msgID,
                    msgTypeName = notifyMessageTypeName,
                    isRead = notifyMessage.isRead(),
                    webViewUrl = notifyMessage.actionData
                )
            }

            NotificationActionType.ExternalBrowser -> {
                // A null or blank actionData makes the tap do nothing.
                notifyMessage.actionData?.takeIf { it.isNotBlank() }?.let {
                    IntentUtil.openWebView(requireActivity(), it)
                }
            }

            NotificationActionType.AppAction -> {
                // An action that checkAction cannot map ends the click without navigating.
                val actionLinkType = notifyMessage.checkAction() ?: return
                if (actionLinkType == ActionLinkType.FamiCouponJP) {
                    // 開啟全家 app 的 activity in belveren sdk
                    fmaiCouponJpLauncher.launch(Unit)
                } else {

                    // Requires the host activity to be a BaseActivity; the cast throws otherwise.
                    ActionLinkType.actionByActionLinkType(
                        requireActivity() as BaseActivity,
                        actionLinkType,
                        null
                    )
                }
            }

            else -> {
            }
        }
    }

    companion object {
        /**
         * The fully qualified class name, usable as a fragment transaction tag.
         */
        val FRAGMENT_TAG_NAME: String = NotificationListPageFragment::class.java.name

        fun newInstance(): NotificationListPageFragment {
            val fragment = NotificationListPageFragment()
            // Screen tags are set on the new instance before any transaction attaches it.
            fragment.setScreenTag(Beagle.ScreenTag.S2058S, Beagle.ScreenTag.S2058E)
            (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A2124)
            return fragment
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment, which can outlive its view, holds no view
        // references afterwards.
        _binding = null
        super.onDestroyView()
    }
}
