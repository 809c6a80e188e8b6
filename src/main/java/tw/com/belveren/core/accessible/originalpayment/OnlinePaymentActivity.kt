/*
 * Runs an online payment screen. onCreate reads the barcode and two button titles from the
 * launching Intent, builds an OnlinePaymentModel and an OnlinePaymentPresenter, binds both to the
 * layout, wires listeners and observers, and only then calls presenter.init. From there the
 * presenter drives the view through the public setters. User actions write into the model and then
 * call back into the presenter: the payment-method dialog and the bonus switch call checkMoney,
 * and the confirm button calls doOnlineOrder. Codes 111, 112 and 113 returned by a later screen
 * are passed back to this screen's caller with the same code and the ONLINE_PAYMENT_BTN extra.
 */
package tw.com.belveren.core.accessible.originalpayment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.originalpayment.adapter.PaymentConfirmButtonsAdapter
import tw.com.belveren.core.accessible.originalpayment.model.BonusShowState
import tw.com.belveren.core.accessible.originalpayment.model.OnlinePaymentModel
import tw.com.belveren.core.accessible.originalpayment.presenter.OnlinePaymentPresenter
import tw.com.belveren.core.api.res.model.DefaultPayInfo
import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityOnlinePaymentBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethodListDialog
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.ActivityUtil
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.glide.GlideUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.verify.VerifySecurityType
import tw.com.belveren.core.manager.BelverenFunctionEntry
import v1.Beagle

/**
 * 線上付款 Activity
 */
class OnlinePaymentActivity : BaseActivity() {

    private var REQ_CODE_VERIFY_SECURITY_COMMON = 0

    /**
     * Assigned in initComponents, so it is usable only after onCreate has run.
     */
    private lateinit var appBarUpdater: BaseAppBarUpdater

    /**
     * mPresenter, mModel and binding are all assigned in onCreate; any setter below that is called
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: OnlinePaymentPresenter

    lateinit var mModel: OnlinePaymentModel

    lateinit var binding: BelverenSdkActivityOnlinePaymentBinding

    private var buttonsAdapter: PaymentConfirmButtonsAdapter? = null

    /**
     * 是否 需要關閉 前端 WebView
     */
    private val isNeedCloseFrontWebViewByPaymentSuccess: Boolean by lazy {
        // Read once, on first access. It is true only when the Activity-based startActivity was
        // called with isFromJs = true; the other two launchers never put this extra, so it
        // defaults to false.
        intent.getBooleanExtra(FIELD_IS_FROM_JS, false)
    }

    /**
     * Gives the presenter the live switch view. It is re-read from binding on each access.
     */
    val bonusSwitch: SwitchMaterial
        get() {
            return binding.bonusSwitch
        }

    /**
     * Only disables the button, so whatever label it had before stays, for example the
     * balance-not-enough text.
     */
    fun setBtnEnableFalse() {
        LogUtil.log("付款", "setBtnEnableFalse")
        binding.btnOk.isEnabled = false
    }

    /**
     * setBtnEnableTrue is what puts the confirm-to-pay label back after this.
     */
    fun setBtnEnableFalse_noMoney() {
        LogUtil.log("付款", "setBtnEnableFalse_noMoney")
        binding.btnOk.isEnabled = false
        binding.btnOk.text = BelveRenCoreInjects.getString(R.string.pp_sdk_balance_is_not_enough)
    }

