/*
 * Drives the home screen by inflating its view binding, wiring the toolbar, the notification menu,
 * the promo entries, the quick-action buttons and a four-column function grid. Grid and
 * quick-action taps pass a vendor check before BelverenFunctionEntry handles them. Each time the
 * view starts, the app region from the view model's homeUIState flow picks the ad placement, the
 * promo visibility and the grid items. LiveData feeds the announcement text and the unread-message
 * bell, and the bell is redrawn by invalidating the menu. Page scrolls and ad-pager drags become
 * tracking tags, and page scrolls are debounced through ThrottledScrollListener, whose collector
 * is cancelled in onDestroyView.
 */
package tw.com.belveren.core.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_DRAGGING
import androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.account.data.AppRegionType
import tw.com.belveren.core.api.req.model.PlacementType
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.BelverenFragmentHomeBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.main.home.model.HomeItemType
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.ui.GridDividerItemDecoration
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.LocationRegionUtil
import tw.com.belveren.core.util.VendorUtil
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.view.WebViewActivity
import v1.Beagle

class BelveRenHomeFragment : BaseMVVMFragment<HomeViewModel>() {
    companion object {
        fun newInstance(): BelveRenHomeFragment {
            return BelveRenHomeFragment()
        }
    }

    /**
     * Backing field set in onCreateView and cleared in onDestroyView, so the !! in binding throws
     * if anything touches the view outside that window, such as a coroutine that outlives the
     * view.
     */
    private var _binding: BelverenFragmentHomeBinding? = null
    private val binding: BelverenFragmentHomeBinding
        get() = _binding!!

    /**
     * Assigned in setScrollViewListener during onViewCreated, and onDestroyView calls cleanUp on
     * it, so that teardown path expects the view to have been created first.
     */
    private lateinit var scrollListener: ThrottledScrollListener

    /**
     * The host activity serves as the MenuHost, and initToolbar ties the provider it adds to the
     * view lifecycle.
     */
    private val menuHost: MenuHost by lazy { requireActivity() }
    private val appConfigFactory: AppConfigFactory by lazy {
        AppConfigFactory(requireContext())
    }

    /**
     * Grid taps forward only the item type to homeItemFunctionClick, so they pass the same vendor
     * check as the quick-action buttons.
     */
    private val homeItemAdapter: BelverenHomeItemAdapter by lazy {
        BelverenHomeItemAdapter(object : BelverenHomeItemAdapter.FunctionClick {
            override fun setHomeItemFunctionClick(homeItem: BelverenHomeItemAdapter.HomeItem) {
                homeItemFunctionClick(homeItem.type)
            }
        })
    }

    /**
     * Main-dispatcher scope that runs the scroll debouncing, and SupervisorJob keeps one failed
     * child from cancelling the other scroll coroutines.
     */
    private val activityScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Tags the back action, then disables itself before re-dispatching, so the dispatcher skips
     * this callback and reaches the next handler instead of recursing. Re-enabling it afterwards
     * keeps it active for the next back press.
     */
    private val backEventCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            tag(Beagle.ActionTag.A7001)
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        setScreenTag(Beagle.ScreenTag.S7001S, Beagle.ScreenTag.S7001E)

        _binding = BelverenFragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The config factory reaches the view model before observer() starts the region collection
        // that loads the grid items.
        mViewModel?.let {
            it.initAppConfigFactory(appConfigFactory)
        }

        initView()
        observer()
        initHomeItemsRecycleView()
        initAdTracker()

