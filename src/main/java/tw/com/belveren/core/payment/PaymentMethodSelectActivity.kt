/*
 * Shows a list of payment methods (the BelveRen account, linked bank accounts and credit cards)
 * and returns the user's choice to the caller through setResult. onCreate takes either a
 * BasePaymentInfoModel passed in the Intent and renders it at once through setData, or starts a
 * network fetch. The fetch loads member payment info, forward-scan info or online-order info,
 * depending on the scanned QR code and its type. Rows are inflated into binding.paymentmmethodui,
 * and a row click writes the choice into the shared PaymentMethodSelectModel. Closing paths run
 * through animateCloseActivity, and the result is only set inside the block passed to it.
 */
package tw.com.belveren.core.payment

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
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.belveren.trackingsdk.tag

import java.io.Serializable
import java.util.ArrayList

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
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
import tw.com.belveren.core.api.res.model.PaymentType
import tw.com.belveren.core.api.res.model.ResGetForwardScanInfo
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo
import tw.com.belveren.core.config.dynamic.SystemFeatureSwitch
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentMethodSelectBinding
import tw.com.belveren.core.payment.model.PaymentMethodSelectModel
import tw.com.belveren.core.payment.presenter.PaymentMethodSelectPresenter
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.animateVerticalDropOut
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil

import v1.Beagle

/**
 * All screen state is kept in mModel, which the data-binding layout also reads. The list
 * container's child order (account, banks, cards, then the optional add item) is what the click
 * wiring in setData depends on.
 */
class PaymentMethodSelectActivity : Activity() {

    /**
     * Assigned in onCreate from DataBindingUtil.setContentView; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BelverenSdkActivityPaymentMethodSelectBinding

    /**
     * Not private, so code outside this class can reach it; it holds the selected payID,
     * paymentType, cardType, paymentCode and the fetched response objects that backEvent returns.
     */
    lateinit var mModel: PaymentMethodSelectModel
    private lateinit var mPresenter: PaymentMethodSelectPresenter
    /**
     * Shared by the three fetch methods, each of which calls init() on it before callApi;
     * callUpdateMemberPreferencesApi uses its own NetworkApiProcess instead.
     */
    lateinit var mApiProcess: NetworkApiProcess
    private lateinit var mContext: Context

    /**
     * Setup order matters: binding and model first, then Intent extras into the model, then
     * mApiProcess, and only then the branch that may start a network call using mApiProcess.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Screen-start tracking tag, paired with S2003E in onDestroy.
        tag(Beagle.ScreenTag.S2003S)
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.belveren_sdk_activity_payment_method_select
        ).also {
            // The cast assumes the layout's generated binding class; a different layout would
            // throw ClassCastException here.
            binding = it as BelverenSdkActivityPaymentMethodSelectBinding
        }
        mContext = this
        mModel =
            PaymentMethodSelectModel()
        mPresenter = PaymentMethodSelectPresenter(this, mModel)

        // Handing the model and presenter to the binding lets the layout's expressions read and
        // react to the observable fields set below.
        binding.mModel = mModel
        binding.mPresenter = mPresenter

        // barCode stays null when the SCAN_QRCODE extra is absent, which is the non-QR path in
        // onGetMemberPreferences.
        mModel.barCode.set(intent.getStringExtra(SCAN_QRCODE))
        // The top-up button is visible unless the caller explicitly passes false.
        mModel.isTopupVisible.set(intent.getBooleanExtra(TOP_UP_BTN_VISIBLE, true))
        mApiProcess = NetworkApiProcess(this)

        // With a BasePaymentInfoModel in the Intent (the ActivityResultLauncher overload), rows
        // are built from it with no network call; otherwise data is fetched.
        if (intent.getSerializableExtra(BASE_PAYMENT_INFO) as? BasePaymentInfoModel == null) {
            onGetMemberPreferences()
        } else {
            (intent.getSerializableExtra(BASE_PAYMENT_INFO) as? BasePaymentInfoModel)?.let {
                setBasePaymentInfoModel(it)
            }
        }

    }

    /**
     * Renders from caller-supplied data. The default paymentType here is 1, whereas
     * onGetMemberPreferences defaults to 0 when the extra is missing.
     */
    fun setBasePaymentInfoModel(basePaymentInfoModel: BasePaymentInfoModel) {
        mModel.payID.set(intent.getStringExtra(DEFAULT_PAYID))
        mModel.paymentType.set(intent.getIntExtra(DEFAULT_PAYMENTTYPE, 1))

        // Setting paymentInfoModel changes what a row click does: with it present, the click
        // closes via backEvent instead of saving preferences first.
        mModel.paymentInfoModel = basePaymentInfoModel

        // Each of belveRenInfo, acctLinkList and credtiCardList must be non-null; a null one
        // throws NullPointerException before any row is drawn.
        setData(
            basePaymentInfoModel.belveRenInfo!!,
            basePaymentInfoModel.acctLinkList!!,
            basePaymentInfoModel.credtiCardList!!
        )
    }

