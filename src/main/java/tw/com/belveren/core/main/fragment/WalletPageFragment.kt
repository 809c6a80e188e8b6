/*
 * Runs the wallet page: it builds the data binding, model and presenter when the view is created,
 * binds model and presenter into the layout, and passes most taps on to the presenter. The host
 * activity must implement Listener, or attaching fails. Each resume restyles the app bar and
 * status bar, hides the app bar and reloads the balance. The presenter calls back into
 * toFriendList through ViewI. User permissions decide which payment and membership-card rows are
 * shown.
 */
package tw.com.belveren.core.main.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import com.belveren.trackingsdk.tag
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.OnBackPressedI
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.BelverenSdkFragmentWalletBinding
import tw.com.belveren.core.internal.SdkError
import tw.com.belveren.core.main.model.WalletPageModel
import tw.com.belveren.core.main.presenter.WalletPagePresenter
import tw.com.belveren.core.paymentsetting.view.PaymentSettingActivity
import tw.com.belveren.core.subscribemanage.SubscribeManageActivity
import tw.com.belveren.core.transactionhistory.TransactionRecordActivity
import tw.com.belveren.core.transfer.TransferRouterFactory
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.user.UserPermissions
import v1.Beagle

class WalletPageFragment : BaseFragment(), WalletPagePresenter.ViewI {

    /**
     * Presenter and model are rebuilt on every onCreateView. The layout is bound to this same
     * model instance, so changes the presenter makes to it reach the views.
     */
    private lateinit var  mPresenter: WalletPagePresenter
    private lateinit var mModel : WalletPageModel
    private lateinit var binding: BelverenSdkFragmentWalletBinding
    private lateinit var listener: Listener

    //-------------------------toolbar------------------------------------
    private var appBarUpdater: BaseAppBarUpdater? = null

    /**
     * Contract the host activity must fulfil. onAttach casts the context to it.
     */
    interface Listener: BaseFragmentListener, OnBackPressedI {
        fun initAppBar()
        fun setStatusBarColor(colorInt: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast is only logged here. The isInitialized check below then throws, so the
        // fragment never runs without a listener.
        try {
            listener = context as Listener//我們就拿來轉成我們當下要的
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }

        if (!::listener.isInitialized) {
            throw NullPointerException("${javaClass.name} listener is null.")
        }
    }