    fun setBtnEnableTrue() {
        LogUtil.log("付款", "setBtnEnableTrue")
        binding.btnOk.isEnabled = true
        binding.btnOk.text = BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_to_pay)
    }

    /**
     * Only enables the switch; its checked state and the model flag are left as they are.
     */
    fun setBonusSwitchTrue() {
        binding.bonusSwitch.isEnabled = true
    }

    /**
     * 需要把 switch 相關按鈕都設為 disable／off
     */
    fun setBonusSwitchDisable() {
        // The model flag and the view are both reset because the switch's touch listener decides
        // from mModel.bonusSwitch, not from the view. If they disagree, the next tap goes the
        // wrong way.
        mModel.bonusSwitch.set(false)
        binding.bonusSwitch.isChecked = false
        binding.bonusSwitch.isEnabled = false

        // 恢復成 原始金額
        mModel.realAmount.set(mModel.apiTradeAmount.get())
        // The discount text is a fixed literal, the same one the touch listener writes when the
        // bonus is turned off.
        mModel.discountAmt.set("-$ 0")
    }

    /**
     * The switch row and its divider line are hidden or shown together.
     */
    private fun setBonusListLayoutGone() {
        binding.switchUI.visibility = View.GONE
        binding.switchLineUI.visibility = View.GONE
    }

    private fun setBonusListLayoutVisible() {
        binding.switchUI.visibility = View.VISIBLE
        binding.switchLineUI.visibility = View.VISIBLE
    }

    fun setEdtAmountFalse() {
        binding.edtAmount.isEnabled = false
    }

    fun setEdtAmountTrue() {
        binding.edtAmount.isEnabled = true
    }

    /**
     * Only moves the cursor to the end of a string of this length; it does not set the text. str
     * is expected to match the field's current text, because setSelection past the text length
     * throws.
     */
    fun setEdtAmount(str: String) {
        binding.edtAmount.setSelection(str.length)
    }

    /**
     * Built once, on first tap, so the callbacks below are registered once and the same dialog
     * instance is reused on every open.
     */
    private val paymentMethodSelectorDialog: SelectPaymentMethodListDialog by lazy {
        val dialog = SelectPaymentMethodListDialog.newInstance(false, true)
        dialog.addUpdatePaymentMethodSelector(object : SelectPaymentMethodListDialog.ChangePaymentMethodCallback {
            override fun changedPaymentMethodSelected(defaultPayInfo: DefaultPayInfo) {
                // The model and the cached order info are updated before setPaymentUI. That method
                // looks the method up through getPaymentMethodModelByPayID on this same response,
                // so it sees the new choice. checkMoney then re-evaluates the amounts for the new
                // method.
                mModel.payID.set(defaultPayInfo.payID)
                mModel.paymentType.set(defaultPayInfo.paymentType)

                mModel.resGetOnlineOrderInfo.defaultPayInfo = defaultPayInfo

                setPaymentUI(mModel.resGetOnlineOrderInfo)
                mPresenter.checkMoney()
            }
        })

        dialog.addNewPaymentMethodWay(object : SelectPaymentMethodListDialog.AddNewMethodCallback {
            override fun actionToAddNewPaymentMethod() {
                // Returns through paymentSettingActivityResultLauncher, so the order info is
                // reloaded when the user comes back.
                BelverenFunctionEntry.goToPaymentSetting(
                    this@OnlinePaymentActivity,
                    paymentSettingActivityResultLauncher
                )
            }

            override fun actionToTopUp() {
                // Uses the dialog's host activity, so it requires the dialog to still be attached;
                // requireActivity throws otherwise. An empty string is passed as the second
                // argument.
                BelverenFunctionEntry.goToTopUp(
                    dialog.requireActivity(),
                    "",
                    paymentSettingActivityResultLauncher
                )
            }
        })
        dialog
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. The result code is ignored, so the order info is reloaded even if
     * the user cancels.
     */
    val paymentSettingActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            LogUtil.log("backEvent", "paymentSettingActivityResultLauncher")
            mPresenter.onGetGetOnlineOrderInfo()
        }

    val mFinishResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a RESULT_OK from the child closes this screen with RESULT_OK; any other result
            // leaves it open.
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

    /**
     * The request codes here are the same 111/112/113 constants that are then used as result
     * codes. The child's resultCode is never checked, and an unknown request code does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.log("付款-OnlinePaymentActivity", "OnlinePaymentActivity-onActivityResult")
        LogUtil.log(
            "付款-OnlinePaymentActivity",
            "requestCode = $requestCode ,resultCode = $resultCode"
        )
        when (requestCode) {
            ONLINE_PAYMENT_SUCCESS_INT -> {
                LogUtil.log("付款-OnlinePaymentActivity", "ONLINE_PAYMENT_SUCCESS_INT")
                LogUtil.log(
                    "付款-OnlinePaymentActivity",
                    "ONLINE_PAYMENT_BTN = ${data?.getStringExtra("ONLINE_PAYMENT_BTN")}"
                )
                // Only when launched with FIELD_IS_FROM_JS true. In that case the web view,
                // scanner and notification screens opened earlier are also closed.
                if (isNeedCloseFrontWebViewByPaymentSuccess) {
                    ActivityUtil.closeAllWebViewActivity() // 關閉前面所有 WebView
                    ActivityUtil.closeGasFeeScannerActivity() // 關閉前面所有 掃碼繳費 Activity
                    ActivityUtil.closeNotificationActivity() // 關閉前面所有 通知頁 Activity
                }

                // putExtra returns the launching Intent itself. The result therefore carries this
                // screen's own extras (barcode, titles) plus the button extra copied from the
                // child, which may be null.
                finishMe(
                    ONLINE_PAYMENT_SUCCESS_INT,
                    intent.putExtra("ONLINE_PAYMENT_BTN", data?.getStringExtra("ONLINE_PAYMENT_BTN"))
                )

            }

            ONLINE_PAYMENT_CANCEL_INT -> {
                LogUtil.log("付款-OnlinePaymentActivity", "ONLINE_PAYMENT_CANCEL_INT")
                // Stored on the model first and then read back, the same way BackEvent reports it.
                mModel.ONLINE_PAYMENT_BTN.set(data?.getStringExtra("ONLINE_PAYMENT_BTN"))
                finishMe(
                    ONLINE_PAYMENT_CANCEL_INT,
                    intent.putExtra("ONLINE_PAYMENT_BTN", mModel.ONLINE_PAYMENT_BTN.get())
                )
            }

            ONLINE_PAYMENT_FAIL_INT -> {
                LogUtil.log("付款-OnlinePaymentActivity", "ONLINE_PAYMENT_FAIL_INT")

                finishMe(
                    ONLINE_PAYMENT_FAIL_INT,
                    intent.putExtra("ONLINE_PAYMENT_BTN", data?.getStringExtra("ONLINE_PAYMENT_BTN"))
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S2026S, Beagle.ScreenTag.S2026E)

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout.belveren_sdk_activity_online_payment
        )

        // The !! throws NullPointerException if the extra is missing. The Fragment launcher can
        // put a null barcode here, while the other two titles always get a default there.
        val barcode = intent.getStringExtra(FIELD_BARCODE)!!

        val additionalButtonTitle = intent.getStringExtra(FIELD_ADDITIONAL_BUTTON_TITLE)!!

        val okButtonTitle = intent.getStringExtra(FIELD_OK_BUTTON_TITLE)!!

        // Model and presenter must exist before the binding variables are set. presenter.init runs
        // last so that views, listeners and observers are ready for anything it pushes.
        mModel = OnlinePaymentModel()
        mPresenter = OnlinePaymentPresenter(
            barcode,
            additionalButtonTitle,
            okButtonTitle,
            this@OnlinePaymentActivity, mModel, PrefsDataSource
        )

        binding.mModel = mModel
        binding.mPresenter = mPresenter

        initComponents()

        bonusListListener()

        mPresenter.init()
    }

    private fun initComponents() {
        setCustomOnBackPressed {
            BackEvent()
            false
        }
        // 設置 標題
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_payment_info), false)
        appBarUpdater.toolbarLayout.setBtnBackVisibility(true)
        // Routed through the dispatcher so the toolbar arrow takes the same BackEvent path as the
        // system back.
        appBarUpdater.toolbarLayout.setBtnBackOnClick {
            onBackPressedDispatcher.onBackPressed()
        }

        // 付款方式選擇
        binding.selectPaymentmethod.noDoubleClick {
            // The latest order info is handed over on every open. The isVisible check keeps the
            // single cached instance from being shown twice.
            paymentMethodSelectorDialog.setPaymentInfo(mModel.resGetOnlineOrderInfo)
            if (paymentMethodSelectorDialog.isVisible.not()) {
                paymentMethodSelectorDialog.show(
                    supportFragmentManager,
                    "paymentMethodSelectorDialog"
                )
            }

            tag(Beagle.ActionTag.A2045)

        }

        // Returning true consumes every touch, so the switch never toggles itself. Its state
        // changes only through the model and code here. The branch runs on ACTION_UP only.
        bonusSwitch.setOnTouchListener { it, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Saves the inverse of the view's current state, that is, the state the user is
                // moving to. For example, an unchecked view saves true.
                PrefsDataSource.setPaymentSwitchStatus(!binding.bonusSwitch.isChecked)

                // Throws if the model flag was never set.
                val bonusSwitch = mModel.bonusSwitch.get()!!

                // Example: with the flag true, the amount goes back to apiTradeAmount, the
                // discount to zero, and the flag to false. With the flag false, apiRealAmount and
                // apiDiscountAmt are applied, the flag becomes true, and the alert is shown.
                if (bonusSwitch) {
                    // 恢復成 原始金額
                    val originalAmountForCalc = mModel.apiTradeAmount.get()
                    mModel.realAmount.set(originalAmountForCalc)
                    mModel.discountAmt.set("-$ 0")
                    mModel.bonusSwitch.set(false)
                } else {
                    mModel.realAmount.set(mModel.apiRealAmount.get())
                    mModel.discountAmt.set(mModel.apiDiscountAmt.get())
                    mModel.bonusSwitch.set(true) // 和 switch 狀態相反

                    // 開啟 警語
                    val bonusSwitch = mModel.bonusSwitch.get()!!

                    PaymentUtility.openBonusAlert(
                        this,
                        bonusSwitch
                    )
                }

                // Called after the amounts change so that the confirm button reflects the new
                // realAmount.
                mPresenter.checkMoney()

                tag(Beagle.ActionTag.A2046)

            }
            true
        }

        binding.btnOk.noDoubleClick {
            // The order is placed only from the callback given to the security check, never
            // directly on the click.
            startVerifySecurityCheckAndToGo(this, VerifySecurityType.Common) {
                mPresenter.doOnlineOrder()
            }
        }
    }

    /**
     * Reports cancel to the caller, together with whatever button value the model holds, possibly
     * null.
     */
    fun BackEvent() {
        finishMe(
            ONLINE_PAYMENT_CANCEL_INT,
            intent.putExtra("ONLINE_PAYMENT_BTN", mModel.ONLINE_PAYMENT_BTN.get())
        )
        tag(Beagle.ActionTag.A2044)
    }

    /**
     * Every caller in this class passes both arguments explicitly, so the defaults are not used
     * here.
     */
    private fun finishMe(resultCode: Int = Activity.RESULT_OK, data: Intent? = null) {
        setResult(resultCode, data)
        finish()
    }

    /**
     * A null response or an unmatched payID leaves the UI untouched. isDisable is stored as 1 or
     * 0. A disabled method shows its tag and disables the button, but this method never re-enables
     * it for an enabled one.
     */
    fun setPaymentUI(resDecObj: ResGetOnlineOrderInfo?) {
        if (null != resDecObj) {
            val paymentMethodModel = resDecObj.getPaymentMethodModelByPayID(this)
            if (null != paymentMethodModel) {
                mModel.isDisable.set(if (paymentMethodModel.isDisabled) 1 else 0)
                binding.tvDisableTag.visibility =
                    if (paymentMethodModel.isDisabled) View.VISIBLE else View.GONE

                if (paymentMethodModel.isDisabled) {
                    binding.tvDisableTag.text = paymentMethodModel.disableTag
                    setBtnEnableFalse()
                }

                binding.imgCode.setImageResource(paymentMethodModel.iconResId)
                binding.txtPaymentName.text = paymentMethodModel.name
                binding.txtPaymentCode.text = paymentMethodModel.desc
            }
        }
    }

    /**
     * 設定 商家 或者 交易 圖片
     *
     * @param imgUrl 商家 或者 交易 圖片
     */
    fun setImg(imgUrl: String) {
        // Uses the view's current width and height; if called before the first layout pass, both
        // are 0.
        GlideUtil.setCenterCropImage(
            this,
            imgUrl,
            binding.img.width,
            binding.img.height,
            binding.img
        )
    }

    fun setEscrowUI(isEscrow: Boolean) {
        // Launching on MainScope posts the visibility change to the main thread, so it can be
        // called from a background thread. A new scope is created on every call.
        MainScope().launch {
            if (isEscrow) {
                binding.EscrowUI.visibility = View.VISIBLE
            } else {
                binding.EscrowUI.visibility = View.GONE
            }
        }
    }

    private fun bonusListListener() {
        // Each state sets the whole bonus area. NOT_FAMILY_MEMBER hides the switch, GET_BONUS_FAIL
        // shows placeholder values and disables it, FROM_FAMILY_MART hides the row, FROM_SECOND
        // and UNUSABLE gray it out and show the unable message, and every other state uses the
        // normal colors.
        mModel.bonusShowState.observe(this@OnlinePaymentActivity) {
            when (it) {
                BonusShowState.NOT_FAMILY_MEMBER -> {
                    // 非 Family Member
                    binding.tvBonusPoints.text =
                        BelveRenCoreInjects.getString(R.string.pp_sdk_unbind_family_member)
                    binding.tvSoonPointsDetail.visibility = View.GONE
                    binding.tvBonusAmount.visibility = View.GONE
                    setBonusViewColor(true)
                    setVisibleBonusUnableMsg(false)
                    binding.tvBonusIcon.isEnabled = true
                    bonusSwitch.visibility = View.GONE
                }

                BonusShowState.GET_BONUS_FAIL -> {
                    // "--" fills the numeric slot of both format strings when the points could not
                    // be loaded.
                    val pointsWithPointsAmount =
                        String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_with_point), "--")
                    val pointsWithActuallyAmount =
                        String.format(
                            BelveRenCoreInjects.getString(R.string.pp_sdk_with_dollars),
                            "--"
                        )
                    binding.tvBonusPoints.text = pointsWithPointsAmount
                    binding.tvBonusAmount.text = pointsWithActuallyAmount
                    binding.tvBonusAmount.visibility = View.VISIBLE
                    binding.tvSoonPointsDetail.text =
                        BelveRenCoreInjects.getString(R.string.pp_sdk_bonus_switch_layout_error)
                    binding.tvBonusIcon.isEnabled = false
                    binding.bonusSwitch.isEnabled = false

                    // Tapping shows a maintenance notice, and dismissing it forces the view back
                    // to unchecked.
                    bonusSwitch.noDoubleClick {
                        AlertUtil.show(
                            this,
                            BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                            BelveRenCoreInjects.getString(R.string.pp_sdk_bonus_is_maintaining),
                            { _, _ ->
                                binding.bonusSwitch.isChecked = false
                            },
                            BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
                        )
                    }
                    setBonusViewColor(true)
                    setVisibleBonusUnableMsg(false)
                }

                BonusShowState.FROM_FAMILY_MART -> {
                    // Only the row and the message change here; colors and the switch state keep
                    // their previous values.
                    setBonusListLayoutGone()
                    setVisibleBonusUnableMsg(false)
                }

                BonusShowState.FROM_SECOND, BonusShowState.UNUSABLE -> {
                    setBonusListLayoutVisible()
                    setBonusViewColor(true)
                    setVisibleBonusUnableMsg(true)
                    binding.tvBonusIcon.isEnabled = false
                    bonusSwitch.isEnabled = false
                    // Only the view is unchecked here; mModel.bonusSwitch is not touched.
                    bonusSwitch.isChecked = false
                    binding.tvBonusAmount.visibility = View.VISIBLE
                }

                else -> {
                    setBonusViewColor(false)
                    setVisibleBonusUnableMsg(false)
                    binding.tvBonusIcon.isEnabled = true
                    binding.tvBonusAmount.visibility = View.VISIBLE
                }
            }
        }

        // The points and amount labels are refilled with comma-formatted values on every change,
        // overwriting the placeholders set in GET_BONUS_FAIL.
        mModel.bonusPoint.observe(this@OnlinePaymentActivity) {
            binding.tvBonusPoints.text =
                String.format(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_with_point),
                    AmountUtil.addComma(it)
                )
        }

        mModel.bonusPointAmount.observe(this@OnlinePaymentActivity) {
            binding.tvBonusAmount.text =
                String.format(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_with_dollars),
                    AmountUtil.addComma(it)
                )
        }

        mModel.bonusSoonPointsAndDate.observe(this@OnlinePaymentActivity) {
            // The pair's first value is the points and the second the date; both are passed to the
            // format in that order.
            val point = it.first
            val date = it.second
            binding.tvSoonPointsDetail.text = String.format(
                BelveRenCoreInjects.getString(R.string.pp_sdk_bonus_soon_points),
                point, date
            )
        }
    }

    private fun setBonusViewColor(isGray: Boolean) {
        if (isGray) {
            // The gray look uses one color for all three labels, while the normal look uses three
            // different colors.
            val colorGray = ContextCompat.getColor(this, R.color.belveren_sdk_transparent_20)
            binding.tvBonusPoints.setTextColor(colorGray)
            binding.tvBonusAmount.setTextColor(colorGray)
            binding.tvSoonPointsDetail.setTextColor(colorGray)
        } else {
            binding.tvBonusPoints.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.belveren_sdk_black_000000
                )
            )
            binding.tvBonusAmount.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.primary_300_branding
                )
            )
            binding.tvSoonPointsDetail.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.belveren_sdk_gray_4D4D4D
                )
            )
        }
    }

    private fun setVisibleBonusUnableMsg(isVisible: Boolean) {
        // Shown only for FROM_SECOND and UNUSABLE; every other state hides it.
        binding.SwitchMsg.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * These are the Intent extra keys shared by the launchers below and read back in onCreate
         * and by isNeedCloseFrontWebViewByPaymentSuccess.
         */
        const val FIELD_BARCODE = "FIELD_BARCODE"
        const val FIELD_ADDITIONAL_BUTTON_TITLE = "FIELD_ADDITIONAL_BUTTON_TITLE"
        const val FIELD_OK_BUTTON_TITLE = "FIELD_OK_BUTTON_TITLE"
        const val FIELD_IS_FROM_JS = "FIELD_IS_FROM_JS"

        const val FIELD_IS_VERIFY_SECURITY = "FIELD_IS_VERIFY_SECURITY"

        // 成功
        const val ONLINE_PAYMENT_SUCCESS_INT = 111

        // 取消
        const val ONLINE_PAYMENT_CANCEL_INT = 112

        // 交易失敗
        const val ONLINE_PAYMENT_FAIL_INT = 113

        private const val REQ_CODE_TO_ADD_PAYMENT_METHOD = 101

        /**
         * 啟動 付款馬流程
         *
         * @param activity 跳轉 來源 Activity
         * @param requestCode 跳轉 識別碼
         * @param barCode QR Code
         * @param additionalButtonTitle 需要 多一個 按鈕 的 標題
         * @param okButtonTitle 確認付款 按鈕 的 標題
         * @param isVerifySecurity 驗證安全狀態
         */
        fun startActivityForResult(
            activity: Activity,
            requestCode: Int,
            barCode: String,
            additionalButtonTitle: String,
            okButtonTitle: String,
            isVerifySecurity : Boolean = false
        ) {
            // The caller receives 111, 112 or 113 in its onActivityResult. FIELD_IS_FROM_JS is not
            // put here, so earlier web views are never closed on success.
            val intent = Intent(activity, OnlinePaymentActivity::class.java)
            intent.putExtra(FIELD_BARCODE, barCode)
            intent.putExtra(FIELD_ADDITIONAL_BUTTON_TITLE, additionalButtonTitle)
            intent.putExtra(FIELD_OK_BUTTON_TITLE, okButtonTitle)
            intent.putExtra(FIELD_IS_VERIFY_SECURITY,isVerifySecurity)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * 啟動 付款馬流程
         *
         * @param activity 跳轉 來源 Activity
         * @param barCode QR Code
         * @param additionalButtonTitle 需要 多一個 按鈕 的 標題
         * @param okButtonTitle 確認付款 按鈕 的 標題
         * @param isFromJs 是否來自 JS 觸發
         */
        fun startActivity(
            activity: Activity,
            barCode: String,
            additionalButtonTitle: String,
            okButtonTitle: String,
            isFromJs: Boolean = false,
            isVerifySecurity : Boolean = false
        ) {
            // Started without a request code, so the codes passed to setResult reach no caller.
            val intent = Intent(activity, OnlinePaymentActivity::class.java)
            intent.putExtra(FIELD_BARCODE, barCode)
            intent.putExtra(FIELD_ADDITIONAL_BUTTON_TITLE, additionalButtonTitle)
            intent.putExtra(FIELD_OK_BUTTON_TITLE, okButtonTitle)
            intent.putExtra(FIELD_IS_FROM_JS, isFromJs)
            intent.putExtra(FIELD_IS_VERIFY_SECURITY,isVerifySecurity)
            activity.startActivity(intent)
        }

        /**
         * 啟動 付款馬流程
         *
         * @param fragment 跳轉 來源 Fragment
         * @param barCode QR Code
         * @param additionalButtonTitle 需要 多一個 按鈕 的 標題
         * @param okButtonTitle 確認付款 按鈕 的 標題
         */
        fun startActivity(
            fragment: Fragment,
            barCode: String?,
            additionalButtonTitle: String? = null,
            okButtonTitle: String? = null
        ) {
            // A null barCode is stored as null and makes onCreate throw. Missing titles default to
            // an empty string and the OK string.
            val intent = Intent(fragment.context, OnlinePaymentActivity::class.java)
            intent.putExtra(FIELD_BARCODE, barCode)
            intent.putExtra(FIELD_ADDITIONAL_BUTTON_TITLE, additionalButtonTitle ?: "")
            intent.putExtra(
                FIELD_OK_BUTTON_TITLE,
                okButtonTitle ?: BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
            )
            fragment.startActivity(intent)
        }
    }
}