    val prefs = PrefsDataSource

    /**
     * Loads the member's payment methods when no QR code was passed; the request and its handling
     * come from GetMemberPaymentInfoApiCall and GetMemberPaymentInfoCallback.
     */
    fun onGetMemberPaymentInfo() {

        // MainScope runs on the main dispatcher, so the launched block starts on the UI thread.
        MainScope().launch {

            val process = mApiProcess.init()

            val apiCall = newApiCall_GetMemberPaymentInfo()

            val apiCallback = newApiCallback_GetMemberPaymentInfo()

            mApiProcess.callApi(
                process,
                apiCall,
                apiCallback
            )
        }
    }

    /**
     * Back is routed through backEvent so the drop-out animation plays and a result is set, rather
     * than a plain finish.
     */
    override fun onBackPressed() {
        backEvent()
    }

    /**
     * Builds the result after the close animation. Returning RESULT_OK needs a row to have been
     * selected; otherwise RESULT_FIRST_USER with an empty Intent tells the caller nothing was
     * chosen.
     */
    fun backEvent() {
        animateCloseActivity {
            // paymentCode is set in this class only by a row click in setData, so backing out
            // before any choice takes the else branch.
            if (mModel.paymentCode.get() != null) {
                val resultIntent = Intent()
                // These non-null assertions rely on the row click setting paymentCode,
                // paymentCodeName, paymentType and payID together.
                resultIntent.putExtra(PAYMENTTYPE_CODE, mModel.paymentCode.get()!!)
                resultIntent.putExtra(PAYMENTTYPE_NAME, mModel.paymentCodeName.get()!!)
                resultIntent.putExtra(PAYMENTTYPE, mModel.paymentType.get()!!)
                resultIntent.putExtra(PAYID, mModel.payID.get()!!)
                // CARD_TYPE is only added when a type is known, which the row click does only for
                // credit-card rows.
                if (mModel.cardType.get() != null) {
                    resultIntent.putExtra(CARD_TYPE, mModel.cardType.get()!!)
                }
                // Uses a literal key rather than a companion constant; a null bonusID is still put
                // as a null extra.
                resultIntent.putExtra("BONUSID", mModel.bonusID.get() as Serializable?)

                // A non-blank barCode means this screen was opened from a QR scan, so the returned
                // response is the one matching the QR type rather than the member payment info.
                if (mModel.barCode.get() != null && mModel.barCode.get()!!.isNotBlank()) {
                    LogUtil.log(
                        "付款方式-返頁",
                        "QRCODE_TYPE = ${intent.getSerializableExtra(QRCODE_TYPE)}"
                    )
                    // The non-null assertion requires QRCODE_TYPE whenever SCAN_QRCODE is present,
                    // as the QR overload of startActivityResult always supplies both.
                    if (intent.getSerializableExtra(QRCODE_TYPE)!! == QRCodeType.FORWARDSACN) {

                        resultIntent.putExtra(
                            RES_PAYMENT_INFO,
                            mModel.resGetForwardScanInfo as Serializable?
                        )
                    } else if (intent.getSerializableExtra(QRCODE_TYPE)!! == QRCodeType.ONLINE) {
                        resultIntent.putExtra(
                            RES_PAYMENT_INFO,
                            mModel.resGetOnlineOrderInfo as Serializable?
                        )
                    } else {
                        LogUtil.log("付款方式-返頁", "無回傳資料")
                    }
                } else {
                    // The guard avoids reading an unset response when member payment info was
                    // never fetched, for example when data came in via BASE_PAYMENT_INFO.
                    if (mModel.isResGetMemberPaymentInfoInitialized) {
                        resultIntent.putExtra(
                            RES_PAYMENT_INFO,
                            mModel.resGetMemberPaymentInfo as Serializable?
                        )
                    }
                }
                // RES_PAYMENT_INFO carries whichever response object applies; the caller must know
                // which type to expect from how it launched this screen.
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            } else {
                val resultIntent = Intent()

                // RESULT_FIRST_USER, not RESULT_CANCELED, separates closing without a choice from
                // a system cancel.
                setResult(Activity.RESULT_FIRST_USER, resultIntent)
                finish()
            }
            // Runs after finish() was requested, clearing the window background so it does not
            // show while the activity exits.
            getWindow().setBackgroundDrawableResource(R.color.belveren_sdk_transparent)
        }
    }

    /**
     * Factory for the request object that onGetMemberPaymentInfo passes to callApi.
     */
    private fun newApiCall_GetMemberPaymentInfo(): CommonApiCall {
        return GetMemberPaymentInfoApiCall()
    }

    /**
     * The callback receives this activity, so it can act on the screen when the response arrives.
     */
    private fun newApiCallback_GetMemberPaymentInfo(): CommonApiCallback<BaseRequest, ResGetMemberPaymentInfo> {
        return GetMemberPaymentInfoCallback(this)
    }

