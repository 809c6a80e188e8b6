/*
 * Runs the main screen: three page fragments (home, wallet, account) in a view pager, under a
 * bottom tab bar of four items, with the fragments' navigation callbacks passed to
 * MainTabbarPresenter. onCreate builds the binding, then the model and the presenter, which gets
 * the view pager, and then sets up the app bar and the views, storing the tab bar's navigation
 * controller in the model. Tab clicks, back presses and the presenter all work from that
 * controller's selection. onActivityResult sends finished sub-screens on to QR screens, a relaunch
 * of this screen, an add-payment bottom sheet, or a login-info API call whose response JSON is
 * saved to prefs. The sheet's choice comes back through onSelectBottomSheetItem.
 */
package tw.com.belveren.core.main.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import kotlinx.coroutines.MainScope

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResGetLoginInfo
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragmentPagerAdapter
import tw.com.belveren.core.config.ActivityRequesCode
import tw.com.belveren.core.databinding.BelverenSdkActivityMainTabbarBinding
import tw.com.belveren.core.main.MainTabbarInterface
import tw.com.belveren.core.main.MainTabbarType
import tw.com.belveren.core.main.fragment.AccountPageFragment
import tw.com.belveren.core.main.fragment.HomePageFragment
import tw.com.belveren.core.main.fragment.WalletPageFragment
import tw.com.belveren.core.main.model.MainTabbarModel
import tw.com.belveren.core.main.presenter.MainTabbarPresenter
import tw.com.belveren.core.accessible.originalpayment.PaymentQRcodeActivity
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.paymentsetting.AddPaymentMethodType
import tw.com.belveren.core.paymentsetting.getPaymentSettingType
import tw.com.belveren.core.paymentsetting.view.PaymentSettingActivity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.scanner.ScanQRCodePageActivity
import tw.com.belveren.core.ui.SpecialTab
import tw.com.belveren.core.ui.SpecialTabRound
import tw.com.belveren.core.ui.UIUtil
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.bottomsheet.BottomSheetItem
import tw.com.belveren.core.ui.bottomsheet.IosBottomSheetFragment
import tw.com.belveren.core.util.AppUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil

/**
 * 主畫面
 */
