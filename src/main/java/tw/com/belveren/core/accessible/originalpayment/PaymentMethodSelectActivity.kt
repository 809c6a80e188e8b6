/*
 * Shows a slide-up list of the member's payment options (an account-balance row, bank accounts,
 * credit cards and an optional add row) and returns the chosen one to the caller as an activity
 * result. onCreate either builds the rows at once from a BasePaymentInfoModel extra, or seeds the
 * model from extras and starts one of three API calls picked by the scanned-code extra and
 * QRCodeType. Row taps copy the row's stored type, id and texts into the shared
 * PaymentMethodSelectModel, and BackEvent turns those fields into result extras. Add-method and
 * top-up taps instead finish with RESULT_OK and an Intent action naming that choice.
 */
package tw.com.belveren.core.accessible.originalpayment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.originalpayment.model.PaymentMethodSelectModel
import tw.com.belveren.core.accessible.originalpayment.presenter.PaymentMethodSelectPresenter
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApi
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqGetForwardScanInfo
import tw.com.belveren.core.api.req.model.ReqGetOnlineOrderInfo
import tw.com.belveren.core.api.req.model.ReqUpdateMemberPreferences
import tw.com.belveren.core.api.res.model.AcctLinkList
import tw.com.belveren.core.api.res.model.BasePaymentInfoModel
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.CreditCardList
import tw.com.belveren.core.api.res.model.BelveRenInfo
import tw.com.belveren.core.api.res.model.ResGetForwardScanInfo
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.dynamic.SystemFeatureSwitch
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentMethodSelectBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.MemberPreferencesHelper
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.animateVerticalDropOut
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.formatter.MoneyFormatter
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

/**
 * The lateinit fields are all assigned in onCreate, so nothing that reads them may run before it;
 * every close started by the sheet's own controls goes through animateCloseActivity.
 */
class PaymentMethodSelectActivity : BaseActivity() {