    /**
     * Chooses which fetch to run. An absent or empty barCode loads the member's payment info;
     * otherwise QRCODE_TYPE picks the forward-scan or online-order request.
     */
    private fun onGetMemberPreferences() {
        // PAYID and DEFAULT_PAYID are both the string "PAYID", so this reads the payID the
        // launcher stored under DEFAULT_PAYID.
        mModel.paymentType.set(intent.getIntExtra(DEFAULT_PAYMENTTYPE, 0))
        mModel.payID.set(intent.getStringExtra(PAYID))
        LogUtil.log("付款方式", "mModel.BarCode.get() = ${mModel.barCode.get()}")
        if (mModel.barCode.get() == null || mModel.barCode.get() == "") {
            onGetMemberPaymentInfo()
        } else {

            LogUtil.log("付款方式", "QRCODE_TYPE = ${intent.getSerializableExtra(QRCODE_TYPE)}")

            // The non-null assertion throws when a barcode arrives without QRCODE_TYPE.
            if (intent.getSerializableExtra(QRCODE_TYPE)!! == QRCodeType.FORWARDSACN) {
                onGetForwardScanInfo()
            } else if (intent.getSerializableExtra(QRCODE_TYPE)!! == QRCodeType.ONLINE) {
                onGetGetOnlineOrderInfo()
            } else {
                // An unknown type only logs, so no request is made and no rows are drawn.
                LogUtil.log("付款方式", "無QRCODE_TYPE = ${intent.getStringExtra(QRCODE_TYPE)}")
            }
        }
    }

    /**
     * Persists the chosen method. It uses a fresh NetworkApiProcess whose uiComponent is given to
     * launchProgress, so a progress indicator can wrap action.run().
     */
    fun callUpdateMemberPreferencesApi(paymentType: Int?, payID: String?) {
        var process: NetworkApiProcess = NetworkApiProcess(this)
        val action = CallUpdateMemberPreferencesApi(process, this, paymentType, payID)
        MainScope().launchProgress(
            process.uiComponent,
            block = { action.run() }
        )
    }

    /**
     * Builds the callback that carries the chosen paymentType and payID along with the
     * update-preferences request.
     */
    fun newApiCallback_UpdateMemberPreferences(
        paymentType: Int?,
        payID: String?
    ): CommonApiCallback<ReqUpdateMemberPreferences, BaseResponse> {
        var apiCallback = MemberPreferencesUpdateCallback(this, paymentType, payID)
        return apiCallback
    }

    /**
     * Same init, call and callback sequence as onGetMemberPaymentInfo, used for the FORWARDSACN QR
     * type.
     */
    fun onGetForwardScanInfo() {
        MainScope().launch {

            val process = mApiProcess.init()

            val apiCall = newApiCall_GetForwardScanInfo()

            val apiCallback = newApiCallback_GetForwardScanInfo()

            mApiProcess.callApi(
                process,
                apiCall,
                apiCallback
            )
        }
    }

    private fun newApiCall_GetForwardScanInfo(): CommonApiCall {

        return GetForwardScanInfoApiCall()
    }

    private fun newApiCallback_GetForwardScanInfo(): CommonApiCallback<ReqGetForwardScanInfo, ResGetForwardScanInfo> {

        return GetForwardScanInfoCallback(this)
    }

    /**
     * Same sequence for the ONLINE QR type, with the online-order request and callback.
     */
    fun onGetGetOnlineOrderInfo() {
        MainScope().launch {

            val process = mApiProcess.init()

            val apiCall = newApiCall_GetOnlineOrderInfo()

            val apiCallback = newApiCallback_GetOnlineOrderInfo()

            mApiProcess.callApi(
                process,
                apiCall,
                apiCallback
            )
        }
    }

    private fun newApiCall_GetOnlineOrderInfo(): CommonApiCall {
        return GetOnlineOrderInfoApiCall()
    }

    private fun newApiCallback_GetOnlineOrderInfo(): CommonApiCallback<ReqGetOnlineOrderInfo, ResGetOnlineOrderInfo> {
        return GetOnlineOrderInfoCallback(this)
    }

