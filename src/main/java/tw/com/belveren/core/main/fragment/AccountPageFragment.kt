/*
 * Runs the account page. Attaching to a host that implements Listener creates the model and
 * presenter, and a background job stores the AppUtil.isInside result. Inflation binds both objects
 * into the data-bound layout and applies that stored result to which rows are shown. Every
 * onResume sets up the app bar and asks the presenter to reload its four data sets. The presenter
 * then calls back through the View methods to open activities or web pages, update the badge, log
 * out or show a result dialog, and the host Listener supplies the toolbar, status bar, back and
 * screenshot hooks.
 */
package tw.com.belveren.core.main.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope

import com.google.android.material.appbar.CollapsingToolbarLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.belveren.trackingsdk.Tracker

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.OnBackPressedI
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.BelverenSdkFragmentAccountBinding
import tw.com.belveren.core.invoice.EInvoiceSettingActivity
import tw.com.belveren.core.main.model.AccountPageModel
import tw.com.belveren.core.main.presenter.AccountPagePresenter
import tw.com.belveren.core.member.serviceterm.ServiceTermsListActivity
import tw.com.belveren.core.member.LoginStateSubject
import tw.com.belveren.core.member.personalinfo.PersonalInfoActivity
import tw.com.belveren.core.notification.view.NotificationListActivity
import tw.com.belveren.core.other.view.ContactUsActivity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.AppUtil
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.status.StatusType
import tw.com.belveren.core.util.status.fragment.StatusDialogFragment
import tw.com.belveren.core.web.view.WebViewActivity

import v1.Beagle

class AccountPageFragment : BaseFragment(), AccountPagePresenter.View {
    companion object {
        fun newInstance(): AccountPageFragment {
            return AccountPageFragment()
        }
    }

    /**
     * Set only inside the background job started in onAttach, so it must be assigned before
     * goToAddFriends, goToAppTutorial or goToFaq read it.
     */
    lateinit var appConfigFactory: AppConfigFactory
    private lateinit var binding: BelverenSdkFragmentAccountBinding
    private lateinit var model: AccountPageModel
    private lateinit var presenter: AccountPagePresenter
    private lateinit var listener: Listener
    /**
     * Stays false until the background job in onAttach finishes; onCreateView and onResume read
     * whatever value it holds at that moment.
     */
    private var mIsInside = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement Listener, the cast throws and is only logged, and the
        // check below then turns that into a NullPointerException carrying the class name.
        try {
            listener = context as Listener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }

        if (!::listener.isInitialized) {
            throw NullPointerException(javaClass.name + " listener is null.")
        }

        model = AccountPageModel()
        // The presenter gets the lifecycle's coroutine scope, so its coroutines are cancelled when
        // this fragment's lifecycle is destroyed.
        presenter = AccountPagePresenter(
            context,
            model,
            this,
            PrefsDataSource,
            lifecycle.coroutineScope,
            listener.aquireNetworkApiProcess()
        )

        // The check runs on the IO dispatcher and its result is applied on Main. If the view does
        // not exist yet, only mIsInside is stored and onCreateView applies it later. The app bar
        // is not redone here and picks up the value on the next onResume.
        lifecycleScope.launch(Dispatchers.IO) {
            val isInside = AppUtil.isInside(context)
            appConfigFactory = AppConfigFactory(requireContext())
            withContext(Dispatchers.Main) {
                mIsInside = isInside
                if (::binding.isInitialized) {
                    setListItem(isInside)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S2S, Beagle.ScreenTag.S2E)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_account,
            container,
            false
        )
        // Gives the layout's binding expressions the model to read and the presenter to call.
        binding.model = model
        binding.presenter = presenter

        initUIComponents()
        // If the background check has not finished yet, this runs with false, and the coroutine in
        // onAttach calls setListItem again with the real value.
        setListItem(mIsInside)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Redone on every resume, so an mIsInside value that arrives after the first inflation
        // still takes effect here; the back click listener is also set again each time.
        configureAppBar(mIsInside)
        listener.setStatusBarColor(R.color.belveren_sdk_orange_FF4600)
        listener.getAppBarUpdater().setVisible(false)

        // These run on every resume, so the page reloads after returning from any of the
        // activities started below.
        presenter.loadMyInfo()
        presenter.loadSDKInfo()
        presenter.loadScreenShotSetting()
        presenter.loadEInvoice()
    }