    companion object {
        const val PAYMENTTYPE = "PAYMENTTYPE"
        /**
         * Request code used only by the deprecated launchers below; the current launcher reports
         * back through an ActivityResultLauncher instead.
         */
        const val PAYMENT_SELECT_REQUESTCODE = 100
        const val SCAN_QRCODE = "SCAN_QRCODE"
        const val QRCODE_TYPE = "QRCODE_TYPE"
        const val RES_PAYMENT_INFO = "ResGetMemberPaymentInfo"
        const val PAYMENTTYPE_CODE = "PAYMENTTYPE_CODE"
        const val PAYMENTTYPE_NAME = "PAYMENTTYPE_NAME"
        const val PAYID = "PAYID"
        const val CARD_TYPE = "CARD_TYPE"
        const val TOP_UP_BTN_VISIBLE = "TOP_UP_BTN_VISIBLE"
        const val ADD_PAYMENT_METHOD_BTN_VISIBLE = "ADD_PAYMENT_METHOD_BTN_VISIBLE"
        /**
         * The key string differs from the constant's name, so senders must use this constant
         * rather than a literal spelled like the name.
         */
        const val BASE_PAYMENT_INFO = "RES_PRESUBSCRIPTION"
        const val DEFAULT_PAYMENTTYPE = "DEFAULT_PAYMENTTYPE"
        /**
         * Same key string as PAYID, so an id put under either constant is read back by
         * getStringExtra(DEFAULT_PAYID) in setBasePaymentInfoModel and onGetMemberPreferences.
         */
        const val DEFAULT_PAYID = "PAYID"
        /**
         * Actions set on the result Intent so the caller can tell an add-method or top-up exit
         * from a normal selection, which carries no action and instead holds the PAYMENTTYPE_CODE
         * and PAYMENTTYPE_NAME extras.
         */
        const val ACTION_ADD_PAYMENT_METHOD = "ACTION_ADD_PAYMENT_METHOD"
        const val ACTION_ID_ACTION_TOP_UP = "ACTION_ID_ACTION_TOP_UP"

        /**
         * DeprecationLevel.ERROR makes every call to this overload a compile error; it opens the
         * sheet with the transition animation turned off.
         */
        @Deprecated("不使用", level = DeprecationLevel.ERROR)
        fun startActivityResult(
            activity: Activity,
            fragment: Fragment,
            paymenttype: Int,
            payID: String
        ) {
            val intent = Intent(activity, PaymentMethodSelectActivity::class.java).apply {
                putExtra(DEFAULT_PAYMENTTYPE, paymenttype)
                putExtra(PAYID, payID)
            }
            fragment.startActivityForResult(intent, PAYMENT_SELECT_REQUESTCODE)
            // 取消原有動畫
            activity.overridePendingTransition(0, 0)
        }

        /**
         * Also ERROR-level; unlike the first overload it passes both button-visibility flags and
         * uses slide_up/no_change. Both flags default to true, the same defaults onCreate and
         * setData use when reading them back.
         */
        @Deprecated("不使用", level = DeprecationLevel.ERROR)
        fun startActivityResult(
            activity: Activity,
            fragment: Fragment,
            paymentType: Int,
            payID: String,
            isTopUpVisible: Boolean = true,
            isAddPaymentMethodVisible: Boolean = true,
        ) {
            val intent = Intent(activity, PaymentMethodSelectActivity::class.java).apply {
                putExtra(DEFAULT_PAYMENTTYPE, paymentType)
                putExtra(PAYID, payID)
                putExtra(TOP_UP_BTN_VISIBLE, isTopUpVisible)
                putExtra(ADD_PAYMENT_METHOD_BTN_VISIBLE, isAddPaymentMethodVisible)
            }
            fragment.startActivityForResult(intent, PAYMENT_SELECT_REQUESTCODE)
            activity.overridePendingTransition(R.anim.slide_up, R.anim.no_change)
        }

        /**
         * The only launcher here that puts SCAN_QRCODE and QRCODE_TYPE, which send
         * onGetMemberPreferences to the forward-scan or online-order API and decide which response
         * BackEvent returns; it is ERROR-level deprecated as well.
         */
        @Deprecated("不使用", level = DeprecationLevel.ERROR)
        fun startActivityResult(
            activity: Activity,
            qrcode: String,
            qrcodeTpye: QRCodeType,
            paymenttype: Int,
            payID: String
        ) {
            val intent = Intent(activity, PaymentMethodSelectActivity::class.java).apply {
                putExtra(DEFAULT_PAYMENTTYPE, paymenttype)
                putExtra(PAYID, payID)
                putExtra(SCAN_QRCODE, qrcode)
                putExtra(QRCODE_TYPE, qrcodeTpye)
            }
            activity.startActivityForResult(intent, PAYMENT_SELECT_REQUESTCODE)
            activity.overridePendingTransition(0, 0)
        }

        /**
         * The list is drawn from basePaymentInfoModel (BASE_PAYMENT_INFO) with no network call; the
         * result comes back through the launcher.
         */
        fun startActivityResult(
            activity: Activity,
            activityResultLauncher: ActivityResultLauncher<Intent>,
            basePaymentInfoModel: BasePaymentInfoModel,
            paymentType: Int,
            payID: String
        ) {
            val intent = Intent(activity, PaymentMethodSelectActivity::class.java).apply {
                putExtra(DEFAULT_PAYMENTTYPE, paymentType)
                putExtra(DEFAULT_PAYID, payID)
                putExtra(BASE_PAYMENT_INFO, basePaymentInfoModel)
            }
            // The transition is overridden right after launch, so slide_up/no_change apply to the
            // activity just started.
            activityResultLauncher.launch(intent)
            activity.overridePendingTransition(R.anim.slide_up, R.anim.no_change)
        }

        /**
         * Picks both which info API runs on open and which response BackEvent puts under
         * RES_PAYMENT_INFO; a non-empty scanned code with no QRCODE_TYPE extra fails the !! checks
         * in both places.
         */
        enum class QRCodeType {
            ONLINE,
            FORWARDSACN;
        }
    }

    private lateinit var mContext: Context
    private lateinit var mPresenter: PaymentMethodSelectPresenter
    private lateinit var binding: BelverenSdkActivityPaymentMethodSelectBinding
    /**
     * Shared selection state: filled from extras, overwritten by row taps and read by BackEvent to
     * build the result; the layout also sees it through binding.mModel.
     */
    internal lateinit var mModel: PaymentMethodSelectModel
    internal lateinit var mApiProcess: NetworkApiProcess
    val prefs = PrefsDataSource

    override fun onCreate(savedInstanceState: Bundle?) {
        // The start screen tag is sent before super.onCreate and paired with the S2003E tag sent
        // in onDestroy.
        tag(Beagle.ScreenTag.S2003S)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.belveren_sdk_activity_payment_method_select
        )
        mContext = this
        mModel = PaymentMethodSelectModel()
        mPresenter = PaymentMethodSelectPresenter(this, mModel)
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        // SCAN_QRCODE is put only by the QR launcher among those here; without it barCode stays
        // null, which onGetMemberPreferences treats as loading member payment info.
        mModel.barCode.set(intent.getStringExtra(SCAN_QRCODE))
        mModel.getIsTopupVisible().set(intent.getBooleanExtra(TOP_UP_BTN_VISIBLE, true))
        // mApiProcess must exist before the branch below, because the API path's three loaders all
        // call mApiProcess.init() and callApi on it.
        mApiProcess = NetworkApiProcess(mContext)
        // 如果付款方式載入資料已經初始化過,意味著上一頁已取得付款方式基本資料,不需要打API重新從元件拿
        when (intent.getSerializableExtra(BASE_PAYMENT_INFO) as? BasePaymentInfoModel) {
            null -> {
                onGetMemberPreferences()
            }
            else -> {
                setBasePaymentInfoModel(intent.getSerializableExtra(BASE_PAYMENT_INFO) as BasePaymentInfoModel)
            }
        }

