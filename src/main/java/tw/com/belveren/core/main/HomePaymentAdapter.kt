/*
 * Shows a single payment row (getItemCount returns 1) in a RecyclerView, and picks its layout from
 * homePaymentAdapterItem.adapterType. onCreateViewHolder inflates one of three data-binding
 * layouts and keeps the parent's context. onBindViewHolder then builds a fresh model and presenter
 * for that holder and wires them into the binding. For the payment layout, the PAYMENT system
 * switch decides the path: if it is on, the presenter loads member preferences and the bonus
 * switch regenerates the barcode; if it is off, the maintenance panel is shown. PaymentViewHolder
 * toggles four panels (noPayment, canPayment, isMaintainOrMonthLimit, APIerrorUI) so that one is
 * visible at a time, and it is handed to the presenter so the presenter can switch them.
 */
package tw.com.belveren.core.main

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.switchmaterial.SwitchMaterial
import com.belveren.trackingsdk.tag

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.ActivityRequesCode
import tw.com.belveren.core.config.dynamic.SystemFeatureSwitch
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.BelverenSdkAdapterHomePaymentNotBinding
import tw.com.belveren.core.databinding.BelverenSdkAdapterHomePaymentNotPaymentBinding
import tw.com.belveren.core.databinding.BelverenSdkAdapterHomePaymentPaymentBinding
import tw.com.belveren.core.main.fragment.HomePageFragment
import tw.com.belveren.core.main.model.HomePaymentAdapterNotPaymentModel
import tw.com.belveren.core.main.model.HomePaymentAdapterPaymentModel
import tw.com.belveren.core.main.presenter.HomePaymentAdapterNotPaymentPresenter
import tw.com.belveren.core.main.presenter.HomePaymentAdapterPaymentPresenter
import tw.com.belveren.core.main.presenter.HomePaymentAdapterPresenter
import tw.com.belveren.core.paymentsetting.view.PaymentSettingActivity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.user.UserPermissions
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.QRCodeUtil
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.web.view.WebViewActivity

import v1.Beagle

/**
 * 付款頁面
 */