    /**
     * Appends one inflated row per method to paymentmmethodui, in order: account, banks, cards,
     * then the optional add item. It then wires click handlers by child index. Each row stores its
     * type and payID in hidden text views, which the click handler reads back. Rows are appended
     * without clearing the container first.
     */
    fun setData(
        mBelveRenInfo: BelveRenInfo?,
        mBankList: ArrayList<AcctLinkList>?,
        mCreditCardList: ArrayList<CreditCardList>?
    ) {
        val inflater = LayoutInflater.from(this)


        // A null mBelveRenInfo leaves out the account row and its section title entirely.
        mBelveRenInfo?.let {
            val v = inflater.inflate(R.layout.belveren_sdk_payment_method_belveren_item, null)
            val hintPaymentType = v.findViewById(R.id.hintPaymentType) as TextView
            // Hidden per-row type: 1 BelveRen account, 3 bank account, 2 credit card. The click
            // handler parses it back to an Int.
            hintPaymentType.text = "1"
            val hintPayID = v.findViewById(R.id.hintPayID) as TextView
            hintPayID.text = mBelveRenInfo.payID
            // The disable description is filled in but hidden a few lines below; only the mask and
            // maintain tag signal a disabled account row.
            val txtDisable = v.findViewById(R.id.DisableDesc) as TextView
            txtDisable.text = mBelveRenInfo.disableDesc
            val txtTitle = v.findViewById(R.id.txt_title) as TextView
            txtTitle.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.belveren_sdk_gray_FAFAFA
                )
            )
            // The account section always has exactly one row, so its title is shown
            // unconditionally.
            txtTitle.visibility = View.VISIBLE
            txtTitle.text = mContext.resources.getString(R.string.belveren_sdk_payment_belveren_account_title)
            val txtTitleLine = v.findViewById(R.id.txt_title_line) as View
            txtTitleLine.visibility = View.GONE
            val txtItem = v.findViewById(R.id.txt_item) as TextView
            val imgCode = v.findViewById(R.id.imgCode) as ImageView
            txtItem.text = mContext.resources.getString(R.string.belveren_sdk_payment_belveren_account)
            imgCode.setImageResource(R.drawable.belveren_sdk_img_is_money)
            val txtPaymentCode = v.findViewById(R.id.txtPaymentCode) as TextView
            // The amount shown is the currency prefix string followed by accountCash formatted by
            // AmountUtil.addComma; on click this text becomes paymentCode.
            txtPaymentCode.text =
                "${getString(R.string.belveren_sdk_default_amount_nt)}${AmountUtil.addComma(mBelveRenInfo.accountCash)}"
            val paymentMask = v.findViewById(R.id.paymentMask) as FrameLayout
            txtDisable.visibility = View.GONE
            // Only isDisable == 1 disables the row; 0 or any other value leaves it selectable.
            val isDisable =
                if (mBelveRenInfo.isDisable == 1) {
                    true
                } else {
                    false
                }
            val txtMaintainTag = v.findViewById(R.id.txtMaintainTag) as TextView

            // A disabled row shows paymentMask, which the click handler checks through isShown to
            // ignore taps on that row.
            paymentMask.visibility = if (isDisable) View.VISIBLE else View.GONE
            imgCode.alpha = if (isDisable) 0.5f else 1f
            txtItem.setTextColor(
                if (isDisable) ContextCompat.getColor(
                    this,
                    R.color.belveren_sdk_gray_989898
                ) else ContextCompat.getColor(this, R.color.belveren_sdk_black_000000)
            )
            txtPaymentCode.setTextColor(
                if (isDisable) ContextCompat.getColor(
                    this,
                    R.color.belveren_sdk_gray_989898
                ) else ContextCompat.getColor(this, R.color.belveren_sdk_black_000000)
            )
            txtMaintainTag.visibility = if (isDisable) View.VISIBLE else View.GONE

            val chkDefault = v.findViewById(R.id.chk_default) as ImageView
            // A disabled row always shows the disabled check icon, even when its payID matches the
            // current selection.
            if (isDisable) {
                chkDefault.setImageResource(R.drawable.ic_check_disable)
            } else {

                // The row is ticked when its payID equals the payID taken from the Intent or set
                // by an earlier click.
                if (mModel.payID.get() == mBelveRenInfo.payID) {
                    chkDefault.setImageResource(R.drawable.belveren_sdk_ischeck_true)
                } else {
                    chkDefault.setImageResource(R.drawable.belveren_sdk_ischeck_false)
                }
            }