        /*** 關閉付款頁 */
        setCustomOnBackPressed {
            BackEvent()
            false
        }
    }

    /**
     * Model path. payID and paymentType are seeded before setData because setData compares each
     * row's payID with mModel.payID to tick the default row. A missing DEFAULT_PAYMENTTYPE
     * defaults to 1 here but to 0 in onGetMemberPreferences. paymentInfoModel is assigned in this
     * file only here, and the row tap branches on mModel.isPaymentInfoModelInitialized().
     */
    fun setBasePaymentInfoModel(basePaymentInfoModel: BasePaymentInfoModel) {
        val defaultPayID = intent.getStringExtra(DEFAULT_PAYID)
        val defaultPaymentType: Int = intent.getIntExtra(DEFAULT_PAYMENTTYPE, 1)
        mModel.payID.set(defaultPayID)
        mModel.paymentType.set(defaultPaymentType)
        mModel.paymentInfoModel = basePaymentInfoModel
        // Precondition: belveRenInfo, acctLinkList and credtiCardList must all be non-null, or this
        // throws before any row is built. setData itself accepts nulls.
        val belveren = basePaymentInfoModel.belveRenInfo!!
        val bank: ArrayList<AcctLinkList> = basePaymentInfoModel.acctLinkList!!
        val creditCard: ArrayList<CreditCardList> = basePaymentInfoModel.credtiCardList!!

        setData(belveren, bank, creditCard)
    }

    /**
     * Builds a NetworkApi from the shared mApiProcess and runs the member-payment-info call in a
     * coroutine on a new MainScope; the response goes to MemberPaymentInfoApiCallback, which is
     * handed this activity.
     */
    fun onGetMemberPaymentInfo() {
        MainScope().launch {
            val api: NetworkApi = mApiProcess.init()
            val call = newApiCall_GetMemberPaymentInfo()
            val callback = newApiCallback_GetMemberPaymentInfo()
            mApiProcess.callApi(api, call, callback)
        }
    }

    /**
     * Builds the result once the close animation hands over control. In this file only a row tap
     * sets PaymentCode, so null means nothing was chosen and the caller gets RESULT_FIRST_USER
     * with an empty Intent. Otherwise PaymentCodeName, paymentType and payID must be non-null,
     * which the tap guarantees by setting all four together.
     */
    fun BackEvent() {
        animateCloseActivity {
            when (mModel.PaymentCode.get()) {
                null -> {
                    val resultIntent = Intent()
                    setResult(Activity.RESULT_FIRST_USER, resultIntent)
                    finish()
                }

                else -> {
                    val resultIntent = Intent()
                    resultIntent.putExtra(
                        PAYMENTTYPE_CODE,
                        mModel.PaymentCode.get()!!
                    )
                    resultIntent.putExtra(
                        PAYMENTTYPE_NAME,
                        mModel.PaymentCodeName.get()!!
                    )
                    resultIntent.putExtra(PAYMENTTYPE, mModel.paymentType.get()!!)
                    resultIntent.putExtra(PAYID, mModel.payID.get()!!)
                    // CardType is non-null only after a credit-card tap: the tap clears it and
                    // only card rows carry the Runnable tag that sets it, so wallet and bank
                    // choices return no CARD_TYPE.
                    if (mModel.CardType.get() != null) {
                        resultIntent.putExtra(CARD_TYPE, mModel.CardType.get()!!)
                    }

                    // A non-blank code means the sheet opened on the QR path, so the response
                    // returned matches the API that path called: forward-scan or online-order
                    // info, chosen by QRCODE_TYPE, which must be present.
                    val qr = mModel.barCode.get()
                    if (!qr.isNullOrBlank()) {
                        LogUtil.log(
                            "付款方式-返頁",
                            "QRCODE_TYPE = ${intent.getSerializableExtra(QRCODE_TYPE)}"
                        )

                        if (intent.getSerializableExtra(QRCODE_TYPE)!! == QRCodeType.FORWARDSACN) {
                            resultIntent.putExtra(
                                RES_PAYMENT_INFO,
                                mModel.resGetForwardScanInfo
                            )
                        } else if (intent.getSerializableExtra(QRCODE_TYPE)!! == QRCodeType.ONLINE) {
                            resultIntent.putExtra(
                                RES_PAYMENT_INFO,
                                mModel.resGetOnlineOrderInfo
                            )
                        } else {
                            LogUtil.log("付款方式-返頁", "無回傳資料")
                        }
                    } else {
                        // Without a code, member payment info is attached only if its response has
                        // been stored; the model path starts no member-info call, so its caller
                        // normally gets just the selection extras.
                        if (mModel.isResGetMemberPaymentInfoInitialized())
                            resultIntent.putExtra(
                                RES_PAYMENT_INFO,
                                mModel.resGetMemberPaymentInfo
                            )
                    }
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }
            // Runs after finish() has been requested inside the close callback, making the window
            // background transparent for the exit.
            window.setBackgroundDrawableResource(R.color.belveren_sdk_transparent)
        }
    }

    private fun newApiCall_GetMemberPaymentInfo(): CommonApiCall {
        return MemberPaymentInfoApiCall()
    }

    private fun newApiCallback_GetMemberPaymentInfo(): CommonApiCallback<BaseRequest, ResGetMemberPaymentInfo> {
        return MemberPaymentInfoApiCallback(this)
    }

    /**
     * API path: seeds the selection (payment type defaults to 0 here) and picks the info call. A
     * null or empty barCode loads member payment info; a non-empty code calls the forward-scan API
     * for FORWARDSACN or the online-order API for ONLINE, and an extra that is neither only logs.
     * Example: a scanned code with QRCodeType.ONLINE leads to onGetGetOnlineOrderInfo.
     */
    private fun onGetMemberPreferences() {
        mModel.paymentType.set(intent.getIntExtra(DEFAULT_PAYMENTTYPE, 0))
        mModel.payID.set(intent.getStringExtra(DEFAULT_PAYID))
        LogUtil.log("付款方式", "mModel.barCode.get() = ${mModel.barCode.get()}")
        when (mModel.barCode.get()) {
            null -> {
                onGetMemberPaymentInfo()
            }

            else -> {
                if (mModel.barCode.get() != "") {
                    LogUtil.log(
                        "付款方式",
                        "QRCODE_TYPE = ${intent.getSerializableExtra(QRCODE_TYPE)}"
                    )

                    if (intent.getSerializableExtra(QRCODE_TYPE)!! == QRCodeType.FORWARDSACN) {
                        onGetForwardScanInfo()
                    } else if (intent.getSerializableExtra(QRCODE_TYPE)!! == QRCodeType.ONLINE) {
                        onGetGetOnlineOrderInfo()
                    } else
                        LogUtil.log(
                            "付款方式",
                            "無QRCODE_TYPE = ${intent.getStringExtra(QRCODE_TYPE)}"
                        )
                } else {
                    onGetMemberPaymentInfo()
                }
            }
        }
    }

    /**
     * Uses its own NetworkApiProcess rather than mApiProcess and runs under launchProgress with
     * that process's uiComponent. A row tap on the API path calls it with the type and id just
     * chosen; what follows the response is decided by UpdateMemberPreferencesApiCallback.
     */
    fun callUpdateMemberPreferencesApi(PaymentType: Int?, DefaultID: String?) {
        NetworkApiProcess(this).also { process ->
            MainScope().launchProgress(process.uiComponent) {
                process.callApi(
                    process.init(),
                    MemberPreferencesHelper.newApiCall_UpdateMemberPreferences(),
                    newApiCallback_UpdateMemberPreferences(PaymentType, DefaultID)
                )
            }
        }
    }

    /**
     * Passes the chosen type and id, along with this activity, into the callback that handles the
     * update response.
     */
    fun newApiCallback_UpdateMemberPreferences(
        PaymentType: Int?,
        DefaultID: String?
    ): CommonApiCallback<ReqUpdateMemberPreferences, BaseResponse> {
        return UpdateMemberPreferencesApiCallback(this, PaymentType, DefaultID)
    }

    /**
     * Forward-scan lookup for a scanned code, following the same pattern as
     * onGetMemberPaymentInfo; ForwardScanInfoApiCallback receives this activity.
     */
    fun onGetForwardScanInfo() {
        MainScope().launch {
            val api: NetworkApi = mApiProcess.init()
            val call = newApiCall_GetForwardScanInfo()
            val callback = newApiCallback_GetForwardScanInfo()
            mApiProcess.callApi(api, call, callback)
        }
    }

    private fun newApiCall_GetForwardScanInfo(): CommonApiCall {
        return ForwardScanInfoApiCall()
    }

    private fun newApiCallback_GetForwardScanInfo(): CommonApiCallback<ReqGetForwardScanInfo, ResGetForwardScanInfo> {
        return ForwardScanInfoApiCallback(this)
    }

    /**
     * Online-order lookup for a scanned code, again through mApiProcess on a new MainScope;
     * OnlineOrderInfoApiCallback receives this activity.
     */
    fun onGetGetOnlineOrderInfo() {
        MainScope().launch {
            val api: NetworkApi = mApiProcess.init()
            val call = newApiCall_GetOnlineOrderInfo()
            val callback = newApiCallback_GetOnlineOrderInfo()
            mApiProcess.callApi(api, call, callback)
        }
    }

    private fun newApiCall_GetOnlineOrderInfo(): CommonApiCall {
        return OnlineOrderInfoApiCall()
    }

    private fun newApiCallback_GetOnlineOrderInfo(): CommonApiCallback<ReqGetOnlineOrderInfo, ResGetOnlineOrderInfo> {
        return OnlineOrderInfoApiCallback(this)
    }

    /**
     * Appends rows to binding.paymentmmethodui in a fixed order (balance row, banks, cards, then
     * the optional add row) and only afterwards wires clicks by child index, so the add row must
     * stay last. Each row stores its type ("1" balance, "3" bank, "2" card) and payID in the
     * hintPaymentType and hintPayID TextViews, which the tap handler parses back. Nothing is
     * cleared first, so a second call appends a second set of rows. A null info skips the balance
     * row; null or empty lists skip their section.
     */
    fun setData(
        info: BelveRenInfo?,
        list: ArrayList<AcctLinkList>?,
        credtiCardList: ArrayList<CreditCardList>?
    ) {

        /**
         * Belveren Account
         */
        info?.let { value ->
            val layoutInflater = LayoutInflater.from(mContext)
            val paymentMethodView =
                layoutInflater.inflate(R.layout.belveren_sdk_payment_method_belveren_item, null)
            // Read back with toInt() on tap; type 1 also selects tracking tag A2009.
            paymentMethodView.findViewById<TextView>(R.id.hintPaymentType).text = "1"
            paymentMethodView.findViewById<TextView>(R.id.hintPayID).text = value.payID
            paymentMethodView.findViewById<TextView>(R.id.DisableDesc).text = value.disableDesc
            paymentMethodView.findViewById<TextView>(R.id.txt_title)
                .run {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.belveren_sdk_gray_FAFAFA
                        )
                    )
                    // The balance row always shows its section header because this section has at
                    // most one row.
                    visibility = View.VISIBLE
                    text = BelveRenCoreInjects.getString(R.string.pp_sdk_plus_pay_account)
                }
            paymentMethodView.findViewById<View>(R.id.txt_title_line).run {
                visibility = View.GONE
            }

            val textViewTitle = paymentMethodView.findViewById<TextView>(R.id.txt_item)
            val imageViewCode = paymentMethodView.findViewById<ImageView>(R.id.imgCode)

            textViewTitle.text = BelveRenCoreInjects.getString(R.string.pp_sdk_my_wallet)
            imageViewCode.setImageResource(R.drawable.belveren_sdk_img_is_money)

            val textViewPaymentCode =
                paymentMethodView.findViewById<TextView>(R.id.txtPaymentCode).apply {
                    // Shows the formatted cash balance, and this exact text becomes PaymentCode
                    // when the row is tapped.
                    text = MoneyFormatter.formatNTDollar(context, value.accountCash)
                }

            val paymentMaskFrameLayout = paymentMethodView.findViewById<FrameLayout>(R.id.paymentMask)
            // Unlike bank and card rows, the balance row hides DisableDesc even though its text
            // was set above.
            paymentMethodView.findViewById<TextView>(R.id.DisableDesc).visibility = View.GONE

            // isDisable == 1 marks the row unusable and any other value leaves it enabled. A
            // disabled row shows paymentMask, which also blocks selection because the tap handler
            // checks paymentMask.isShown. The trailing run only appends the row once styling is
            // done.
            value.isDisable.let { isDisable ->
                isDisable == 1
            }.let { isDisable ->
                val txtMaintainTag = paymentMethodView.findViewById<TextView>(R.id.txtMaintainTag)
                paymentMaskFrameLayout.visibility = if (isDisable) View.VISIBLE else View.GONE

                imageViewCode.alpha = if (isDisable) 0.5f else 1f
                textViewTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (isDisable) R.color.belveren_sdk_gray_989898 else R.color.belveren_sdk_black_000000
                    )
                )
                textViewPaymentCode.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (isDisable) R.color.belveren_sdk_gray_989898 else R.color.belveren_sdk_black_000000
                    )
                )

                txtMaintainTag.visibility = if (isDisable) View.VISIBLE else View.GONE

                // A disabled row gets the disabled icon even when its payID is the current
                // default; otherwise the tick goes to the row whose payID equals mModel.payID,
                // seeded from the extras before setData runs.
                paymentMethodView.findViewById<ImageView>(R.id.chk_default).run {
                    if (isDisable) {
                        setImageResource(R.drawable.ic_check_disable)
                        return@run
                    }

                    if (mModel.payID.get() == value.payID) {
                        setImageResource(R.drawable.belveren_sdk_ischeck_true)
                    } else {
                        setImageResource(R.drawable.belveren_sdk_ischeck_false)
                    }
                }
            }.run {
                binding.paymentmmethodui.addView(paymentMethodView)
            }
        }


        /**
         * 綁定的銀行帳戶
         */
        if (list != null && list.size != 0) {
            for (i in list.indices) {
                val layoutInflater = LayoutInflater.from(mContext)
                val paymentMethodView =
                    layoutInflater.inflate(R.layout.belveren_sdk_payment_method_belveren_item, null)
                // Bank rows are type 3, which maps to tracking tag A2010 on tap.
                paymentMethodView.findViewById<TextView>(R.id.hintPaymentType).text = "3"
                paymentMethodView.findViewById<TextView>(R.id.hintPayID).text = list[i].payID
                paymentMethodView.findViewById<TextView>(R.id.DisableDesc).text = list[i].disableDesc


                // Only the first bank row shows the section header, so the header appears once
                // above the group.
                if (i == 0) {
                    paymentMethodView.findViewById<TextView>(R.id.txt_title)
                        .run {
                            setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.belveren_sdk_gray_FAFAFA
                                )
                            )
                            visibility = View.VISIBLE
                            text = BelveRenCoreInjects.getString(R.string.pp_sdk_bank_account)
                        }

                    paymentMethodView.findViewById<View>(R.id.txt_title_line).run {
                        visibility = View.GONE
                    }
                }


                val textViewTitle = paymentMethodView.findViewById<TextView>(R.id.txt_item)
                val imageViewCode = paymentMethodView.findViewById<ImageView>(R.id.imgCode)

                textViewTitle.text = list[i].bankShortName
                imageViewCode.setImageResource(R.drawable.ic_bank_black)

                val textViewPaymentCode =
                    paymentMethodView.findViewById<TextView>(R.id.txtPaymentCode).apply {
                        // A leading space is prepended, and the whole text, space included, is
                        // what a tap copies into PaymentCode; accountLast5No 12345 becomes "
                        // 12345".
                        text = " ${list[i].accountLast5No}"
                    }

                val paymentMaskFrameLayout =
                    paymentMethodView.findViewById<FrameLayout>(R.id.paymentMask)
                paymentMethodView.findViewById<TextView>(R.id.DisableDesc).apply {
                    text = list[i].disableDesc
                }

                list[i].isDisable.let { isDisable ->
                    isDisable == 1
                }.let { isDisable ->
                    val disableTagName = list[i].disableTagName
                    val txtMaintainTag =
                        paymentMethodView.findViewById<TextView>(R.id.txtMaintainTag)
                    paymentMaskFrameLayout.visibility = if (isDisable) View.VISIBLE else View.GONE

                    // Bank icons dim to 0.7 alpha when disabled, against 0.5 for the balance and
                    // card rows.
                    imageViewCode.alpha = if (isDisable) 0.7f else 1f
                    textViewTitle.setTextColor(
                        ContextCompat.getColor(
                            this,
                            if (isDisable) R.color.belveren_sdk_gray_989898 else R.color.belveren_sdk_black_000000
                        )
                    )
                    textViewPaymentCode.setTextColor(
                        ContextCompat.getColor(
                            this,
                            if (isDisable) R.color.belveren_sdk_gray_989898 else R.color.belveren_sdk_black_000000
                        )
                    )

                    txtMaintainTag.visibility = if (isDisable) View.VISIBLE else View.GONE
                    // Unlike the balance row, bank and card rows fill the maintenance tag from the
                    // item's disableTagName.
                    txtMaintainTag.text = disableTagName

                    paymentMethodView.findViewById<ImageView>(R.id.chk_default).run {
                        if (isDisable) {
                            setImageResource(R.drawable.ic_check_disable)
                            return@run
                        }

                        if (mModel.payID.get() == list[i].payID) {
                            setImageResource(R.drawable.belveren_sdk_ischeck_true)
                        } else {
                            setImageResource(R.drawable.belveren_sdk_ischeck_false)
                        }
                    }
                }.run {
                    binding.paymentmmethodui.addView(paymentMethodView)
                }
            }
        }

        /**
         * 綁定信用卡
         */
        if (credtiCardList != null && credtiCardList.size != 0) {
            for (i in credtiCardList.indices) {
                val layoutInflater = LayoutInflater.from(mContext)
                val paymentMethodView =
                    layoutInflater.inflate(R.layout.belveren_sdk_payment_method_belveren_item, null)
                // Card rows are type 2, which maps to tracking tag A2011 on tap.
                paymentMethodView.findViewById<TextView>(R.id.hintPaymentType).text = "2"
                paymentMethodView.findViewById<TextView>(R.id.hintPayID).text =
                    credtiCardList[i].payID
                paymentMethodView.findViewById<TextView>(R.id.DisableDesc).text =
                    credtiCardList[i].disableDesc
                if (i == 0) {
                    paymentMethodView.findViewById<TextView>(R.id.txt_title).run {
                        setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.belveren_sdk_gray_FAFAFA
                            )
                        )
                        visibility = View.VISIBLE
                        text = BelveRenCoreInjects.getString(R.string.pp_sdk_credti_card)
                    }

                    paymentMethodView.findViewById<View>(R.id.txt_title_line).run {
                        visibility = View.GONE
                    }
                }

                val textViewTitle = paymentMethodView.findViewById<TextView>(R.id.txt_item)
                val imageViewCode = paymentMethodView.findViewById<ImageView>(R.id.imgCode)

                // The title prefers the card alias; a null or empty alias falls back to
                // bankShortName, so alias null with bankShortName "A Bank" shows "A Bank".
                val cardCustomName = credtiCardList[i].alias.let {
                    it?.ifEmpty { null } ?: credtiCardList[i].bankShortName
                }
                textViewTitle.text = cardCustomName

                paymentMethodView.findViewById<TextView>(R.id.txtPaymentCode).apply {
                    text = " ${credtiCardList[i].card4No}"
                }

                PaymentUtility.setCreditCardDrawable(credtiCardList[i].cardType, imageViewCode)
                // CardType is set from this row when the row is tapped.
                paymentMethodView.tag = Runnable { mModel.CardType.set(credtiCardList[i].cardType) }
                val paymentMaskFrameLayout =
                    paymentMethodView.findViewById<FrameLayout>(R.id.paymentMask)

                paymentMethodView.findViewById<TextView>(R.id.DisableDesc).apply {
                    text = credtiCardList[i].disableDesc
                }

                credtiCardList[i].isDisable.let { isDisable ->
                    isDisable == 1
                }.let { isDisable ->
                    val disableTagName = credtiCardList[i].disableTagName
                    val txtMaintainTag =
                        paymentMethodView.findViewById<TextView>(R.id.txtMaintainTag)
                    paymentMaskFrameLayout.visibility = if (isDisable) View.VISIBLE else View.GONE

                    // imgCode and txtPaymentCode are looked up again rather than reusing the
                    // locals; within this row they are the same views.
                    paymentMethodView.findViewById<ImageView>(R.id.imgCode).alpha =
                        if (isDisable) 0.5f else 1f

                    textViewTitle.setTextColor(
                        ContextCompat.getColor(
                            this,
                            if (isDisable) R.color.belveren_sdk_gray_989898 else R.color.belveren_sdk_black_000000
                        )
                    )
                    paymentMethodView.findViewById<TextView>(R.id.txtPaymentCode).setTextColor(
                        ContextCompat.getColor(
                            this,
                            if (isDisable) R.color.belveren_sdk_gray_989898 else R.color.belveren_sdk_black_000000
                        )
                    )

                    txtMaintainTag.visibility = if (isDisable) View.VISIBLE else View.GONE
                    txtMaintainTag.text = disableTagName

                    paymentMethodView.findViewById<ImageView>(R.id.chk_default).run {
                        if (isDisable) {
                            setImageResource(R.drawable.ic_check_disable)
                            return@run
                        }

                        if (mModel.payID.get() == credtiCardList[i].payID) {
                            setImageResource(R.drawable.belveren_sdk_ischeck_true)
                        } else {
                            setImageResource(R.drawable.belveren_sdk_ischeck_false)
                        }
                    }
                }.run {
                    binding.paymentmmethodui.addView(paymentMethodView)
                }
            }
        }

        /**
         * Add Payment Method
         */
        if (intent.getBooleanExtra(ADD_PAYMENT_METHOD_BTN_VISIBLE, true)) {
            // Added last so the click loop can treat the final child as the add row whenever
            // ADD_PAYMENT_METHOD_BTN_VISIBLE is true, which is the default.
            val addLayoutView: View =
                LayoutInflater.from(mContext).inflate(R.layout.payment_method_add_item, null)
            binding.paymentmmethodui.addView(addLayoutView)
        }

        /***
         * 判斷點選的付款方式
         */
        for (i in 0 until binding.paymentmmethodui.childCount) {
            if (i == binding.paymentmmethodui.childCount - 1 && intent.getBooleanExtra(
                    ADD_PAYMENT_METHOD_BTN_VISIBLE,
                    true
                )
            ) {
                binding.paymentmmethodui.getChildAt(binding.paymentmmethodui.childCount - 1)
                    .findViewById<View>(R.id.layContent)
                    .noDoubleClick {
                        finishToAddPaymentMethod()
                    }
            } else {
                binding.paymentmmethodui.getChildAt(i).findViewById<View>(R.id.paymentItemFL)
                    .noDoubleClick {
                        // The handler looks up the row's views again by index at tap time instead
                        // of capturing them during the loop.
                        val hint_payType =
                            binding.paymentmmethodui.getChildAt(i).findViewById<TextView>(
                                R.id.hintPaymentType
                            )
                        val hint_payID =
                            binding.paymentmmethodui.getChildAt(i).findViewById<TextView>(
                                R.id.hintPayID
                            )
                        val txt_title =
                            binding.paymentmmethodui.getChildAt(i).findViewById<TextView>(
                                R.id.txt_item
                            )
                        val txt_paymentCode =
                            binding.paymentmmethodui.getChildAt(i).findViewById<TextView>(
                                R.id.txtPaymentCode
                            )
                        val paymentMask =
                            binding.paymentmmethodui.getChildAt(i).findViewById<FrameLayout>(
                                R.id.paymentMask
                            )
                        LogUtil.log("付款", "hint_payType = ${hint_payType.text}")

                        // isShown is false while paymentMask is GONE, so only enabled rows change
                        // the selection, while the tracking tag below still fires for disabled
                        // rows. CardType is cleared before the row's Runnable tag runs, so it
                        // stays set only for credit-card rows.
                        if (!paymentMask.isShown) {
                            mModel.paymentType.set(hint_payType.text.toString().toInt())
                            mModel.payID.set(hint_payID.text.toString())
                            mModel.PaymentCode.set(txt_paymentCode.text.toString())
                            mModel.PaymentCodeName.set(txt_title.text.toString())
                            mModel.CardType.set(null)
                            (binding.paymentmmethodui.getChildAt(i).tag as? Runnable)?.run()

                            // On the model path the tap closes at once through BackEvent; on the
                            // API path it first sends the choice to the update-preferences API.
                            when (mModel.isPaymentInfoModelInitialized()) {
                                false -> callUpdateMemberPreferencesApi(
                                    mModel.paymentType.get(),
                                    mModel.payID.get()
                                )

                                true -> BackEvent()
                            }
                        }

                        // Tag codes follow the hintPaymentType values: 1 balance, 2 card, 3 bank.
                        when (hint_payType.text.toString().toInt()) {
                            1 -> tag(Beagle.ActionTag.A2009)
                            2 -> tag(Beagle.ActionTag.A2011)
                            3 -> tag(Beagle.ActionTag.A2010)
                        }
                    }
                // 點選灰色區域收知畫面
                binding.selectMask.noDoubleClick {
                    BackEvent()
                }
                // 點選頭部圖案收知畫面
                binding.imgClose.noDoubleClick {
                    BackEvent()
                    tag(Beagle.ActionTag.A2012)
                }
            }
        }

        // 儲值
        binding.tvTopup.noDoubleClick {

            // Top-up availability is checked on each tap rather than when the sheet opens; when it
            // is off, the default maintenance alert appears and the sheet stays open.
            val topupStatus = SystemFeatureSwitch().check(SystemSwitchId.TOPUP)

            when (topupStatus.check) {
                true -> {
                    // Closes with RESULT_OK and only the ACTION_ID_ACTION_TOP_UP action; no
                    // selection extras are added.
                    animateCloseActivity {
                        val topUpIntent = Intent().apply {
                            action = ACTION_ID_ACTION_TOP_UP
                        }
                        setResult(Activity.RESULT_OK, topUpIntent)
                        finish()
                    }
                }

                false -> {
                    topupStatus.showDefaultMaintainStateAlert(this)
                }
            }
        }
    }

    /**
     * Returns RESULT_OK with the ACTION_ADD_PAYMENT_METHOD action and no selection extras, after
     * the close animation.
     */
    private fun finishToAddPaymentMethod() {
        animateCloseActivity {
            val intent = Intent().apply {
                action = ACTION_ADD_PAYMENT_METHOD
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * BackEvent, the add row and top-up all close through here: selectMask is hidden first, then
     * the block that calls setResult and finish is handed to animateVerticalDropOut on the scroll
     * view.
     */
    private fun animateCloseActivity(block: () -> Unit) {
        binding.selectMask.visibility = View.INVISIBLE
        binding.scrollView.animateVerticalDropOut(block)
    }

    /**
     * A returned result carrying the top-up action finishes this sheet directly, with no close
     * animation and no result set here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val action = data?.action

        if (action == ACTION_ID_ACTION_TOP_UP) finish()
    }

    /**
     * A new Intent carrying the top-up action becomes this sheet's own RESULT_OK result, passed
     * back unchanged before finishing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val action = intent?.action

        if (action == ACTION_ID_ACTION_TOP_UP) {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onDestroy() {
        tag(Beagle.ScreenTag.S2003E)
        super.onDestroy()
    }
}