    companion object {
        const val BACK_EVENT_FINISH = "BACK_EVENT_FINISH"
        const val WALLET_PAGE_REQ_CODE = 201

        /**
         * Use this instead of the constructor so the start and end screen tags are set.
         */
        fun newInstance(): WalletPageFragment {
            return WalletPageFragment().apply {
                setScreenTag(Beagle.ScreenTag.S2061S, Beagle.ScreenTag.S2061E)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_wallet,
            container,
            false
        )

        //初始化mPresenter,model
        mModel = WalletPageModel()
        // The fragment is passed twice, once as the fragment and once as ViewI. The host must also
        // be a BaseActivity or this cast fails. The network process comes from the listener, so
        // onAttach must already have run.
        mPresenter =  WalletPagePresenter(
            activity as BaseActivity,
            this,
            mModel,
            this,
            requireContext(),
            AppConfigFactory(requireContext()),
            lifecycle.coroutineScope,
            listener.aquireNetworkApiProcess()
        )
        binding.model = mModel
        binding.presenter = mPresenter
        val root = binding.root

        // Runs after the binding and presenter exist, because the click handlers use both.
        initView()
        mPresenter.init()
        return root//都沒問題之後返回根目錄
    }


    override fun onResume() {
        super.onResume()

        // Runs on every resume, not once, so the page restores its own app-bar and status-bar look
        // each time it returns to the foreground.
        listener.initAppBar()
        listener.setStatusBarColor(R.color.belveren_sdk_orange_FF4600)
        listener.getAppBarUpdater().setVisible(false)

        // Reloads the balance whenever the page comes back into view, for example after returning
        // from an activity started here.
        mPresenter.loadAccountBalance()

    }

    fun initView(){
        // Permissions are read once per view creation. Top members do not see the commercial
        // payment setting row or its divider line.
        val userPermissions = UserPermissions(requireActivity()).init()
        if (userPermissions.isTopMember()){
            binding.commercialPaymentSetting.visibility = View.GONE
            binding.commercialPaymentSettingLine.visibility = View.GONE
        }

        // The back arrow uses a plain click listener; the other actions are wrapped in
        // noDoubleClick.
        binding.ivLeftArrowWhite.setOnClickListener {
            listener.onBack()
        }

        binding.llWallet.noDoubleClick{
            mPresenter.onWithdraw()
        }

        binding.PaymentSetting.noDoubleClick{
            PaymentSettingActivity.onStartActivity(requireActivity(), isBackEventOpenFirst = false)
            tag(Beagle.ActionTag.A2132)
        }

        binding.TransactionRecord.noDoubleClick{
            tag(Beagle.ActionTag.A2133)
            TransactionRecordActivity.startActivity(requireActivity())
        }

        binding.llStored.noDoubleClick{
            mPresenter.onTopUp()
        }

        binding.commercialPayment.noDoubleClick{
            mPresenter.onCommercialPayment()
        }

        binding.commercialPaymentSetting.noDoubleClick{
            mPresenter.onCommercialPaymentSetting()
        }

        binding.btnMonthlyQuota.noDoubleClick{
            mPresenter.onPaymentLimit()
        }

        binding.bonusList.noDoubleClick{
            mPresenter.onBonusList()
        }

        binding.bonusListNoBind.noDoubleClick {
            mPresenter.onMembershipCard()
        }

        binding.ivNotice.noDoubleClick {
            // The notice icon shows the tip. Any touch on the root then fades it out again.
            binding.tipview.visibility = View.VISIBLE
        }

        binding.root.setOnTouchListener { v, event->
            binding.tipview.animateFadeGone()
            // The touch is turned into a click, and the listener returns that click's result.
            v.performClick()
        }

        binding.laySubscribeManage.noDoubleClick {
            startActivity(Intent(requireContext(), SubscribeManageActivity::class.java))
        }

        // 判斷有無卡片
        if (!userPermissions.isBindFamiMember()){
            // Shows either the bonus list or the no-card entry, never both. The no-card entry
            // leads to the membership-card flow instead.
            hideMembershipCard()
        }else{
            showMembershipCard()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the presenter, which decides which request codes it handles.
        mPresenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun toFriendList(mode: Int) {
        val ctx = requireContext()
        // The router is null when no transfer module is available. In that case an alert shows the
        // SDK error instead of opening the friend list.
        val transferRouter = TransferRouterFactory().create()
        // Does nothing on click; the alert needs a listener.
        val listener = DialogInterface.OnClickListener { dialog, which ->
        }
        if (transferRouter != null) {
            val eventViewStarter = transferRouter.newFriendListActivityStarter()
            eventViewStarter.startActivity(this, mode)
        } else {
            AlertUtil.show(
                ctx,
                SdkError.TransferModuleNotFound.formatMsg(ctx),
                listener
            )
        }
        // The action tag is recorded whether or not the friend list opened.
        tag(Beagle.ActionTag.A2138)

    }

    //-------------------------logic------------------------------------

    /**
     * 隱藏會員卡
     * 空卡片
     */
    fun hideMembershipCard(){

        // Keep the bonus list and the no-card entry mutually exclusive, matching
        // showMembershipCard.
        binding.bonusList.visibility = View.GONE
        binding.bonusListNoBind.visibility = View.VISIBLE

    }

    /**
     * 顯示會員卡
     * 有卡片
     */
    fun showMembershipCard(){
        binding.bonusList.visibility = View.VISIBLE
        binding.bonusListNoBind.visibility = View.GONE
    }

}