            // Adding the view fixes its child index, which the click loop below uses to find this
            // row again.
            binding.paymentmmethodui.addView(v)
        }


        // An empty or null bank list adds no rows and no bank section title.
        mBankList?.let {
            if (it.size != 0) {

                val mSize = it.size
                for (i in 0 until mSize) {
                    val v = inflater.inflate(R.layout.belveren_sdk_payment_method_belveren_item, null)
                    val hintPaymentType = v.findViewById(R.id.hintPaymentType) as TextView
                    hintPaymentType.text = "3"
                    val hintPayID = v.findViewById(R.id.hintPayID) as TextView
                    hintPayID.text = it[i].payID
                    val txtDisableDesc = v.findViewById(R.id.DisableDesc) as TextView
                    txtDisableDesc.text = it[i].disableDesc
                    // Only the first bank row shows the section title, so the rows read as one
                    // group under a single heading.
                    if (i == 0) {
                        val txtTitle = v.findViewById(R.id.txt_title) as TextView
                        txtTitle.setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.belveren_sdk_gray_FAFAFA
                            )
                        )
                        txtTitle.visibility = View.VISIBLE
                        txtTitle.text = mContext.resources.getString(R.string.belveren_sdk_payment_bank_title)
                        val txtTitleLine = v.findViewById(R.id.txt_title_line) as View
                        txtTitleLine.visibility = View.GONE
                    }
                    val txtItem = v.findViewById(R.id.txt_item) as TextView
                    txtItem.text = it[i].bankShortName

                    val imgCode = v.findViewById(R.id.imgCode) as ImageView
                    imgCode.setImageResource(R.drawable.ic_bank_black)
                    val txtPaymentCode = v.findViewById(R.id.txtPaymentCode) as TextView
                    // The code text is a space followed by accountLast5No; it becomes paymentCode
                    // when this row is picked.
                    txtPaymentCode.text = " " + it[i].accountLast5No
                    val paymentMask = v.findViewById(R.id.paymentMask) as FrameLayout
                    txtDisableDesc.text = it[i].disableDesc
                    val isDisable =
                        if (it[i].isDisable == 1) {
                            true
                        } else {
                            false
                        }
                    // Bank rows fill the maintain tag with disableTagName, which the account row
                    // does not.
                    val disableTagName = it[i].disableTagName
                    val txtMaintainTag = v.findViewById(R.id.txtMaintainTag) as TextView

                    paymentMask.visibility = if (isDisable) View.VISIBLE else View.GONE
                    // Bank rows dim to 0.7, while BelveRen and card rows use 0.5.
                    imgCode.alpha = if (isDisable) 0.7f else 1f
                    txtItem.setTextColor(
                        if (isDisable) ContextCompat.getColor(
                            this,
                            R.color.belveren_sdk_gray_989898
                        ) else ContextCompat.getColor(this, R.color.belveren_sdk_black_000000)
                    )
                    txtPaymentCode.setTextColor(
                        if (isDisable) ContextCompat.getColor(
                            this,
                            R.color.belveren_sdk_gray_989898
                        ) else ContextCompat.getColor(this, R.color.belveren_sdk_black_000000)
                    )
                    txtMaintainTag.visibility = if (isDisable) View.VISIBLE else View.GONE
                    txtMaintainTag.text = disableTagName

                    val chkDefault = v.findViewById(R.id.chk_default) as ImageView
                    if (isDisable) {
                        chkDefault.setImageResource(R.drawable.ic_check_disable)
                    } else {

                        if (mModel.payID.get() == it[i].payID) {
                            chkDefault.setImageResource(R.drawable.belveren_sdk_ischeck_true)
                        } else {
                            chkDefault.setImageResource(R.drawable.belveren_sdk_ischeck_false)
                        }
                    }

                    binding.paymentmmethodui.addView(v)
                }
            }
        }

        // Cards get the same structure as banks, with hidden type "2" and the card section title
        // on the first row.
        mCreditCardList?.let {
            if (it.size != 0) {
                val mSize = it.size
                for (i in 0 until mSize) {
                    val v = inflater.inflate(R.layout.belveren_sdk_payment_method_belveren_item, null)
                    val hintPaymentType = v.findViewById(R.id.hintPaymentType) as TextView
                    hintPaymentType.text = "2"
                    val hintPayID = v.findViewById(R.id.hintPayID) as TextView
                    hintPayID.text = it[i].payID
                    val txtDisableDesc = v.findViewById(R.id.DisableDesc) as TextView
                    txtDisableDesc.text = it[i].disableDesc

                    if (i == 0) {
                        val txtTitle = v.findViewById(R.id.txt_title) as TextView
                        txtTitle.setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.belveren_sdk_gray_FAFAFA
                            )
                        )
                        txtTitle.visibility = View.VISIBLE
                        txtTitle.text = mContext.resources.getString(R.string.belveren_sdk_payment_creditcard_title)
                        val txtTitleLine = v.findViewById(R.id.txt_title_line) as View
                        txtTitleLine.visibility = View.GONE
                    }
                    val txtItem = v.findViewById(R.id.txt_item) as TextView

                    val imgCode = v.findViewById(R.id.imgCode) as ImageView

                    // an empty alias falls back to the bank's short name
                    val cardNmae = it[i].alias.takeIf { !it.isNullOrEmpty() } ?: it[i].bankShortName
                    txtItem.text = cardNmae

                    val txtPaymentCode = v.findViewById(R.id.txtPaymentCode) as TextView
                    txtPaymentCode.text = " ${it[i].card4No}"

                    // PaymentUtility picks the card-brand icon from cardType and sets it on
                    // imgCode.
                    PaymentUtility.setCreditCardDrawable(it[i].cardType, imgCode)
                    // Records the type of the already-selected card, so cardType is known before
                    // any click.
                    if (mModel.payID.get() == it[i].payID) {
                        mModel.cardType.set(it[i].cardType)
                    }

                    val paymentMask = v.findViewById<FrameLayout>(R.id.paymentMask)
                    txtDisableDesc.text = it[i].disableDesc
                    // A null isDisable is treated as 0, so the card stays enabled.
                    val isDisable = it[i].isDisable ?: 0 == 1
                    val disableTagName = it[i].disableTagName


                    val txtMaintainTag = v.findViewById(R.id.txtMaintainTag) as TextView

                    paymentMask.visibility = if (isDisable) View.VISIBLE else View.GONE
                    imgCode.alpha = if (isDisable) 0.5f else 1f
                    txtItem.setTextColor(
                        if (isDisable) ContextCompat.getColor(
                            this,
                            R.color.belveren_sdk_gray_989898
                        ) else ContextCompat.getColor(this, R.color.belveren_sdk_black_000000)
                    )
                    txtPaymentCode.setTextColor(
                        if (isDisable) ContextCompat.getColor(
                            this,
                            R.color.belveren_sdk_gray_989898
                        ) else ContextCompat.getColor(this, R.color.belveren_sdk_black_000000)
                    )
                    txtMaintainTag.visibility = if (isDisable) View.VISIBLE else View.GONE
                    txtMaintainTag.text = disableTagName

                    val chkDefault = v.findViewById(R.id.chk_default) as ImageView
                    if (isDisable) {
                        chkDefault.setImageResource(R.drawable.ic_check_disable)
                    } else {
                        if (mModel.payID.get() == it[i].payID) {
                            chkDefault.setImageResource(R.drawable.belveren_sdk_ischeck_true)
                        } else {
                            chkDefault.setImageResource(R.drawable.belveren_sdk_ischeck_false)
                        }
                    }

                    binding.paymentmmethodui.addView(v)
                }
            }
        }

        // Defaults to true, so the add-payment-method item is appended unless the caller passes
        // false.
        if (intent.getBooleanExtra(ADD_PAYMENT_METHOD_BTN_VISIBLE, true)) {
            val mV = inflater.inflate(R.layout.payment_method_add_item, null)
            binding.paymentmmethodui.addView(mV)
        }

        // Example: one account row, two banks, three cards and the add item give childCount 7;
        // indices 0 to 5 get row handlers and index 6 opens the add flow.
        for (i in 0 until binding.paymentmmethodui.childCount) {
            // when shown, the last child is the add-payment-method item
            if (i == binding.paymentmmethodui.childCount - 1 && intent.getBooleanExtra(
                    ADD_PAYMENT_METHOD_BTN_VISIBLE,
                    true
                )
            ) {
                // The add item is clickable through its layContent view, not paymentItemFL.
                val mV =
                    binding.paymentmmethodui.getChildAt(binding.paymentmmethodui.childCount - 1).findViewById(R.id.layContent) as View
                mV.noDoubleClick {
                    finishToAddPaymentMethod()
                }
                // Skipping the rest stops the add item from getting the payment-row handler, whose
                // lookups of hintPaymentType and paymentMask it would not satisfy.
                continue
            }
            // Each payment row is clickable through paymentItemFL, and the handler captures index
            // i.
            val mV = binding.paymentmmethodui.getChildAt(i).findViewById(R.id.paymentItemFL) as View
            mV.noDoubleClick {
                // Views are looked up again by index when the click happens, so the handler reads
                // whatever row sits at position i at that moment.
                val hintPaymentType = binding.paymentmmethodui.getChildAt(i).findViewById(R.id.hintPaymentType) as TextView
                val hintPayID = binding.paymentmmethodui.getChildAt(i).findViewById(R.id.hintPayID) as TextView
                val txtItem = binding.paymentmmethodui.getChildAt(i).findViewById(R.id.txt_item) as TextView
                val txtDiable = binding.paymentmmethodui.getChildAt(i).findViewById(R.id.DisableDesc) as TextView
                val txtPaymentCode = binding.paymentmmethodui.getChildAt(i).findViewById(R.id.txtPaymentCode) as TextView
                val paymentMask = binding.paymentmmethodui.getChildAt(i).findViewById(R.id.paymentMask) as FrameLayout
                LogUtil.log("付款", "hint_payType = ${hintPaymentType.text}")
                // A visible mask (a disabled row) skips the selection; the tracking tag below
                // still fires for the tap.
                if (!paymentMask.isShown) {
                    // The hidden type text is "1", "2" or "3", so toInt cannot fail for rows built
                    // by setData.
                    mModel.paymentType.set(hintPaymentType.text.toString().toInt())
                    mModel.payID.set(hintPayID.text.toString())
                    // cardType is cleared for non-card choices, so a card picked earlier does not
                    // stay attached to a bank or account selection.
                    mModel.cardType.set(
                        if (mModel.paymentType.get() == PaymentType.CREDIT_CARD.type) {
                            mCreditCardList?.firstOrNull { card -> card.payID == mModel.payID.get() }?.cardType
                        } else {
                            null
                        }
                    )
                    // The row's visible texts become the returned code and name, for example "
                    // 12345" for a bank whose accountLast5No is 12345.
                    mModel.paymentCode.set(txtPaymentCode.text.toString())
                    mModel.paymentCodeName.set(txtItem.text.toString())
                    // When isPaymentInfoModelInitialized is false, the choice is saved through the
                    // update-preferences API; otherwise the screen returns it directly via
                    // backEvent.
                    if (!mModel.isPaymentInfoModelInitialized) { //沒有接API回傳時
                        callUpdateMemberPreferencesApi(mModel.paymentType.get(), mModel.payID.get())
                    } else {
                        backEvent()
                    }
                }

                // 1: BelveRen account, 2: credit card, 3: bank account
                when (hintPaymentType.text.toString().toInt()) {
                    1 -> tag(Beagle.ActionTag.A2009)
                    2 -> tag(Beagle.ActionTag.A2011)
                    3 -> tag(Beagle.ActionTag.A2010)
                }
            }

            // These two listeners sit inside the loop, so they are attached only when the list has
            // at least one child; each pass replaces the previous listener.
            binding.selectMask.noDoubleClick {
                backEvent()
            }

            // The close tag fires after backEvent starts the animation; the result itself is set
            // later inside the animation block.
            binding.imgClose.noDoubleClick {
                backEvent()
                tag(Beagle.ActionTag.A2012)
            }
        }

        // Top-up is checked against the dynamic feature switch on every tap, not once when the
        // screen is set up.
        binding.tvTopup.noDoubleClick {
            // loadConfig is called on a new SystemFeatureSwitch each time, and check returns both
            // the allowed flag and a message for the alert.
            val status = SystemFeatureSwitch(this).loadConfig().check(SystemSwitchId.TOPUP)

            if (status.check) {
                // When allowed, the screen animates out and TopUpAlertClickAction, given the
                // clicked view, runs as the completion block.
                animateCloseActivity(TopUpAlertClickAction(it))
            } else {
                AlertUtil.show(
                    this,
                    this.getString(R.string.belveren_sdk_default_alert_title),
                    status.message,
                    null,
                    getString(R.string.belveren_sdk_default_alert_btn_determine)
                )
            }
        }
    }

    /**
     * Returns RESULT_OK with action ACTION_ADD_PAYMENT_METHOD and no extras; the caller tells this
     * apart from a real selection by the action.
     */
    private fun finishToAddPaymentMethod() {

        animateCloseActivity {
            val resultIntent = Intent()
            resultIntent.action = ACTION_ADD_PAYMENT_METHOD
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * The mask is made INVISIBLE, keeping its layout, and the block goes to animateVerticalDropOut
     * on scrollView. Every result and finish() call in this class runs inside such a block.
     */
    private fun animateCloseActivity(block: () -> Unit) {
        binding.selectMask.visibility = View.INVISIBLE
        binding.scrollView.animateVerticalDropOut(block)
    }

    /**
     * When a launched screen reports the top-up action, this one closes without setting its own
     * result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            data?.action == ACTION_ID_ACTION_TOP_UP -> {
                finish()
            }
        }
    }

    /**
     * A top-up Intent delivered to this existing instance is passed back unchanged as the
     * RESULT_OK data, so the caller sees ACTION_ID_ACTION_TOP_UP.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        when {
            intent?.action == ACTION_ID_ACTION_TOP_UP -> {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Screen-end tag, paired with S2003S from onCreate.
     */
    override fun onDestroy() {
        tag(Beagle.ScreenTag.S2003E)
        super.onDestroy()
    }

    companion object {
        /**
         * All startActivityForResult overloads use this code, so callers match their
         * onActivityResult on it.
         */
        const val PAYMENT_SELECT_REQUESTCODE: Int = 100
        const val DEFAULT_PAYMENTTYPE: String = "DEFAULT_PAYMENTTYPE"
        /**
         * Shares its value with PAYID, so the outgoing default payID and the returned payID use
         * the same Intent key.
         */
        const val DEFAULT_PAYID: String = "PAYID"
        const val PAYMENTTYPE: String = "PAYMENTTYPE"
        const val PAYID: String = "PAYID"
        const val CARD_TYPE: String = "CARD_TYPE"
        const val TOP_UP_BTN_VISIBLE: String = "TOP_UP_BTN_VISIBLE"
        const val ACTION_ID_ACTION_TOP_UP: String = "ACTION_ID_ACTION_TOP_UP"
        const val ADD_PAYMENT_METHOD_BTN_VISIBLE: String = "ADD_PAYMENT_METHOD_BTN_VISIBLE"
        const val ACTION_ADD_PAYMENT_METHOD: String = "ACTION_ADD_PAYMENT_METHOD"

        const val PAYMENTTYPE_CODE: String = "PAYMENTTYPE_CODE"
        const val PAYMENTTYPE_NAME: String = "PAYMENTTYPE_NAME"

        const val QRCODE_TYPE: String = "QRCODE_TYPE"
        const val SCAN_QRCODE: String = "SCAN_QRCODE"

        /**
         * One key carries the member-info, forward-scan or online-order response, depending on how
         * the screen was opened.
         */
        const val RES_PAYMENT_INFO: String = "ResGetMemberPaymentInfo"
        /**
         * Key for the caller-supplied BasePaymentInfoModel; its presence makes onCreate skip all
         * network fetching.
         */
        const val BASE_PAYMENT_INFO: String = "RES_PRESUBSCRIPTION"

        /**
         * Plain launch from an activity with no transition animation; data comes from the member
         * payment info fetch.
         */
        fun startActivityResult(
            activity: Activity,
            paymentType: Int,
            payID: String
        ) {
            val intent = Intent(activity, PaymentMethodSelectActivity::class.java)
            intent.putExtra(DEFAULT_PAYMENTTYPE, paymentType)
            intent.putExtra(DEFAULT_PAYID, payID)
            activity.startActivityForResult(intent, PAYMENT_SELECT_REQUESTCODE)
            activity.overridePendingTransition(0, 0)
        }

        /**
         * Same as the first overload, but the result is delivered to the fragment's
         * onActivityResult.
         */
        fun startActivityResult(
            activity: Activity,
            fragment: Fragment,
            paymentType: Int,
            payID: String
        ) {
            val intent = Intent(activity, PaymentMethodSelectActivity::class.java)
            intent.putExtra(DEFAULT_PAYMENTTYPE, paymentType)
            intent.putExtra(DEFAULT_PAYID, payID)
            fragment.startActivityForResult(intent, PAYMENT_SELECT_REQUESTCODE)
            activity.overridePendingTransition(0, 0)
        }

        /**
         * A call with exactly four arguments resolves to the overload above, because Kotlin
         * prefers the candidate needing no defaults. So the slide-up animation and the visibility
         * extras apply only when a flag is passed.
         */
        fun startActivityResult(
            activity: Activity,
            fragment: Fragment,
            paymentType: Int,
            payID: String,
            isTopUpVisible: Boolean = true,
            isAddPaymentMethodVisible: Boolean = true
        ) {
            val intent = Intent(activity, PaymentMethodSelectActivity::class.java)
            intent.putExtra(DEFAULT_PAYMENTTYPE, paymentType)
            intent.putExtra(DEFAULT_PAYID, payID)
            intent.putExtra(TOP_UP_BTN_VISIBLE, isTopUpVisible)
            intent.putExtra(ADD_PAYMENT_METHOD_BTN_VISIBLE, isAddPaymentMethodVisible)
            fragment.startActivityForResult(intent, PAYMENT_SELECT_REQUESTCODE)
            activity.overridePendingTransition(
                R.anim.slide_up,
                R.anim.no_change
            )
        }

        /**
         * QR launch: the barcode and its type make onGetMemberPreferences fetch QR-specific info,
         * and backEvent returns that response.
         */
        fun startActivityResult(
            activity: Activity,
            qrcode: String,
            qrcodeTpye: QRCodeType,
            paymentType: Int,
            payID: String
        ) {
            val intent = Intent(activity, PaymentMethodSelectActivity::class.java)
            intent.putExtra(DEFAULT_PAYMENTTYPE, paymentType)
            intent.putExtra(DEFAULT_PAYID, payID)
            intent.putExtra(SCAN_QRCODE, qrcode)
            intent.putExtra(QRCODE_TYPE, qrcodeTpye)
            activity.startActivityForResult(intent, PAYMENT_SELECT_REQUESTCODE)
            activity.overridePendingTransition(0, 0)
        }

        /**
         * Launch with ready payment data: the model is serialized into the Intent, so
         * BasePaymentInfoModel must be Serializable, and the screen renders it without fetching.
         */
        fun startActivityResult(
            activity: Activity,
            activityResultLauncher: ActivityResultLauncher<Intent>,
            basePaymentInfoModel: BasePaymentInfoModel,
            paymentType: Int,
            payID: String
        ) {
            val intent = Intent(activity, PaymentMethodSelectActivity::class.java)
            intent.putExtra(DEFAULT_PAYMENTTYPE, paymentType)
            intent.putExtra(DEFAULT_PAYID, payID)
            intent.putExtra(BASE_PAYMENT_INFO, basePaymentInfoModel)
            activityResultLauncher.launch(intent)
            activity.overridePendingTransition(
                R.anim.slide_up,
                R.anim.no_change
            )
        }

        /**
         * Selects which info request runs and which response backEvent returns when a QR code is
         * present; it travels as a Serializable extra, so values are compared after
         * deserialization with ==.
         */
        enum class QRCodeType {
            ONLINE, FORWARDSACN
        }

    }
}