class MainTabbarActivity : BaseActivity(),
    MainTabbarInterface,
    HomePageFragment.Listener,
    WalletPageFragment.Listener,
    AccountPageFragment.Listener,
    IosBottomSheetFragment.Listener {

    private lateinit var binding: BelverenSdkActivityMainTabbarBinding
    private lateinit var mModel: MainTabbarModel
    private lateinit var mPresenter: MainTabbarPresenter
    private lateinit var appBarUpdater: AppBarUpdaterI
    private lateinit var mAdapter: BaseFragmentPagerAdapter
    /**
     * Passed to the bottom sheet and matched again in onSelectBottomSheetItem, so only a selection
     * from the add-payment sheet opens the payment setting screen.
     */
    private val REQ_CODE_TO_ADD_PAYMENT_METHOD: Int = 101

    companion object {

        /**
         *
         * [mActivity] 哪個Activity執行
         */
        fun onStartActivity(mActivity: Activity) {
            val intent = Intent(mActivity, MainTabbarActivity::class.java)
            // If this activity is already in the task, the activities above it are cleared instead
            // of stacking a second main screen on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            mActivity.startActivity(intent)
        }
    }

    /**
     * Order matters: the presenter needs binding.viewPager, appBarUpdater is first assigned inside
     * initView and so must exist before setLogoTitle, and mPresenter.init runs last, once the
     * model holds the navigation controller.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_main_tabbar)
        mModel = MainTabbarModel()
        mPresenter = MainTabbarPresenter(this, mModel, binding.viewPager)
        initAppBar()
        initView()
        appBarUpdater.setLogoTitle(true, AppUtil.isInside(this))
        mPresenter.init()
    }

    override fun setStatusBarColor(colorInt: Int) {
        // The pages pass a color resource.
        window.statusBarColor = ContextCompat.getColor(this, colorInt)
    }

    /**
     * Unregistering first lets this be called more than once without the helper holding a
     * duplicate registration for this activity.
     */
    override fun registerScreenShot() {
        screenshotHelper.unregister(this)
        screenshotHelper.register(this)
    }

    /**
     * Together with aquireNetworkApiProcess, gives the page fragments the activity's app bar and
     * network process through MainTabbarInterface.
     */
    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }

    fun initView() {

        // window.statusBarColor in setStatusBarColor only takes effect when the window draws
        // system bar backgrounds and the status bar is not translucent.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // 初始化 App Bar
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)

        // 初始化 Page View
        val homePageFragment = HomePageFragment.newInstance()
        val walletPageFragment = WalletPageFragment.newInstance()
        val accountPageFragment = AccountPageFragment.newInstance()
        mAdapter = BaseFragmentPagerAdapter(supportFragmentManager, 1)
        // The order of adding sets the page indices: home 0, wallet 1, account 2. The tab bar
        // below has four items, so tab positions and page indices differ after the first item.
        mAdapter.addFragment(homePageFragment, "HomePage")
        mAdapter.addFragment(walletPageFragment, "WalletPage")
        mAdapter.addFragment(accountPageFragment, "AccountPage")
        // With swiping off, pages change only when the presenter moves the pager.
        binding.viewPager.setSlidingEnable(false)
        binding.viewPager.adapter = mAdapter

        // The build order sets the tab positions: home 0, the round payment item 1, wallet 2,
        // account 3. onBackPressed compares the selected position against MainTabbarType indexes.
        mModel.mNavigationController = binding.tabBar.custom()
            .addItem(
                newItem(
                    R.drawable.belveren_sdk_tabbar_home,
                    R.drawable.belveren_sdk_tabbar_home_orange,
                    getString(R.string.belveren_sdk_tabbar_home)
                )
            )
            .addItem(
                newRoundItem(
                    R.drawable.belveren_sdk_tabbar_payment,
                    R.drawable.belveren_sdk_tabbar_payment, ""
                )
            )
            .addItem(
                newItem(
                    R.drawable.belveren_sdk_tabbar_wallet,
                    R.drawable.belveren_sdk_tabbar_wallet_orange,
                    getString(R.string.belveren_sdk_tabbar_wallet)
                )
            )
            .addItem(
                newItem(
                    R.drawable.belveren_sdk_tabbar_account,
                    R.drawable.belveren_sdk_tabbar_account_orange,
                    getString(R.string.belveren_sdk_tabbar_account)
                )
            )
            .build()

        // The bar is hidden, and the pager's bottom padding is set to zero so the pages fill that
        // space. The controller is still kept in the model, because onBackPressed and the
        // presenter read its selection.
        binding.tabBar.visibility = View.GONE
        binding.viewPager.setPadding(
            binding.viewPager.paddingLeft, binding.viewPager.paddingTop,
            binding.viewPager.paddingRight, 0
        )

        // Gives the presenter the newly selected tab position and the old one. Any mapping from
        // tab position to page index is left to the presenter.
        mModel.mNavigationController.addSimpleTabItemSelectedListener { position, old ->
            mPresenter.tabbarItemOnClick(position, old)
            //Handle item click here.
        }
    }

    /**
     * These four fragment callbacks only pass the request to the presenter, so all tab and page
     * switching stays in one place.
     */
    override fun goToHomePage() {
        mPresenter.onGoToHomePage()
    }

    override fun goToWalletPage() {
        mPresenter.onGoToWalletPage()
    }

    override fun goToAccountPage() {
        mPresenter.onGoToAccountPage()
    }

    override fun onPayment() {
        mPresenter.onPayment()
    }

    /**
     * Builds a regular tab: gray text when not selected, and the orange color resource when
     * checked.
     */
    private fun newItem(
        defaultDrawable: Int,
        checkedDrawable: Int,
        text: String
    ): BaseTabItem {
        val normalItemView = SpecialTab(this)
        normalItemView.initialize(defaultDrawable, checkedDrawable, text)
        normalItemView.setTextDefaultColor(Color.GRAY)
        normalItemView.setTextCheckedColor(
            ContextCompat.getColor(
                this,
                R.color.belveren_sdk_orange_f85000
            )
        )
        return normalItemView
    }

    /**
     * Builds the centre round tab. It has empty text, and its checked text color is a fixed ARGB
     * literal, not a resource.
     */
    private fun newRoundItem(
        defaultDrawable: Int,
        checkedDrawable: Int,
        text: String
    ): BaseTabItem {
        val normalItemView = SpecialTabRound(this)
        normalItemView.initialize(defaultDrawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(Color.GRAY);
        normalItemView.setTextCheckedColor(0xFF009688.toInt());
        return normalItemView;
    }

    /**
     * Runs backEvent and always reports the event as handled.
     */
    override fun onBack(): Boolean {
        backEvent()
        return true
    }

    /**
     * Falls back to the default when the selection is outside the controller's items or
     * AppUtil.isInside is false. For example, a selection of 4 with an itemCount of 4 goes
     * straight to super.
     */
    override fun onBackPressed() {
        val selected = mModel.mNavigationController.selected
        if (selected >= mModel.mNavigationController.itemCount || !AppUtil.isInside(this)) {
            super.onBackPressed()
            return
        }
        // On the wallet or account tab, back returns to home instead of leaving. Any other tab
        // leaves through the default handling.
        if (selected == MainTabbarType.Wallet.index
            || selected == MainTabbarType.Account.index
        ) {
            goToHomePage()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.log("付款onActivityResult-MainTabbarActivity","requestCode = $requestCode ,resultCode = $resultCode")
        // This when has no subject, so the branches are checked top to bottom and only the first
        // true one runs. For example, a result for REQ_CODE_VERIFY_SECURITY_COMMON that is not
        // RESULT_OK returns at the first branch, even if its action is the top-up action.
        when {
            requestCode == PaymentUtility.REQ_CODE_VERIFY_SECURITY_COMMON -> {
                if (resultCode != RESULT_OK) return
                ScanQRCodePageActivity.startActivity(this, "")
            }
            requestCode == PaymentUtility.REQ_CODE_VERIFY_SECURITY_REVERSE_SCAN -> {
                if (resultCode != RESULT_OK) return
                PaymentQRcodeActivity.startActivityForResult(this, 111)
            }
            // && binds tighter than ||, so this branch fires for request 111 with RESULT_OK, or
            // for any result whose intent action is the top-up action, whatever its codes, unless
            // an earlier branch matched.
            requestCode == 111 && resultCode == RESULT_OK
                    || data?.action == "ACTION_ID_ACTION_TOP_UP" -> {
                // Starts a new instance of this screen and finishes the current one, so the main
                // screen is rebuilt from scratch.
                val intent = Intent(this, MainTabbarActivity::class.java)
                startActivity(intent)
                finish()
                UIUtil.closeActivityAnim(this)
            }
            // Does not check requestCode, so any result not caught above, with RESULT_OK and this
            // action, opens the add-payment sheet.
            resultCode == RESULT_OK &&
                    data?.action == "ACTION_ADD_PAYMENT_METHOD" -> {
                showAddPaymentMethodBottomSheet()
            }
            //取得MemberID
            requestCode == ActivityRequesCode.MEMBERSHIP_CARD -> {
                // Uses a new NetworkApiProcess for this call, not the inherited networkApiProcess.
                // init runs first in the coroutine because callApi needs the group it returns.
                val networkApiProcess = NetworkApiProcess(this)
                MainScope().launchProgress(networkApiProcess.uiComponent) {
                    val networkApiGroup = networkApiProcess.init()
                    networkApiProcess.callApi(networkApiGroup, newApiCall_GetLoginInfo(), newApiCallback_GetLoginInfo())
                }
            }
        }
    }

    /**
     * exec sends reqParams.data and reqHeaders, both inherited from CommonApiCall, to the member
     * service's getLoginInfo.
     */
    private fun newApiCall_GetLoginInfo(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).getLoginInfo(reqParams.data, reqHeaders)
            }
        }
    }

    /**
     * The request body is an empty BaseRequest. getResDataClass names ResGetLoginInfo as the type
     * to parse into, while on success the raw response JSON string, not a parsed object, is saved
     * as PrefsDataSource.userInfo.
     */
    private fun newApiCallback_GetLoginInfo(): CommonApiCallback<BaseRequest, ResGetLoginInfo> {
        return object : CommonApiCallback<BaseRequest, ResGetLoginInfo>() {
            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            override suspend fun onResponseDataSuccess(resJson: String) {
                PrefsDataSource.userInfo = resJson
            }

            override fun getResDataClass(): Class<ResGetLoginInfo> {
                return ResGetLoginInfo::class.java
            }
        }
    }

    /**
     * Offers the bank option first and the credit card option second. Each item carries its
     * AddPaymentMethodType as its value, which is how onSelectBottomSheetItem tells them apart.
     */
    private fun showAddPaymentMethodBottomSheet(){
        val items = arrayListOf<BottomSheetItem>()
        items.add(
          BottomSheetItem(
              getString(R.string.belveren_sdk_payment_bank_title),
              AddPaymentMethodType.Bank
          )
        )
        items.add(
            BottomSheetItem(
                getString(R.string.belveren_sdk_payment_creditcard_title),
                AddPaymentMethodType.CreditCard
            )
        )

        val buttonSheet = IosBottomSheetFragment.newInstance(
            getString(R.string.text_add_payment_method),
            items,
            true,
            REQ_CODE_TO_ADD_PAYMENT_METHOD)
        buttonSheet.setListener(this)
        // The sheet's class simple name serves as the fragment tag, and the listener set above
        // receives the selection.
        buttonSheet.show(supportFragmentManager,buttonSheet.javaClass.simpleName)
    }

    override fun onSelectBottomSheetItem(reqCode: Int, data: BottomSheetItem) {
        // Selections with any other request code are ignored.
        when (reqCode) {
            REQ_CODE_TO_ADD_PAYMENT_METHOD -> {
                // A safe cast. If the item value is not an AddPaymentMethodType, it falls back to
                // PAYMENT_TYPE_ACL, not to a type taken from the item.
                val value = data.value as? AddPaymentMethodType

                //依點選的項目進入畫面
                PaymentSettingActivity.onStartActivity(
                    this,
                    value?.getPaymentSettingType() ?: PaymentSettingActivity.PAYMENT_TYPE_ACL,
                   false
                )
            }
        }
    }
}