class HomePaymentAdapter(
    private val viewI: HomePaymentAdapterPresenter.ViewI,
    var mFragment: HomePageFragment,
    var homePaymentAdapterItem: HomePaymentAdapterItem
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder, which runs before any bind. onBindViewHolder casts it to
     * BaseActivity, so the RecyclerView must live in a BaseActivity.
     */
    lateinit var context: Context
    /**
     * This field and the four below are only overwritten by the secondary constructor; with the
     * primary constructor they keep these defaults.
     */
    var HomepagecallBack: String = ""
    var PaymentType: Int = 1
    var PaymentCode: String = ""
    var payID: String = ""
    var BonusID: Long = 1
    var BonusSwitch: Boolean = true
    /**
     * Bound to the fragment's lifecycle and passed to every payment presenter, so its coroutines
     * end when the fragment is destroyed.
     */
    private val scope: LifecycleCoroutineScope
    /**
     * Built once per adapter and shared by every payment presenter created in onBindViewHolder.
     */
    private val apiProcess: NetworkApiProcess

    companion object {
    }

    /**
     * requireContext throws if the fragment is not attached, so the adapter can only be built
     * while the fragment is attached.
     */
    init {
        scope = mFragment.lifecycle.coroutineScope
        apiProcess = NetworkApiProcess(mFragment.requireContext())
    }

    //Constructor
    constructor(viewI: HomePaymentAdapterPresenter.ViewI, mFragment: HomePageFragment,
                homePaymentAdapterItem: HomePaymentAdapterItem,
                HomepagecallBack: String, PaymentCode:String,
                PaymentType: Int, payID: String, BonusID: Long, BonusSwitch: Boolean) : this(viewI,mFragment,homePaymentAdapterItem) {
        // The primary constructor and init block have already run with these same arguments, so
        // scope and apiProcess come from this fragment; the other assignments replace the field
        // defaults.
        this.mFragment = mFragment
        this.homePaymentAdapterItem = homePaymentAdapterItem
        this.HomepagecallBack = HomepagecallBack
        this.PaymentCode = PaymentCode
        this.PaymentType = PaymentType
        this.payID = payID
        this.BonusID = BonusID
        this.BonusSwitch = BonusSwitch
    }

    /**
     * The ordinals serve as view types: NOT=0, NOT_PAYMENT=1, PAYMENT=2. getItemViewType and
     * onCreateViewHolder both use ordinal, so reordering the entries keeps them consistent.
     */
    enum class AdapterType {
        NOT,
        NOT_PAYMENT,
        PAYMENT
    }

    /**
     * Holds only its binding; the presenter bound in onBindViewHolder drives the content.
     */
    class NotPaymentViewHolder(
        var binding: BelverenSdkAdapterHomePaymentNotPaymentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    class NotViewHolder(
        var binding: BelverenSdkAdapterHomePaymentNotBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * The presenter receives this holder and uses these methods to switch which panel of the
     * payment layout is shown.
     */
    class PaymentViewHolder(
        var binding: BelverenSdkAdapterHomePaymentPaymentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Casts the bound view on every access; a layout that declares a different widget type
         * would throw ClassCastException here.
         */
        val bonusSwitch: SwitchMaterial
            get() = binding.bonusSwitch as SwitchMaterial
        val txtPaymentCodeName get() = binding.txtPaymentCodeName
        val imgCode get() = binding.imgCode
        val txtPaymentCode get() = binding.txtPaymentCode

        /**
         * A pmtStatus of 0 or less adds the stored-add icon at the end of txtPaymentCode and makes
         * a tap open the stored alert. For example, 0 shows the icon and 1 clears it. The else
         * branch only clears the drawable.
         */
        fun setStoredAddIcon(mActivity:Activity,pmtStatus :Int){
            if(pmtStatus <= 0){
                binding.txtPaymentCode.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.belveren_sdk_index_stored_add,0)
                binding.txtPaymentCode.setOnClickListener {
                    AlertUtil.showStoredAlert(mActivity,true,
                        "ACTION_GO_BACK_MAINTABACTIVITY")
                }
            }else{
                binding.txtPaymentCode.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            }
        }

        fun setBarCode(barcodeBitmap :Bitmap){
            binding.barcode.setImageBitmap(barcodeBitmap)
        }

        /**
         * Shows only the noPayment panel. Tapping it raises an alert whose cancel button does
         * nothing and whose complete button opens payment settings on the credit card type.
         */
        fun noPayment(mActivity:Activity){
            LogUtil.log("付款","noPayment")
            binding.noPayment.visibility= View.VISIBLE
            binding.canPayment.visibility= View.GONE
            binding.isMaintainOrMonthLimit.visibility= View.GONE
            binding.APIerrorUI.visibility= View.GONE

            binding.noPayment.noDoubleClick {
                AlertUtil.show(
                    mActivity,
                    mActivity.resources.getString(R.string.belveren_sdk_payment_no_paymentmethod),
                    { _, _ ->
                    }, mActivity.getString(R.string.belveren_sdk_payment_alert_btn_cancel),{ _, _ ->

                        PaymentSettingActivity.onStartActivity(mActivity, PaymentSettingActivity.PAYMENT_TYPE_CREDIT_CARD)
                        // Finishing the host activity removes it from the back stack, so leaving
                        // settings does not return to it.
                        mActivity.finish()
                    }, mActivity.getString(R.string.belveren_sdk_payment_alert_btn_complete))
            }

            //未綁定全家會員
            if(!UserPermissions(mActivity).init().isBindFamiMember()){
                // The member prompt is shown only when UserPermissions reports no bound member;
                // otherwise the else branch hides it.
                binding.famiMember.visibility= View.VISIBLE

                binding.famiMember.noDoubleClick {
                    tag(Beagle.ActionTag.A7005)
                    //開啟會員卡網頁
                    MainScope().launch {
                        // The "MemberCard" value is looked up inside a MainScope coroutine and
                        // passed through webViewTransferUrl. It opens with request code
                        // MEMBERSHIP_CARD, so the result comes back to mActivity.
                        val url = AppConfigFactory(mActivity).getText("MemberCard")
                        WebViewActivity.startActivityForResult(mActivity, ActivityRequesCode.MEMBERSHIP_CARD, "", WebViewUtil.webViewTransferUrl(url))
                    }
                }
            }else{
                binding.famiMember.visibility= View.GONE
            }

        }


        /**
         * Shows the canPayment panel. On top of it, it lays a disable mask and a prompt to bind a
         * member, depending on the model and the user's permissions.
         */
        fun canPayment(mActivity:Activity,mModel: HomePaymentAdapterPaymentModel){
            binding.noPayment.visibility= View.GONE
            binding.canPayment.visibility= View.VISIBLE
            binding.isMaintainOrMonthLimit.visibility= View.GONE
            binding.APIerrorUI.visibility= View.GONE

            LogUtil.log("付款","canPayment")
            //可付款但停用此付款方式 IsDisable = 1
            LogUtil.log("付款","IsDisable = " + mModel.isDisable.get().toString())
            LogUtil.log("付款","txtPaymentCode = " + mModel.txtPaymentCode.get().toString())
            // Only an isDisable of exactly 1 shows the mask with disableDesc as its text; 0 or any
            // other value hides both views.
            if(mModel.isDisable.get() == 1){
                LogUtil.log("付款","IsDisable = " + mModel.isDisable.get().toString())
                binding.bgIsDisable.visibility= View.VISIBLE
                binding.txtIsDisable.visibility= View.VISIBLE
                binding.txtIsDisable.setText(mModel.disableDesc.get())
            }else{
                binding.bgIsDisable.visibility= View.GONE
                binding.txtIsDisable.visibility= View.GONE
            }

            //未綁定全家會員
            if(!UserPermissions(mActivity).init().isBindFamiMember()){
                LogUtil.log("付款","---沒全家會員---isBindFamiMember")
                // Tapping this prompt follows the same MemberCard web flow as in noPayment.
                binding.canPayNofamiMember.visibility = View.VISIBLE
                binding.canPayNofamiMember.noDoubleClick {
                    tag(Beagle.ActionTag.A7005)
                    //開啟會員卡網頁
                    MainScope().launch {
                        val url = AppConfigFactory(mActivity).getText("MemberCard")
                        WebViewActivity.startActivityForResult(mActivity, ActivityRequesCode.MEMBERSHIP_CARD, "", WebViewUtil.webViewTransferUrl(url))
                    }
                }
            }else{
                binding.famiMember.visibility= View.GONE
            }

        }

        //系統維修中、額度上限中
        fun isMaintainUI(){
            LogUtil.log("付款","系統維修中")
            binding.noPayment.visibility= View.GONE
            binding.canPayment.visibility= View.GONE
            binding.isMaintainOrMonthLimit.visibility= View.VISIBLE
            binding.APIerrorUI.visibility= View.GONE

            // The maintenance state differs from the month-limit state only in the mask text and
            // in hiding txtAllMaskNote.
            binding.txtAllMask.setText(R.string.belveren_sdk_payment_systemMaintain)
            binding.txtAllMaskNote.visibility= View.GONE
        }

        //系統維修中、額度上限中
        fun isMonthLimitUI(){
            LogUtil.log("付款","額度上限")
            binding.noPayment.visibility= View.GONE
            binding.canPayment.visibility= View.GONE
            binding.isMaintainOrMonthLimit.visibility= View.VISIBLE
            binding.APIerrorUI.visibility= View.GONE

            // The note under the mask is shown only in the month-limit state.
            binding.txtAllMask.setText(R.string.belveren_sdk_payment_MonthAvailableExpendAmt)
            binding.txtAllMaskNote.visibility= View.VISIBLE
        }

        fun APIerrorUI(mFragment: HomePageFragment,mPresenter: HomePaymentAdapterPaymentPresenter) {
            LogUtil.log("付款","API出錯無法產生條碼")
            // The fragment's QR code countdown is cancelled first, so no timed barcode refresh
            // runs while the error panel is up.
            mFragment.cancelCreateQRcodeCountDownTime()
            binding.noPayment.visibility= View.GONE
            binding.canPayment.visibility= View.GONE
            binding.isMaintainOrMonthLimit.visibility= View.GONE
            binding.APIerrorUI.visibility= View.VISIBLE

            // A tap retries by calling onGetMemberPreferences again, which is the same entry call
            // used in onBindViewHolder.
            binding.APIerrorUI.noDoubleClick {
                mPresenter.onGetMemberPreferences()
            }
        }

    }

    /**
     * NOT_PAYMENT and PAYMENT get their own layouts; every other view type, NOT included, falls
     * through to the NOT layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        return if (viewType == AdapterType.NOT_PAYMENT.ordinal) {
            val binding1: BelverenSdkAdapterHomePaymentNotPaymentBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.belveren_sdk_adapter_home_payment_not_payment,
                    parent,
                    false
                )
            NotPaymentViewHolder(binding1)
        }else if (viewType == AdapterType.PAYMENT.ordinal) {
            val binding2: BelverenSdkAdapterHomePaymentPaymentBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.belveren_sdk_adapter_home_payment_payment,
                    parent,
                    false
                )
            PaymentViewHolder(binding2)
        }else {
            val binding3: BelverenSdkAdapterHomePaymentNotBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.belveren_sdk_adapter_home_payment_not,
                parent,
                false
            )
            NotViewHolder(binding3)
        }
    }

    /**
     * The type ignores position, so the single row always uses the adapter-wide type.
     */
    override fun getItemViewType(position: Int): Int {
        return homePaymentAdapterItem.adapterType.ordinal
    }

    /**
     * Each bind creates a new model and presenter; nothing from an earlier bind of the same holder
     * is reused.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is NotPaymentViewHolder) {
            val mModel = HomePaymentAdapterNotPaymentModel()
            val mPresenter = HomePaymentAdapterNotPaymentPresenter(context as BaseActivity,mModel,viewI)

            holder.binding.mModel = mModel
            holder.binding.mPresenter = mPresenter
            // The model and presenter are bound before init here, while the payment branch calls
            // init before binding them.
            mPresenter.init()

        } else if (holder is PaymentViewHolder) {
            val mModel = HomePaymentAdapterPaymentModel()
            val mPresenter =
                HomePaymentAdapterPaymentPresenter(
                    context as BaseActivity,
                    mFragment,
                    mModel,
                    viewI,
                    holder,
                    scope,
                    apiProcess
                )
            // The presenter is given the holder, scope and apiProcess, so it can change panels and
            // start network work for this row.
            mPresenter.init()


            holder.binding.mModel = mModel
            holder.binding.mPresenter = mPresenter
            LogUtil.log("付款","HomepagecallBack = " + HomepagecallBack)
            //系統開關
            val sfs = SystemFeatureSwitch(context as BaseActivity).loadConfig()
            LogUtil.log("付款","付款開關可用? = " + sfs.check(SystemSwitchId.PAYMENT).check)

            // The default display's metrics supply the pixel size and density used for the
            // diagonal estimate.
            val dm = DisplayMetrics()
            (context as BaseActivity).windowManager.defaultDisplay.getMetrics(dm)
            LogUtil.log("付款","widthPixels = " + dm.widthPixels)
            LogUtil.log("付款","heightPixels = " + dm.heightPixels)
            LogUtil.log("付款","densityDpi = " + dm.densityDpi)//獲取螢幕密度（每寸像素：120/160/240/320）

            LogUtil.log("付款","densityDpi = " + dm.densityDpi)//獲取螢幕密度（每寸像素：120/160/240/320）

            //手機尺寸控制
            val diagonal = Math.sqrt(Math.pow(dm.widthPixels.toDouble(), 2.0) + Math.pow(dm.heightPixels.toDouble(), 2.0)) / dm.densityDpi
            LogUtil.log("付款","手機尺寸 = " + diagonal)

            // The diagonal is in inches: pixel hypotenuse divided by densityDpi. For example,
            // 720×1280 at 320 dpi gives 1468.6/320 ≈ 4.59, so bonusTxt is cleared; 1080×1920 at
            // 420 dpi gives 2202.9/420 ≈ 5.25, so the text is kept.
            if(diagonal < 5){
                holder.binding.bonusTxt.setText("")
            }

            //先顯示預設條碼
            MainScope().launch {
                // A barcode made from the fixed string is drawn at once, at 400dp by 93dp
                // converted to pixels. It stays until another bitmap is set on barcode.
                val img1 = holder.binding.barcode
                img1.setImageBitmap(QRCodeUtil.genBarcode("FP339X7G2ZGW8NHAKC", DeviceDisplayUtil.dp2px(context as BaseActivity,400F), DeviceDisplayUtil.dp2px(context as BaseActivity,93F)))
            }


            //付款維修
            if(sfs.check(SystemSwitchId.PAYMENT).check){

                // Member preferences are requested only while the PAYMENT switch is on; the error
                // panel's retry calls this same method.
                mPresenter.onGetMemberPreferences()

                val mActivity = context as BaseActivity
                holder.binding.bonusSwitch.setOnClickListener {

                    LogUtil.log("付款","紅利按鈕 = " + holder.binding.bonusSwitch.isChecked)
                    // The new switch state is saved before the alert and the barcode rebuild, so
                    // later reads see the current choice.
                    PrefsDataSource.setPaymentSwitchStatus(holder.binding.bonusSwitch.isChecked)
                    if(holder.binding.bonusSwitch.isChecked){
                        tag(Beagle.EventTag.E7009) //開啟折抵
                        AlertUtil.show(
                            mActivity,
                            mActivity.resources.getString(R.string.belveren_sdk_default_alert_title),
                            mActivity.resources.getString(R.string.belveren_sdk_payment_bonus_switch_alert),
                            { _, _ ->
                            }, mActivity.resources.getString(R.string.belveren_sdk_default_known)
                        )
                    }else{
                        tag(Beagle.EventTag.E7010) //關閉折抵
                    }
                    // The barcode is rebuilt on every toggle, both on and off.
                    mPresenter.onCreateBarcode()//每次按鈕都重新生成條碼
                }
            }else{
                //欄位們不顯示 = 系統維修中或額度上限中
                holder.isMaintainUI()

                // No request is made in the maintenance state, so the loading indicator is cleared
                // here.
                viewI.showLoadingPayment(false)
            }

        } else {
            // The NOT layout has no presenter or request, so binding it only clears the loading
            // indicator.
            viewI.showLoadingPayment(false)
        }
    }

    override fun getItemCount(): Int {
        // A fixed count of 1: the adapter always shows exactly one row, whatever
        // homePaymentAdapterItem holds.
        return 1
    }

}
