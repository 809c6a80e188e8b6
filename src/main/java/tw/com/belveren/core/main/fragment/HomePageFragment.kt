/*
 * Runs the home screen: it builds a model and presenter, fills a payment list, a home item pager
 * and an auto-advancing ad pager, keeps the notification bell icon in step with a badge flag, and
 * tags scroll and ad-swipe gestures. The host activity must implement Listener; onAttach enforces
 * this before any view work starts. onCreateView creates the model, presenter and views, and
 * initView must run before the ad carousel handler reads adAdapter. onResume subscribes to socket
 * notifications, keeps the screen on, starts the ad carousel and QR countdown, and reloads
 * payments. onPause undoes each of these except the reload.
 */
package tw.com.belveren.core.main.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.belveren.trackingsdk.tag

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.AccessibleActivity
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.OnBackPressedI
import tw.com.belveren.core.config.AppName
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.BelverenSdkFragmentHomeBinding
import tw.com.belveren.core.invoice.EInvoiceSettingActivity
import tw.com.belveren.core.main.AdItem
import tw.com.belveren.core.main.AdItemDotIndicatorPager2Adapter
import tw.com.belveren.core.main.HomeItemFactory
import tw.com.belveren.core.main.HomeItemPagerAdapter
import tw.com.belveren.core.main.HomePaymentAdapter
import tw.com.belveren.core.main.MainTabbarInterface
import tw.com.belveren.core.main.model.HomePageModel
import tw.com.belveren.core.main.presenter.HomePagePresenter
import tw.com.belveren.core.main.presenter.HomePaymentAdapterPresenter
import tw.com.belveren.core.notification.view.NotificationListActivity
import tw.com.belveren.core.accessible.originalpayment.PaymentQRcodeActivity
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.prefs.PrefsUtil
import tw.com.belveren.core.socket.SocketNotification
import tw.com.belveren.core.socket.SocketNotificationDispatcher
import tw.com.belveren.core.socket.notification.field.BaseNotification
import tw.com.belveren.core.socket.notification.model.SNtfBase
import tw.com.belveren.core.socket.notification.model.SNtfTransferIn
import tw.com.belveren.core.transactionhistory.TransactionRecordActivity
import tw.com.belveren.core.user.UserPermissions
import tw.com.belveren.core.util.AppUtil
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.PPCountDownTime
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.convertDpToPixel
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.observable.SimpleObserver
import tw.com.belveren.core.web.view.WebViewActivity

import v1.Beagle