    private fun initUIComponents() {
        // Returning true consumes every touch, so the switch never toggles itself. On ACTION_UP
        // the opposite of the current state is sent to the presenter, e.g. a checked switch sends
        // false. The switch changes only when something else sets it.
        binding.sSetNotification.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    val isOpChecked = !binding.sSetNotification.isChecked
                    logger.log("SetNotification isOpChecked= $isOpChecked")
                    presenter.onSetNotification(isOpChecked)
                }
                return true
            }
        })

        // Same pattern as the notification switch, and after the presenter call the host is asked
        // to register its screenshot handling.
        binding.sSetScreenShot.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    val isOpChecked = !binding.sSetScreenShot.isChecked
                    logger.log("SetNotification isOpChecked= $isOpChecked")
                    presenter.onSetScreenShot(isOpChecked)
                    listener.registerScreenShot()
                }
                return true
            }
        })
    }

    /**
     * With showBack true only the back icon is shown. With false the icon is hidden, the expanded
     * title gets a 16dp top margin, and the extended content is moved down.
     */
    private fun configureAppBar(showBack: Boolean) {
        logger.log("configureAppBar showBack= $showBack")
        val context = requireContext()

        binding.ivBack.setOnClickListener {
            listener.onBack()
        }

        val toolbar = binding.toolbar
        listener.initAppBar(toolbar)
        val statusBarHeightDp = DeviceDisplayUtil.getStatusBarHeightInDp(context)
        val appBarHeightDp = DeviceDisplayUtil.getAppBarHeightInDp(context)

        if (showBack) {
            binding.ivBack.visibility = View.VISIBLE
        } else {
            binding.ivBack.visibility = View.GONE

            val expandedTitleMarginTop = DeviceDisplayUtil.dp2px(context, 16f)
            binding.ctlToolbar.expandedTitleMarginTop = expandedTitleMarginTop

            // Push the extended content below the status bar and app bar
            val params =
                binding.rlContentExtend.layoutParams as CollapsingToolbarLayout.LayoutParams
            // With a 24dp status bar and a 56dp app bar, this margin is dp2px of 80dp.
            params.topMargin = DeviceDisplayUtil.dp2px(context, statusBarHeightDp + appBarHeightDp)
            binding.rlContentExtend.layoutParams = params
        }
    }

    /**
     * This only hides views and never shows any, so a row hidden by an earlier call stays hidden
     * even if a later call passes false.
     */
    private fun setListItem(isInsideApp: Boolean) {
        binding.vPersonalSettingsDivider1.visibility = View.GONE

        // 個人優惠券
        binding.tvItemMyCoupon.visibility = View.GONE

        // 其他連結
        binding.tvSubtitleLinks.visibility = View.GONE
        binding.llLinks.visibility = View.GONE

        binding.tvItemSetLocale.visibility = View.GONE

        binding.vSystemSettingsDivider2.visibility = View.GONE

        if (isInsideApp) {
            binding.vPersonalSettingsDivider2.visibility = View.GONE

            // 通知
            binding.sSetNotification.visibility = View.GONE

            binding.vSystemSettingsDivider1.visibility = View.GONE
        }
    }

    /**
     * Stores the flag that goToNotification checks, then asks the activity to rebuild its options
     * menu.
     */
    override fun setNotificationBadge(showBadge: Boolean) {
        model.showBadge = showBadge
        activity?.invalidateOptionsMenu()
    }

    override fun goToPersonalProfile() {
        PersonalInfoActivity.startActivity(this)
    }

    /**
     * Both the URL and the title come from app config keys, and the URL is passed through
     * WebViewUtil before the web page opens.
     */
    override fun goToAddFriends() {
        lifecycleScope.launch {
            val context = requireContext()
            val url = appConfigFactory.getText("MGMUrl")
            val webViewUrl = WebViewUtil.webViewTransferUrl(url)
            val title = appConfigFactory.getText("MGMTitle")

            WebViewActivity.startActivity(this@AccountPageFragment, title, webViewUrl)
        }
    }

    override fun logoutToLoginPage() {
        // MainScope is not tied to this fragment, so the report and the logout notice still fire
        // after the 200 ms delay even if the fragment is gone by then.
        MainScope().launch {
            delay(200)
            Tracker.errorReport("BelveRenLogoutTracker", "AccountPage click Logout")
            LoginStateSubject.notify(LoginStateSubject.ACTION_LOGOUT)
        }
    }

    override fun goToAppTutorial() {
        lifecycleScope.launch {
            // Unlike goToAddFriends, the title comes from a string resource and only the URL comes
            // from app config.
            val webViewUrl = appConfigFactory.getText("UserGuide")
            LogUtil.e("webViewUrl $webViewUrl ")
            val title = getString(R.string.belveren_sdk_my_account_item_app_tutorial)

            val context = requireContext()
            val transferredUrl = WebViewUtil.webViewTransferUrl(webViewUrl)

            WebViewActivity.startActivity(this@AccountPageFragment, title, transferredUrl)
        }
    }

    override fun goToTerms() {
        ServiceTermsListActivity.onStartActivity(requireActivity())
    }

    override fun goToFaq() {
        lifecycleScope.launch {
            val webViewUrl = appConfigFactory.getText("FrequentlyAskedQuestions")
            val title = getString(R.string.belveren_sdk_my_account_item_faq)

            val context = requireContext()
            val transferredUrl = WebViewUtil.webViewTransferUrl(webViewUrl)

            WebViewActivity.startActivity(this@AccountPageFragment, title, transferredUrl)
        }
    }

    override fun goToContact() {
        ContactUsActivity.onStartActivity(requireActivity())
    }

    override fun goToNotification() {
        // The badge is cleared only when it is showing. The list then opens, and only after that
        // is the presenter told about the click.
        if (model.showBadge) {
            presenter.clearNotificationBadge()
        }
        NotificationListActivity.startActivity(this)
        presenter.onClickNotification()
    }

    override fun showCopyPPAccountResult() {
        val status = StatusType.Success
        val message =
            getString(R.string.belveren_sdk_my_account_copy_pp_account_success)

        val fragmentManager = requireActivity().supportFragmentManager
        val dialog = StatusDialogFragment.newInstance(status, message)
        // The dialog is shown on the activity's fragment manager and tagged with its class's
        // simple name.
        dialog.show(fragmentManager, dialog.javaClass.simpleName)
    }


    override fun goToInvoice() {
        // The barcode is passed only when hasCarrierBarCode is exactly true; false or null passes
        // null.
        EInvoiceSettingActivity.onStartActivity(requireActivity(),
            if (model.hasCarrierBarCode.get() == true) model.carrierBarCode.get() else null
        )
    }

    /**
     * Contract the host activity must implement, checked in onAttach.
     */
    interface Listener : BaseFragmentListener, OnBackPressedI {
        fun initAppBar(toolbar: Toolbar)
        fun setStatusBarColor(colorInt: Int)
        fun registerScreenShot()
    }
}