        BelverenFunctionEntry.setLauncherForSettingCarrierByPayBills(requireActivity() as BaseActivity)
    }

    /**
     * Runs on every resume, so the level, unread state and announcement text reload after
     * returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        mViewModel?.let {
            it.getUserIsOverLevelThree()
            it.getHaveUnReadMessage()
            it.getHomeAnnounceText()
        }
    }

    private fun initView() {
        initToolbar()

        binding.tvAnnounce.isSelected = true
        VendorUtil.setOnClickListenerWithVendorCheck(binding.lyPromote, requireContext()) { goToMonthlyPromotions() }
        VendorUtil.setOnClickListenerWithVendorCheck(binding.lyRightUpgrade, requireContext()) { updateExperience() }
        binding.btnScanner.noDoubleClick {
            homeItemFunctionClick(HomeItemType.FORWARD_SCAN)
        }
        binding.btnPaymentCode.noDoubleClick {
            homeItemFunctionClick(HomeItemType.REVERSE_SCAN)
        }
        VendorUtil.setOnClickListenerWithVendorCheck(binding.btnTransfer, requireContext()) { homeItemFunctionClick(HomeItemType.TRANSFER) }
        VendorUtil.setOnClickListenerWithVendorCheck(binding.btnReceive, requireContext()) {
            homeItemFunctionClick(
                HomeItemType.RECEIVE
            )
        }
        binding.lyJpPromote.noDoubleClick { goToPayPayEventUrl() }

        setScrollViewListener()
        showAlerts()
    }

    private fun setScrollViewListener() {
        // Only the vertical delta of the last event in a burst counts. For example, scrollY 300
        // with oldScrollY 290 gives yDiff 10 and tags E7015, a delta of -10 tags E7016, and 0 tags
        // nothing.
        scrollListener =
            ThrottledScrollListener(
                activityScope,
                onThrottledScroll = { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    val yDiff = scrollY - oldScrollY
                    if (yDiff > 0) {
                        tag(Beagle.EventTag.E7015)
                    } else if (yDiff < 0) {
                        tag(Beagle.EventTag.E7016)
                    }
                }
            )
        binding.scrollView.setOnScrollChangeListener(scrollListener)
    }

    private fun initToolbar() {
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbarLayout.toolbar)
        }
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)

        // The toolbar back button goes through the dispatcher, so it also reaches
        // backEventCallback and its tag.
        binding.toolbarLayout.setBtnBackOnClick { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Registered against the view lifecycle, so it is dropped when the view is destroyed, and
        // onDestroyView also removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backEventCallback
        )

        // The provider only adds its items while the view is at least RESUMED, and it is removed
        // when the view lifecycle ends.
        menuHost.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.belveren_sdk_menu_home_page, menu)
                    val item = menu.findItem(R.id.action_notification)

                    // The icon is chosen each time the menu is built, and a null view model or
                    // null value shows the plain bell.
                    val iconRes =
                        if (mViewModel?.isHaveUbReadMessageLiveData()?.value == true)
                            R.drawable.ic_home_bell_with_dot
                        else
                            R.drawable.ic_home_bell

                    item?.setIcon(iconRes)
                }

                // Returning false for any other item leaves it to other menu providers or the
                // activity.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    if (menuItem.itemId == R.id.action_notification) {
                        mViewModel?.updateUnReadMessage()
                        BelverenFunctionEntry.goToNotificationList(requireActivity() as BaseActivity)
                        tag(Beagle.ActionTag.A7002)
                        return true
                    }
                    return false
                }

            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    private fun observer() {
        mViewModel?.let { vm ->
            observeLifeCycle(vm.announceTextLiveData) { announce ->
                binding.tvAnnounce.text = announce
            }
            // Each change of unread state forces onCreateMenu to run again and pick the bell icon
            // anew.
            vm.isHaveUbReadMessageLiveData().observe(viewLifecycleOwner) {
                menuHost.invalidateMenu()
            }
            // repeatOnLifecycle here uses the view's lifecycle. Collection stops below
            // STARTED and restarts from the current state on every start, so the region is
            // re-applied each time.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        switchAppRegion()
                    }
                }
            }
        }
    }

    private suspend fun switchAppRegion() {
        // collectLatest cancels an unfinished update when a newer region arrives. Each region
        // first sets the layout and then replaces the grid data, and a null array from
        // getHomeItemArray leaves the grid unchanged.
        mViewModel?.homeUIState?.map { it.appRegionType }
            ?.collectLatest { region ->
                setHomeByRegion(region)
                mViewModel?.getHomeItemArray(region)?.apply {
                    homeItemAdapter.setData(this)
                }
            }
    }

    private fun setHomeByRegion(regionType: AppRegionType) {
        // Regions other than TW and JP leave the ad placement and promo visibility in whatever
        // state they already had.
        when (regionType) {
            AppRegionType.TW -> {
                showTwHome()
            }
            AppRegionType.JP -> {
                showJpHome()
            }
            else -> {
            }
        }
    }

    /**
     * The JP home uses the JP ad placement and hides both promo entries, which showTwHome shows
     * again.
     */
    private fun showJpHome() {
        binding.adLayout.setAdViewType(PlacementType.JPSDKHomePage)
        binding.lyJpPromote.visibility = View.GONE
        binding.lyPromote.visibility = View.GONE
    }

    private fun showTwHome() {
        binding.adLayout.setAdViewType(PlacementType.SDKHomePage)
        binding.lyJpPromote.visibility = View.VISIBLE
        binding.lyPromote.visibility = View.VISIBLE
    }

    private fun showAlerts() {
        mViewModel?.let { vm ->
            viewLifecycleOwner.lifecycleScope.launch {
                // withResumed waits until the view is resumed, and the inner launch runs in the
                // outer lifecycleScope coroutine. The region check therefore happens once per view
                // creation, after the first resume.
                viewLifecycleOwner.lifecycle.withResumed {
                    launch {
                        // A non-null region from this check is written back through
                        // updateAppRegion, and null leaves the region unchanged. The overlay ad
                        // check runs after this call returns in either case.
                        LocationRegionUtil.checkLocationAndShowChangeRegionDialog(
                            requireContext(),
                            vm.homeUIState.value.appRegionType
                        )?.also { region ->
                            vm.updateAppRegion(region)
                        }
                        BelverenFunctionEntry.checkToShowHomeOverlayAdView(requireActivity() as BaseActivity)
                    }
                }
            }
        }
    }

    private fun initHomeItemsRecycleView() {
        binding.recyclerViewHomeItems.apply {
            // The span count of 4 must match the 4 given to GridDividerItemDecoration, or the
            // spacing is computed for the wrong number of columns.
            layoutManager = GridLayoutManager(requireContext(), 4)
            addItemDecoration(
                GridDividerItemDecoration(
                    4,
                    resources.getDimension(R.dimen.home_items_space).toInt(),
                    false
                )
            )
            adapter = homeItemAdapter
        }
    }

    private fun homeItemFunctionClick(homeItemType: HomeItemType) {
        // Stops here when the vendor check fails for this item type. Otherwise
        // BelverenFunctionEntry receives this fragment, its activity and the shared config
        // factory.
        if (!VendorUtil.isVendorAbleFeatureAndShowCheckAlert(requireContext(), homeItemType)) {
            return
        }
        BelverenFunctionEntry.homeItemFunction(
            homeItemType,
            this,
            requireActivity() as BaseActivity,
            appConfigFactory
        )
    }

    private fun initAdTracker() {
        eventTrackingForAdViewUserDragging()
    }

    private fun goToMonthlyPromotions() {
        tag(Beagle.ActionTag.A7006)
        BelverenFunctionEntry.goToPromotionOfMonth(
            BelveRenCoreInjects.getString(R.string.pp_sdk_marketing_promotions),
            this,
            requireActivity() as BaseActivity,
            appConfigFactory,
            null
        )
    }

    private fun updateExperience() {
        tag(Beagle.ActionTag.A7034)
        // Uses the fragment's lifecycleScope rather than the view's, so the launch lasts until the
        // fragment itself is destroyed.
        lifecycleScope.launch {
            openOneApp()
        }
    }

    private suspend fun openOneApp() {
        // The configured oneAppUrl goes through webViewTransferUrl before IntentUtil opens it.
        val fullUrl = WebViewUtil.webViewTransferUrl(appConfigFactory.getText("oneAppUrl"))
        IntentUtil.openWebView(requireContext(), fullUrl)
    }

    private fun goToPayPayEventUrl() {
        lifecycleScope.launch {
            val url = WebViewUtil.webViewTransferUrl(appConfigFactory.getText("PayPayEventUrl"))
            val isInside = appConfigFactory.getText("PayPayEventIsInside")
            // A value of "1" opens the URL in the in-app WebViewActivity, "0" hands it to
            // IntentUtil.openWebView, and any other value does nothing.
            when (isInside) {
                "1" -> {
                    WebViewActivity.startActivity(
                        this@BelveRenHomeFragment, "", url
                    )
                }

                "0" -> {
                    IntentUtil.openWebView(requireContext(), url)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The scroll collector is cancelled before the binding is cleared, and the back callback
        // is removed before super runs.
        scrollListener.cleanUp()
        _binding = null
        backEventCallback.remove()
        super.onDestroyView()
    }

    private fun eventTrackingForAdViewUserDragging() {
        // These locals are captured by the listener lambda and keep their values between state
        // callbacks.
        var preState = 0
        var beforePageIndex = 0
        var afterPageIndex = 0
        binding.adLayout.setPageScrollStateChange { state ->
            when (state) {
                // Settling states are ignored, so preState stays DRAGGING through settling until
                // IDLE arrives. For example, a drag that starts on page 2 and settles on page 3
                // gives pageDiff 1 and tags E7017, while settling back on page 2 gives 0 and tags
                // nothing.
                SCROLL_STATE_IDLE -> {
                    if (preState == SCROLL_STATE_DRAGGING) {
                        afterPageIndex = binding.adLayout.adViewPager2.currentItem
                        val pageDiff = afterPageIndex - beforePageIndex
                        when {
                            pageDiff > 0 -> {
                                tag(Beagle.EventTag.E7017)
                            }
                            pageDiff < 0 -> {
                                tag(Beagle.EventTag.E7018)
                            }
                        }
                        // The reset to 0, the IDLE value, keeps an idle state with no drag before
                        // it, such as a programmatic page change, from being counted.
                        preState = 0
                        beforePageIndex = 0
                        afterPageIndex = 0
                    }
                }
                SCROLL_STATE_DRAGGING -> {
                    preState = state
                    beforePageIndex = binding.adLayout.adViewPager2.currentItem
                }
            }
        }
    }

    /**
     * Each scroll callback is pushed into a SharedFlow that one collector debounces. For example,
     * events at 0, 100 and 200 ms with throttleTime 250 give a single callback near 450 ms
     * carrying the 200 ms event.
     */
    private class ThrottledScrollListener(
        private val coroutineScope: CoroutineScope,
        private val throttleTime: Long = 250L,
        private val onThrottledScroll: suspend (v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) -> Unit
    ) : NestedScrollView.OnScrollChangeListener {

        /**
         * With no replay, an event emitted while no collector is subscribed is lost, and emit can
         * suspend until the collector takes it.
         */
        private val scrollEvents = MutableSharedFlow<ScrollEvent>()
        private var job: Job? = null

        init {
            // 新事件會取消前一次等待，只回報停止捲動 throttleTime 後的最後一筆
            job = coroutineScope.launch {
                scrollEvents.collectLatest { event ->
                    delay(throttleTime)
                    onThrottledScroll(
                        event.view,
                        event.scrollX,
                        event.scrollY,
                        event.oldScrollX,
                        event.oldScrollY
                    )
                }
            }
        }

        override fun onScrollChange(
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            // Emitting from a launched coroutine keeps the view callback non-suspending, at the
            // cost of one coroutine per scroll event on coroutineScope.
            coroutineScope.launch {
                scrollEvents.emit(ScrollEvent(v, scrollX, scrollY, oldScrollX, oldScrollY))
            }
        }

        fun cleanUp() {
            // 取消捲動事件的收集工作
            job?.cancel()
        }

        /**
         * Holds one callback's arguments so the collector can pass the latest set unchanged to
         * onThrottledScroll.
         */
        private data class ScrollEvent(
            val view: NestedScrollView,
            val scrollX: Int,
            val scrollY: Int,
            val oldScrollX: Int,
            val oldScrollY: Int
        )
    }
}