//---
class HomePageFragment : BaseFragment(),
    HomePagePresenter.ViewI,
    HomePaymentAdapterPresenter.ViewI {

    /**
     * Contract the host activity must implement; onAttach casts the context to it, and onResume
     * calls initAppBar and setStatusBarColor on every resume.
     */
    interface Listener : BaseFragmentListener, OnBackPressedI {
        fun initAppBar()
        fun setStatusBarColor(@ColorRes colorInt: Int)
    }

    companion object {
        fun newInstance(): HomePageFragment {
            return HomePageFragment()
        }
    }

    /**
     * Assigned only in onAttach; if the cast there fails, onAttach throws before any other
     * callback can read it.
     */
    private lateinit var listener: Listener
    private lateinit var binding: BelverenSdkFragmentHomeBinding

    /**
     * Both are created in onCreateView, so a callback that runs before it, such as
     * onPrepareOptionsMenu reading mModel, would hit an uninitialized lateinit.
     */
    private lateinit var mModel: HomePageModel
    private lateinit var mPresenter: HomePagePresenter

    // 廣告輪播計時器
    // 輪播間隔:目前為4秒。
    private val AD_CAROUSEL_INTERVAL = 4000L
    /**
     * Values for Message.what: IS_STARTED carries the on/off flag in arg1, and NEXT advances one
     * page and reschedules itself.
     */
    private val AD_CAROUSEL_MSG_TYPE_IS_STARTED = 0
    private val AD_CAROUSEL_MSG_TYPE_NEXT = 1
    /**
     * Created in initView with an empty list; the handler reads its itemCount, so NEXT must not be
     * handled before initView runs.
     */
    private lateinit var adAdapter: AdItemDotIndicatorPager2Adapter
    /**
     * Handler on the main looper that drives the carousel; isStarted is private to it, so start
     * and stop go through messages, never direct calls.
     */
    private val adCarouselHandler: Handler = object : Handler(Looper.getMainLooper()) {
        private var isStarted: Boolean = false
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            if (msg.what == AD_CAROUSEL_MSG_TYPE_IS_STARTED) {
                isStarted = msg.arg1 == 1
                if (isStarted) {
                    // The hasMessages check keeps a single NEXT chain when a start arrives while
                    // already running, so the interval never shortens.
                    if (!this.hasMessages(AD_CAROUSEL_MSG_TYPE_NEXT)) {
                        this.sendEmptyMessageDelayed(AD_CAROUSEL_MSG_TYPE_NEXT, AD_CAROUSEL_INTERVAL)
                    }
                } else {
                    this.removeMessages(AD_CAROUSEL_MSG_TYPE_NEXT)
                }
            } else if (msg.what == AD_CAROUSEL_MSG_TYPE_NEXT) {
                // A NEXT that arrives while stopped is dropped without rescheduling, which ends
                // the chain.
                if (!isStarted) return


                // Rescheduling comes before the empty check, so with zero ads the handler still
                // wakes every 4000 ms until stopped.
                this.sendEmptyMessageDelayed(msg.what, AD_CAROUSEL_INTERVAL)
                val itemCount = adAdapter.itemCount
                if (itemCount < 1) return

                // itemCount is at least 1 here, so last is always itemCount - 1.
                val last = if (itemCount > 0) itemCount - 1 else 0
                val currentItem = binding.adViewpage.currentItem

                // Wraps to the first page: with 3 ads, current 2 goes to 0 and current 0 goes to
                // 1.
                val next = if (currentItem != last) currentItem + 1 else 0
                binding.adViewpage.setCurrentItem(next)
            }
        }
    }
    /**
     * True between drags; the first onPageScrolled of a drag sets it false to capture the starting
     * offset, and checkResult sets it back.
     */
    var firstFlag = true
    // 付款結果-Socket
    private val onNotifyMsg: SimpleObserver<BaseNotification<SNtfBase>> =
        object : SimpleObserver<BaseNotification<SNtfBase>> {
            // On any payment notification it cancels the QR countdown and hands the notification
            // to the payment-result flow; a TransferIn also rebuilds the payment list.
            override fun onNotify(value: BaseNotification<SNtfBase>) {

                cancelCreateQRcodeCountDownTime()

                val actionID = value.actionID
                LogUtil.log("付款", "action = $actionID")
                PaymentUtility.goToPaymentResult_Socket(context as BaseActivity, value)

                if (value.actionID == SocketNotification.TransferIn.actionID) {
                    val `in` = (value.dataObj as SNtfTransferIn)

                    tag(Beagle.EventTag.E7005)
                    reloadPaymentInfo()
                }
            }
        }

    // 建立QRcode計時器, 每120秒
    private val CREATE_QRCODE_TIME = TimeUnit.SECONDS.toMillis(120);
    /**
     * Created once per fragment instance in initCreateQRcodeCountDownTime and started and stopped
     * with onResume and onPause.
     */
    private lateinit var mCreateQRcodeCountDownTime: CreateQRcodeCountDownTime


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement Listener throws here; the catch logs it and the check
            // below then raises NullPointerException instead.
            listener = context as Listener
            (context as BaseActivity).setParentActivityInfo("HomePageFragment")
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }
        // The check is on listener alone, so a host that implements Listener but is not a
        // BaseActivity passes with only a logged exception.
        if (!::listener.isInitialized) {
            throw NullPointerException(javaClass.name + " listener is null.")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_home,
            container,
            false
        )
        // A new model and presenter are made on each view creation; the fragment is passed both as
        // the presenter's view and as the payment adapter view.
        mModel = HomePageModel()
        mPresenter = HomePagePresenter(
            activity as BaseActivity,
            mModel,
            this,
            requireContext(),
            this,
            this.activity as MainTabbarInterface,
            RegExpGod(requireContext()),
            AppConfigFactory(requireContext()),
            lifecycle.coroutineScope,
            listener.aquireNetworkApiProcess()
        )

        // These bind the model and presenter into the layout's data binding variables.
        binding.mModel = mModel
        binding.mPresenter = mPresenter

        // The first scroll event records the starting Y and launches one checker coroutine; later
        // events only update currentY until that checker ends.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (ScrollerChecker.startChecker.not()) {
                ScrollerChecker.startChecker = true
                ScrollerChecker.startY = oldScrollY
                ScrollerChecker.currentY = scrollY
                lifecycleScope.launch { scrollYChecker() }
            } else {
                ScrollerChecker.currentY = scrollY
            }
        })

        val view: View = binding.root
        // initView comes before mPresenter.init because it creates adAdapter and the pagers that
        // setADList and the carousel write to.
        initView()
        mPresenter.init()
        initCreateQRcodeCountDownTime()

        tag(Beagle.ScreenTag.S7001S)
        return view
    }

    /**
     * The state lives in a companion object, so it is shared by every instance of this fragment
     * and survives view recreation.
     */
    class ScrollerChecker {
        companion object {
            var startChecker = false
            var startY: Int = 0
            var currentY: Int = 0
            var savedY: Int = 0
        }
    }

    // 每250毫秒檢查一次，捲動停止後依方向送出事件
    suspend fun  scrollYChecker() {
        // Polls every 250 ms until two checks see the same Y. For example, with savedY 0 and
        // currentY 300, it saves 300 and waits; if no further scroll arrives, it stops. savedY is
        // left over from the previous run, so a scroll that ends at that same Y exits at once.
        while (ScrollerChecker.savedY != ScrollerChecker.currentY) {
            ScrollerChecker.savedY = ScrollerChecker.currentY
            delay(250L)
        }

        // Cleared first so that the next scroll event starts a fresh checker.
        ScrollerChecker.startChecker = false
        // A positive value means scrollY went down, for example from 500 to 200 gives 300 and
        // E7015. A negative value gives E7016, and zero tags nothing.
        val scrollDecide = ScrollerChecker.startY - ScrollerChecker.currentY
        if (scrollDecide > 0) {
            tag(Beagle.EventTag.E7015)
        } else if(scrollDecide < 0) {
            tag(Beagle.EventTag.E7016)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.belveren_sdk_menu_home_page, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Relies on the bell being the first item in belveren_sdk_menu_home_page.
        val item = menu.getItem(0)
        // This runs again whenever setNotificationBadge invalidates the options menu.
        if (mModel.showBadge) {
            item.setIcon(R.drawable.ic_home_bell_with_dot)
        } else {
            item.setIcon(R.drawable.ic_home_bell)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_notification) {
            // The notification item delegates to the presenter and consumes the click; any other
            // item goes to the default handling.
            mPresenter.checkNotificationSystemSwitch()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun setNotificationBadge(showBadge: Boolean) {
        mModel.showBadge = showBadge
        activity?.invalidateOptionsMenu()
    }

    fun initView() {
        // For a bound member the loading cover is pushed down by 40 dp, converted to pixels for
        // the top margin; otherwise the margin is 0.
        val bindFamily = UserPermissions(requireActivity()).init().isBindFamiMember()
        binding.layLoadingCover.run {
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, if (bindFamily) 40.0f.convertDpToPixel(requireContext()).toInt() else 0, 0, 0)
            this.layoutParams = layoutParams
        }

        // The items come from HomeItemFactory, chosen by the isInside flag, and clicks are routed
        // to the presenter.
        binding.homeItemViewpage.adapter = HomeItemPagerAdapter(
            HomeItemFactory.createHomeItem(
                requireContext(),
                AppUtil.isInside(requireContext())
            ),
            mPresenter
        )

        // The floating action button is shown only when isInside is true.
        if (!AppUtil.isInside(requireContext())) {
            binding.homeFloatingActionButton.visibility = View.GONE
        }

        // This is the initial payment list; reloadPaymentInfo later replaces the whole adapter
        // rather than updating it.
        val mAdapter = HomePaymentAdapter(
            this,
            this,
            mPresenter.newPaymentAdapterItem((requireActivity()))
        )

        binding.homePaymentRecyclerView.apply {
            layoutManager =
                LinearLayoutManager(this@HomePageFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }

        // The adapter starts empty, and setADList fills it once the presenter has ads.
        adAdapter = AdItemDotIndicatorPager2Adapter(
            activity as BaseActivity, mPresenter.regExpGod,
            (activity as MainTabbarInterface).aquireNetworkApiProcess(),
            emptyList()
        )

        binding.adViewpage.adapter = adAdapter

        // 新增事件:
        binding.adViewpage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            // This records only during a user drag (dataDetect true). The first callback stores
            // the starting position and offset, and later ones keep the latest values for
            // checkResult.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (preStates == 0 && dataDetect == false) return

                if (dataDetect == true && firstFlag == true) {
                    firstFlag = false
                    posData = position
                    firstPositionOffset = positionOffset
                    dynamicPositionOffset = positionOffset
                    dynamicPosData = position
                } else if (dataDetect == true && firstFlag == false) {
                    dynamicPositionOffset = positionOffset
                    dynamicPosData = position
                }
            }

            // The states are those of ViewPager2: 0 idle, 1 dragging, 2 settling. A drag sets
            // dataDetect, and the return to idle after a drag evaluates the swipe once.
            override fun onPageScrollStateChanged(state: Int) {
                // preStates is stored before the early return so that onPageScrolled always sees
                // the newest state.
                preStates = state
                super.onPageScrollStateChanged(state)
                // 如果狀態為0及確認無動作滑動，就跳出
                if (state == 0 && dataDetect == false) return
                when(state) {
                    1 -> dataDetect = true
                    0 -> {
                        dataDetect = false
                        checkResult()
                    }
                }
            }
        })
        binding.adDotsIndicator.setViewPager2(binding.adViewpage)
    }

    var firstPositionOffset: Float = 0.0f
    var dynamicPositionOffset: Float = 0.0f
    var dynamicPosData = 0
    var posData = 0
    // 滑動狀態: 0 無動作, 1 滑動中, 2 自動定位中
    var preStates = 0
    // 記錄滑動中，無動作->滑動中->滑動結束
    var dataDetect = false

    fun checkResult() {
        // The result is judged by the first and final offsets. For example, from page 1 a first
        // offset of 0.1 that ends at position 2 with offset 0 gives E7017, and a first position 0
        // with offset 0.9 that ends at 0 gives E7018. A first offset of exactly 0.5 tags nothing.
        if (firstPositionOffset > 0 && firstPositionOffset < 0.5 && dynamicPositionOffset == 0.0f && (dynamicPosData - posData >= 0)) {
            tag(Beagle.EventTag.E7017)
        } else if (firstPositionOffset > 0 && firstPositionOffset > 0.5 && dynamicPositionOffset == 0.0f && (dynamicPosData - posData >= 0)) {
            tag(Beagle.EventTag.E7018)
        } else if (firstPositionOffset == 0.0f && dynamicPositionOffset == 0.0f && dynamicPosData == 0 ) {
            tag(Beagle.EventTag.E7018)
        } else if (firstPositionOffset == 0.0f && dynamicPositionOffset == 0.0f && dynamicPosData > 0 ) {
            tag(Beagle.EventTag.E7017)
        }
        // Reset whether or not a tag fired, so the next drag captures a new start.
        firstFlag = true
    }

    override fun showLoadingPayment(show: Boolean) {
        mModel.isLoadingPayment.set(show)
    }

    //---

    fun setHomePaymentAdapter(mAdapter: HomePaymentAdapter) {
        binding.homePaymentRecyclerView.adapter = mAdapter
    }

    fun reloadPaymentInfo() {
        // Each call builds a new adapter with fresh items from the presenter; it is called on
        // resume, when the countdown finishes, and on a TransferIn notification.
        setHomePaymentAdapter(
            HomePaymentAdapter(
                this,
                this,
                mPresenter.newPaymentAdapterItem(requireActivity())
            )
        )
    }

    override fun setADList(list: List<AdItem>) {
        // Pending NEXT ticks are removed before the data is swapped. The immediate NEXT afterwards
        // advances one page at once and restarts the 4 s chain, but only if the carousel is
        // started.
        updateADCarousel(true)
        // Dots are shown only when there is more than one ad.
        binding.adDotsIndicator.visibility = if (list.size > 1) View.VISIBLE else View.GONE
        adAdapter.adItem = list
        adAdapter.notifyDataSetChanged()
        updateADCarousel(false)
    }

    //---

    override fun toNotificationList() {
        NotificationListActivity.onStartActivity(requireActivity())
    }

    override fun toAccessible() {
        AccessibleActivity.onStartActivity(null, this)
        requireActivity().overridePendingTransition(
            R.anim.slide_in_from_right_to_left,
            R.anim.no_change
        )
    }

    override fun toPayTheBill() {
        lifecycleScope.launch {

            val factory : AppConfigFactory = AppConfigFactory(requireActivity())

            // The config key is chosen by the launch app name; any other name yields an empty key,
            // which is passed on unchanged.
            val appConfigKey: String = when (PrefsUtil.getLaunchAppName(requireContext())) {
                AppName.FAMILY_MART.appName -> {
                    LogUtil.log("點擊繳費", "app name = ${AppName.FAMILY_MART.appName}")
                    "PayTheBillsURLfm"
                }
                AppName.SMART_DAILY.appName -> {
                    LogUtil.log("點擊繳費", "app name = ${AppName.SMART_DAILY.appName}")
                    "PayTheBillsURLsmartdaily"
                }
                AppName.STAYFUN.appName -> {
                    LogUtil.log("點擊繳費", "app name = ${AppName.STAYFUN.appName}")
                    "PayTheBillsURLstayfun"
                }
                else -> {
                    ""
                }
            }

            // The coroutine runs in lifecycleScope, so it is cancelled if the fragment is
            // destroyed before the activity opens.
            val goUrl = WebViewUtil.webViewTransferUrl(
                factory.getText(appConfigKey)
            )
            val window_title = getString(R.string.belveren_sdk_home_item_pay_bills)
            WebViewActivity.onStartActivity(requireActivity(), window_title, goUrl)
        }
    }

    /**
     * This uses the same keys and title as toPayTheBill but opens EInvoiceSettingActivity instead
     * of the web view.
     */
    override fun toSetCarrier() {
        lifecycleScope.launch {

            val factory : AppConfigFactory = AppConfigFactory(requireActivity())

            val appConfigKey: String = when (PrefsUtil.getLaunchAppName(requireContext())) {
                AppName.FAMILY_MART.appName -> {
                    LogUtil.log("點擊繳費", "app name = ${AppName.FAMILY_MART.appName}")
                    "PayTheBillsURLfm"
                }
                AppName.SMART_DAILY.appName -> {
                    LogUtil.log("點擊繳費", "app name = ${AppName.SMART_DAILY.appName}")
                    "PayTheBillsURLsmartdaily"
                }
                AppName.STAYFUN.appName -> {
                    LogUtil.log("點擊繳費", "app name = ${AppName.STAYFUN.appName}")
                    "PayTheBillsURLstayfun"
                }
                else -> {
                    ""
                }
            }

            val goUrl = WebViewUtil.webViewTransferUrl(
                factory.getText(appConfigKey)
            )
            val window_title = getString(R.string.belveren_sdk_home_item_pay_bills)
            EInvoiceSettingActivity.onStartActivity(requireActivity(), null, null, window_title, goUrl)
        }
    }

    override fun toCarbonCredits() {
        // 我的碳信用
        lifecycleScope.launch {
            // url
            val appConfigKey = "CarbonCreditURL"
            // A single fixed config key is used, regardless of the launch app name.
            val factory = AppConfigFactory(requireActivity())
            val goUrl = WebViewUtil.webViewTransferUrl(
                factory.getText(appConfigKey)
            )

            // 標題
            val window_title = getString(R.string.belveren_sdk_home_item_carbon_credit)

            WebViewActivity.onStartActivity(requireActivity(), window_title, goUrl)
        }
    }

    //---

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        LogUtil.log(
            "付款-HomepageFragment", "requestCode = $requestCode " +
                    ",resultCode = $resultCode"
        )

        // After a successful security check the QR payment screen opens with request code 111;
        // results for other request codes are only logged.
        if (requestCode == PaymentUtility.REQ_CODE_VERIFY_SECURITY_COMMON) {
            if (resultCode == Activity.RESULT_OK) {

                PaymentQRcodeActivity.startActivityForResult(activity, this, 111)

            }
        } else {
            if (resultCode == Activity.RESULT_OK) {
                LogUtil.log("付款", "onResume更新首頁")
            }
        }

    }

    override fun onResume() {
        super.onResume()
        listener.initAppBar()
        listener.setStatusBarColor(R.color.belveren_sdk_orange_FFECE5)
        listener.getAppBarUpdater().setLogoTitle(true)
        listener.getAppBarUpdater().setVisible(true)
        // The subscription is added here and removed in onPause with the same observer instance,
        // so notifications are handled only while resumed.
        subscribeSocketNotification(true)
        DeviceDisplayUtil.setKeepOnScreen(requireActivity(), true)
        // This is sent as a message, so the carousel starts on the next main-looper turn, not
        // during onResume itself.
        startADCarousel(true)

        // It is paired with start(false) in onPause; the payment list is rebuilt on every resume.
        mCreateQRcodeCountDownTime.start(true)
        reloadPaymentInfo()
    }

    override fun onPause() {
        super.onPause()
        subscribeSocketNotification(false)
        DeviceDisplayUtil.setKeepOnScreen(requireActivity(), false)
        startADCarousel(false)

        mCreateQRcodeCountDownTime.start(false)
    }

    override fun onDestroy() {
        tag(Beagle.ScreenTag.S7001E)
        super.onDestroy()
    }

    override fun toTransactionHistory() {
        TransactionRecordActivity.startActivity(requireActivity())
    }

    //---

    private fun updateADCarousel(isUpdateStarted: Boolean) {
        if (isUpdateStarted) {
            // Only pending ticks are removed; isStarted is unchanged, so a later NEXT resumes the
            // chain.
            adCarouselHandler.removeMessages(AD_CAROUSEL_MSG_TYPE_NEXT)
        } else {
            adCarouselHandler.sendEmptyMessage(AD_CAROUSEL_MSG_TYPE_NEXT)
        }
    }

    private fun startADCarousel(isStart: Boolean) {
        // The message is taken from the pool; what and arg1 encode the start flag that the handler
        // reads.
        val message = Message.obtain()
        message.what = AD_CAROUSEL_MSG_TYPE_IS_STARTED
        message.arg1 = if (isStart) 1 else 0
        adCarouselHandler.sendMessage(message)
    }

    fun hideAdLayout() {
        binding.adLayout.visibility = View.GONE
    }

    fun showAdLayout() {
        binding.adLayout.visibility = View.VISIBLE
    }

    //---

    fun subscribeSocketNotification(isSubscribe: Boolean) {
        if (isSubscribe) {
            SocketNotificationDispatcher.subject.add(onNotifyMsg)
        } else {
            SocketNotificationDispatcher.subject.remove(onNotifyMsg)
        }
    }

    fun initCreateQRcodeCountDownTime() {
        // The timer is built once per fragment (120000 ms total, ticking every 5000 ms), so view
        // recreation reuses it and only resets its start time.
        if (!::mCreateQRcodeCountDownTime.isInitialized) {
            mCreateQRcodeCountDownTime = CreateQRcodeCountDownTime(
                activity as BaseActivity,
                this,
                CREATE_QRCODE_TIME, 1000 * 5
            )
            mCreateQRcodeCountDownTime.init()
        }
        mCreateQRcodeCountDownTime.initStartTime()
    }

    //---
    class CreateQRcodeCountDownTime(
        var mActivity: Activity,
        var mFragment: HomePageFragment,
        mMillisInFuture: Long,
        mCountDownInterval: Long
    ) : PPCountDownTime(mMillisInFuture, mCountDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            val leftSecs = millisUntilFinished / 1000
            LogUtil.log("付款-首頁", "onTick $leftSecs")
            // Each tick has the presenter request reverse-scan info; leftSecs is used only for
            // logging.
            mFragment.onGetReverseScanInfo()
            if (millisUntilFinished == 0L) {
                //---超時
                onFinish()
            }
        }

        override fun onFinish() {
            // When the countdown ends, the payment list is rebuilt.
            mFragment.reloadPaymentInfo()
        }
    }

    fun startCreateQRcodeCountDownTime() {
        mCreateQRcodeCountDownTime.start()
    }

    fun cancelCreateQRcodeCountDownTime() {
        mCreateQRcodeCountDownTime.cancel()
    }

    /**
     * Called on every countdown tick and delegates straight to the presenter.
     */
    fun onGetReverseScanInfo() {
        mPresenter.getReverseScanInfo()
    }
}
