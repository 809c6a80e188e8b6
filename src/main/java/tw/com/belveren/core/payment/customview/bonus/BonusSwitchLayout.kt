/*
 * A custom layout that shows the user's bonus balance and an on/off switch for using it in a
 * payment, and redraws itself whenever the caller pushes a new BonusState, count, upcoming-bonus
 * data or loading flag. Each public setter stores its value in a field and then refreshes the part
 * of the view it affects. The switch value lives in isBonusSwitchOn. It is seeded at construction
 * from a stored preference unless the XML attribute forces it off, written back when the user
 * toggles it, and reported to OnBonusSwitchChangeListener. In the CanInputDiscountAmt style,
 * tapping the amount field opens a bottom sheet. The confirmed amount is written into
 * bonusCountData and forwarded to the discount listener, and that style needs setFragmentManager
 * before any non-initial state is drawn.
 */
package tw.com.belveren.core.payment.customview.bonus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.facebook.shimmer.ShimmerFrameLayout
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.belveren.core.R
import tw.com.belveren.core.base.getCompatColor
import tw.com.belveren.core.databinding.UtilBonusSwitchLayoutBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.extension.findLifecycleOwner
import tw.com.belveren.core.payment.customview.PaymentFunctionTrackerTag
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.databinding.ViewBindingAdapter
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.wallet.mywallet.MembershipCardUtil
import tw.com.belveren.core.web.model.WebViewModel
import v1.Beagle

class BonusSwitchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    /**
     * Inflating with attachToParent set to true merges the binding's views directly into this
     * ConstraintLayout.
     */
    private val binding = UtilBonusSwitchLayoutBinding.inflate(LayoutInflater.from(context), this, true)


    private var isDefaultSwitchFalse: Boolean = false
    private var isBonusSwitchOn = false
    internal var bonusCountData: BonusCountData? = null
    private var bonusState: BonusState? = null
    private var bonusMessage: String? = null

    private var soonBonusCountAndDate: SoonPointData? = null
    private var fragmentManager: FragmentManager? = null
    private var bonusSwitchChangeListener: OnBonusSwitchChangeListener? = null
    internal var bonusDiscountAmountChangeListener: OnBonusDiscountAmountChangeListener? = null
    private var trackerFunctionTag: PaymentFunctionTrackerTag? = null
    /**
     * This is set only through addBonusLayoutCallback. A tap on the UNBIND notice reads it, so
     * that tap throws UninitializedPropertyAccessException if no launcher was registered first.
     */
    private lateinit var bindFamilyMemberCallback: OnClickToGoToBindFmMemberListener
    /**
     * Both loading flags start true, so the shimmer and progress placeholders show until the
     * caller clears them with setBonusLayoutLoading and setBonusCountLoading.
     */
    private var isBonusLayoutLoading = true
    private var isBonusAmountLoading = true
    private var isShowInitLayout = true

    /**
     * This is read once from the bonusLayoutStyle attribute and never changes, so the input-amount
     * behaviour is fixed per instance.
     */
    private val bonusStyle: BonusStyle

    internal val prefs by lazy { PrefsDataSource }

    /**
     * 金額輸入 BottomSheet
     */
    private val inputDiscountBonusAmountBottomSheet by lazy {
        // Created once and reused on every tap. On confirm it stores the chosen amount in
        // bonusCountData, refreshes the amount field, and only then notifies the discount
        // listener, so the listener sees the view already updated.
        InputDiscountBonusAmountBottomSheet().apply {
            setConfirmClick {
                bonusCountData?.discountAmount = it
                setBonusInputAmountData()
                bonusDiscountAmountChangeListener?.onDiscountAmountChange(it)
            }
        }
    }

    init {
        // The layout preview has no data source, so it skips the loading placeholders.
        if (isInEditMode) {
            isBonusLayoutLoading = false
            isBonusAmountLoading = false
        }

        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BonusSwitchLayout,
            0, 0
        )
        isDefaultSwitchFalse = ta.getBoolean(R.styleable.BonusSwitchLayout_isDefaultSwitchFalse, false)
        LogUtil.log(TAG, "isDefaultSwitchFalse: $isDefaultSwitchFalse")
        // The attribute is an ordinal: 0 gives Default, 1 gives CanInputDiscountAmt, and any other
        // value falls back to Default.
        val style = ta.getInt(R.styleable.BonusSwitchLayout_bonusLayoutStyle, 0)
        bonusStyle = BonusStyle.getBonusStyle(style)
        with(binding) {
            // The amount field stays hidden until setBonusStateEnable shows it for the
            // CanInputDiscountAmt style.
            edInputBonusAmount.visibility = GONE
        }
        ta.recycle()

        // When the attribute is true, the switch starts off synchronously and the stored
        // preference is never read.
        if (isDefaultSwitchFalse) {
            initView(defaultSwitch = false)
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                val defaultSwitch = withContext(Dispatchers.IO) {
                    // The preference is read off the main thread. Only the stored value "1" counts
                    // as on.
                    prefs.getPaymentSwitchStatus() == "1"
                }
                // This runs after the coroutine resumes on Main, so it sees any bonusState a
                // caller set after construction. For example, a setBonusState(UNBIND) made right
                // after creating the view keeps the switch off even if the preference is on.
                val isForcedOff = bonusState in listOf(
                    BonusState.UNBIND, BonusState.UNSUPPORTED, BonusState.ABNORMAL, BonusState.NOT_ENOUGH
                )
                initView(defaultSwitch && !isForcedOff)
            }
        }

        // These run synchronously, before the coroutine above, so the view starts with
        // placeholders showing and the switch disabled until a state enables it.
        setBonusLayoutLoadingView()
        setBonusCountLoadingView()
        setBonusSwitchEnable(isEnable = false)
    }

    private fun initView(defaultSwitch: Boolean) {
        switchUIChange(defaultSwitch)
        // In the attribute-forced path this runs inside init, before any listener can be set. In
        // the preference path it runs later, so a listener registered right after construction
        // receives the initial value.
        bonusSwitchChangeListener?.onBonusSwitchChanged(isBonusSwitchOn)
    }

    fun getBonusSwitchOn(): Boolean {
        return isBonusSwitchOn
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * 跳轉綁定家人手機號碼頁面
     */
    private fun addBonusLayoutCallback(bindFamilyMemberCallback: OnClickToGoToBindFmMemberListener) {
        this.bindFamilyMemberCallback = bindFamilyMemberCallback
    }

    /**
     * Wraps the launcher so that a tap on the UNBIND notice opens the membership card on the
     * lifecycleScope of the LifecycleOwner found from the context. If no owner is found, the tap
     * does nothing.
     */
    fun addBonusLayoutCallback(launcher: ActivityResultLauncher<WebViewModel>) {
        addBonusLayoutCallback(object : OnClickToGoToBindFmMemberListener {
            override fun goToBindFmMember() {
                this@BonusSwitchLayout.context.findLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
                    MembershipCardUtil.openMembershipCard(launcher)
                }
            }
        })
    }

    /**
     * 設定Function 追蹤代碼
     */
    fun setTrackerTag(functionTag: PaymentFunctionTrackerTag) {
        this.trackerFunctionTag = functionTag
    }

    /**
     * 監聽開關狀態事件
     */
    fun setBonusSwitchChangeListener(listener: OnBonusSwitchChangeListener) {
        bonusSwitchChangeListener = listener
    }

    /**
     * 監聽使用者自行指定回饋金事件
     */
    fun setDiscountAmountChangeListener(listener: OnBonusDiscountAmountChangeListener) {
        bonusDiscountAmountChangeListener = listener
    }

    /**
     * isInit defaults to false, so a plain setBonusState call leaves the initial placeholder and
     * draws the given state.
     */
    fun setBonusState(
        state: BonusState,
        message: String? = null,
        isInit: Boolean = false,
    ) {
        this.bonusState = state
        this.bonusMessage = message
        this.isShowInitLayout = isInit
        LogUtil.log(TAG, "bonusState: ${this.bonusState?.name}")
        setBonusStateView()
    }

    fun setFragmentManager(manager: FragmentManager) {
        this.fragmentManager = manager
    }

    /**
     * Passing true redraws the hyphen placeholder whatever bonusState holds, and passing false
     * draws the stored state.
     */
    fun setIsInitView(isInit: Boolean) {
        this.isShowInitLayout = isInit
        setBonusStateView()
    }

    /**
     * 設定回饋金數值及無法取得回饋金之狀態
     */
    fun setBonusCount(pointCount: Int, bonusState: Int, realAmount: Int = 0) {
        bonusCountData = BonusCountData(pointCount, bonusState, realAmount = realAmount)
        setBonusCountView()
    }

    fun setBonusCount(bonusCountAndStatus: BonusCountData) {
        bonusCountData = bonusCountAndStatus
        setBonusCountView()
    }

    fun setSoonBonusCountAndData(soonBonus: Int, soonBonusDate: String) {
        setSoonBonusCountAndData(SoonPointData(soonBonus, soonBonusDate))
    }

    /**
     * 設定近期可獲得回饋金及指定日期
     */
    fun setSoonBonusCountAndData(soonBonusCountAndDate: SoonPointData) {
        this.soonBonusCountAndDate = soonBonusCountAndDate
        when (bonusState) {
            BonusState.ENABLE -> setSoonBonusText(true)
            BonusState.NOT_ENOUGH -> setSoonBonusText(false)
            else -> {}
        }

        setBonusInputAmountData()
    }

    fun setBonusLayoutLoading(isLayoutLoading: Boolean) {
        isBonusLayoutLoading = isLayoutLoading
        setBonusLayoutLoadingView()
    }

    fun setBonusCountLoading(isCountLoading: Boolean) {
        isBonusAmountLoading = isCountLoading
        setBonusCountLoadingView()
    }

    // 單純是處理ui
    private fun setBonusStateView() {
        // The initial flag takes precedence, so no state-specific view is drawn until a caller
        // passes isInit = false.
        if (isShowInitLayout) {
            showInitLayout()
        } else {
            LogUtil.log(TAG, "bonusState: ${bonusState?.name}")
            when (bonusState) {
                BonusState.UNBIND -> setUnBindFmMember()
                BonusState.UNSUPPORTED -> setUnsupportedLayout()
                BonusState.ABNORMAL -> setGetBonusFail()
                BonusState.HIDE -> setHideBonusLayout()
                BonusState.NOT_ENOUGH -> setBonusStateNotEnough()
                BonusState.ENABLE -> setBonusStateEnable()
                else -> {}
            }

            // This check runs after the state's view is drawn, so the view is already changed when
            // the exception is thrown.
            if (bonusStyle == BonusStyle.CanInputDiscountAmt && fragmentManager == null) {
                throw IllegalArgumentException("需要傳入fragmentManager")
            }
        }
    }

    /**
     * 初次或初始值
     */
    private fun showInitLayout() {
        with(binding) {
            tvBonusCount.text = BelveRenCoreInjects.getString(R.string.pp_sdk_hyphen)
            tvBonusNoticeWithSoonAmount.text = BelveRenCoreInjects.getString(R.string.pp_sdk_bonus_switch_layout_default_message)
            setBonusSwitchEnable(isEnable = false)
            edInputBonusAmount.visibility = GONE
        }
    }

    /**
     * 場景1: 未綁定家人共享帳號
     */
    private fun setUnBindFmMember() {
        // In the unbound case the notice becomes a tappable link that leads to the family-member
        // binding flow through bindFamilyMemberCallback.
        with(binding.tvBonusNoticeWithSoonAmount) {
            setTextColor(getCompatColor(this.context.resources, R.color.grey_600, null))
            text = HtmlUtil.fromHtml(BelveRenCoreInjects.getString(R.string.pp_sdk_bonus_switch_layout_unbind_fami_member))
            setOnClickListener {
                this@BonusSwitchLayout.bindFamilyMemberCallback.goToBindFmMember()
            }
            isClickable = true
        }
        // isWriteLocal is false, so the forced-off switch leaves the user's stored preference
        // untouched, but the change listener is still told the switch is off.
        setBonusSwitchOn(false, false)
        setBonusSwitchEnable(isEnable = false)
        binding.edInputBonusAmount.visibility = GONE
        // Stopping the progress indicator makes the hyphen in tvBonusCount visible.
        setBonusCountLoading(false)

        with(binding) {
            tvBonusCount.visibility = VISIBLE
            tvBonusCount.text = BelveRenCoreInjects.getString(R.string.pp_sdk_hyphen)
            tvBonusCountUnit.visibility = VISIBLE
        }
    }

    /**
     * 場景6: 反掃拿取回饋金資料回傳失敗
     */
    private fun setGetBonusFail() {
        binding.tvBonusCount.text = BelveRenCoreInjects.getString(R.string.pp_sdk_hyphen)
        binding.tvBonusNoticeWithSoonAmount.text = BelveRenCoreInjects.getString(R.string.pp_sdk_bonus_switch_layout_error)
        binding.tvBonusNoticeWithSoonAmount.isClickable = false
        setBonusSwitchOn(false, false)
        setBonusSwitchEnable(isEnable = false)
        binding.edInputBonusAmount.visibility = GONE
        setBonusCountLoading(false)
    }

    /**
     * 家人使用不顯示
     */
    private fun setHideBonusLayout() {
        // This hides the whole layout. No other state in this class sets the layout's own
        // visibility back to VISIBLE.
        visibility = GONE
        setBonusCountLoading(false)
    }

    /**
     * 場景3: 非支援Scancode商家，回饋金不可使用
     * - 設定回饋金數值及不可用之狀態
     */
    private fun setUnsupportedLayout() {
        binding.tvBonusCount.text = BelveRenCoreInjects.getString(R.string.pp_sdk_hyphen)
        // A message passed to setBonusState replaces the default disabled text.
        binding.tvBonusNoticeWithSoonAmount.text =
            bonusMessage ?: BelveRenCoreInjects.getString(R.string.pp_sdk_bonus_switch_layout_disable)
        binding.tvBonusNoticeWithSoonAmount.isClickable = false
        setBonusSwitchOn(false, false)
        binding.edInputBonusAmount.visibility = GONE
        setBonusSwitchEnable(isEnable = false)
        setBonusCountLoading(false)
    }

    /**
     * 场景 4: 可获得回赠金
     * - 设置回赠金数值、可获得的回赠金金额与日期
     */
    private fun setBonusStateEnable(isEnough: Boolean = true) {
        binding.tvBonusNoticeWithSoonAmount.isClickable = false
        // The click listener is installed every time this state is drawn, so it takes effect only
        // after an ENABLE state has been shown at least once.
        binding.switchBonus.setOnClickListener {
            bonusSwitchChangeEvent()
        }

        setBonusSwitchEnable(isEnable = isEnough)
        setBonusCountView()
        setBonusInputAmountData()
        setSoonBonusText(isEnough)
        with(binding.edInputBonusAmount) {
            // The field is editable only while the switch is both on and enabled.
            isEnabled = isBonusSwitchOn && binding.switchBonus.isEnabled
            // The amount field is visible only when the bonus is enough and the style allows
            // manual input.
            visibility = if (isEnough && bonusStyle == BonusStyle.CanInputDiscountAmt) VISIBLE else GONE
        }
        setEdInputBonusAmountClickEvent()
    }

    private fun bonusSwitchChangeEvent() {
        // This flips the switch, persists the new value to preferences and notifies the change
        // listener before the alert and tracking below run.
        setBonusSwitchOn(!isBonusSwitchOn)

        if (isBonusSwitchOn) {
            when (bonusStyle) {
                // Only the Default style shows a reminder alert when the switch is turned on.
                // CanInputDiscountAmt relies on the amount field instead.
                BonusStyle.Default -> {
                    AlertUtil.show(
                        context,
                        BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                        BelveRenCoreInjects.getString(R.string.pp_sdk_bonus_discount_all_message),
                        { _, _ -> },
                        BelveRenCoreInjects.getString(R.string.pp_sdk_know)
                    )
                }

                else -> {

                }
            }
        }

        // The on/off event tags exist only for ReversePayment and ScanPayment. OnlinePayment gets
        // only the click action tag sent below.
        if (isBonusSwitchOn) {
            trackerFunctionTag?.let { userSetSwitchOnEventTracker(it) }
        } else {
            trackerFunctionTag?.let { userSetSwitchOffEventTracker(it) }
        }

        trackerFunctionTag?.let { clickSwitchActionTracker(it) }
    }

    /**
     * 警告可使用金額不足
     */
    private fun setBonusStateNotEnough() {
        binding.tvBonusNoticeWithSoonAmount.isClickable = false
        // This calls switchUIChange directly, which turns the switch off without writing
        // preferences or notifying the change listener.
        switchUIChange(isSwitchOn = false)
        setBonusSwitchEnable(isEnable = false)
        setBonusCountView()
        setBonusInputAmountData()
        setSoonBonusText(false)
        with(binding.edInputBonusAmount) {
            // The switch was just forced off, so this always evaluates to false here.
            isEnabled = isBonusSwitchOn && binding.switchBonus.isEnabled
        }
        binding.edInputBonusAmount.visibility = GONE
        setEdInputBonusAmountClickEvent()
    }

    private fun setEdInputBonusAmountClickEvent() {
        // Each tap pushes the current currency, discount, real amount and upcoming-bonus values
        // into the shared sheet before showing it. Without a fragmentManager the tap only logs and
        // shows nothing.
        binding.edInputBonusAmount.setOnClickListener {
            inputDiscountBonusAmountBottomSheet.setBasicData(
                bonusCountData?.currency,
                bonusCountData?.discountAmount,
                bonusCountData?.realAmount,
                soonBonusCountAndDate?.soonAmount,
                soonBonusCountAndDate?.soonBonusDate
            )
            LogUtil.log(TAG, "fragmentManager :${fragmentManager == null}")
            fragmentManager?.let {
                inputDiscountBonusAmountBottomSheet.show(
                    it,
                    InputDiscountBonusAmountBottomSheet.TAG
                )
            }
        }
    }

    /**
     * The field is updated first, and then the new value is persisted and reported, so preferences
     * and the listener receive the toggled value rather than the old one.
     */
    private fun setBonusSwitchOn(isSwitchOn: Boolean, isWriteLocal: Boolean = true) {
        switchUIChange(isSwitchOn)
        if (isWriteLocal) {
            prefs.setPaymentSwitchStatus(isBonusSwitchOn)
        }
        binding.edInputBonusAmount.isEnabled = isBonusSwitchOn
        bonusSwitchChangeListener?.onBonusSwitchChanged(isBonusSwitchOn)
    }

    /**
     * This keeps the field and the checkbox in step. It neither persists the value nor notifies
     * the listener; setBonusSwitchOn adds those steps.
     */
    private fun switchUIChange(isSwitchOn: Boolean) {
        isBonusSwitchOn = isSwitchOn
        binding.switchBonus.isChecked = isBonusSwitchOn
    }

    /**
     * 場景4, 5: 設定回饋金數值
     */
    private fun setBonusCountView() {
        // A failed fetch redirects to the ABNORMAL layout through setBonusState, which also clears
        // the initial flag. Otherwise the count is passed to AmountUtil.addComma, and null data
        // displays as 0.
        if (bonusCountData != null && !bonusCountData!!.isGetBonusSuccess) {
            setBonusState(BonusState.ABNORMAL)
            setBonusCountLoading(false)
        } else {
            with(binding.tvBonusCount) {
                text = AmountUtil.addComma((bonusCountData?.count ?: 0).toLong())
                setBonusCountLoading(false)
            }
        }
    }

    private fun setSoonBonusText(isEnough: Boolean) {
        if (bonusCountData != null && !bonusCountData!!.isGetBonusSuccess) {
            setBonusState(BonusState.ABNORMAL)
        } else {
            // The destructuring takes soonBonus and soonBonusDate from SoonPointData. Without
            // stored upcoming data, the notice text is left unchanged.
            soonBonusCountAndDate?.let { (soonBonusCount, soonBonusDate) ->
                if (isEnough) {
                    binding.tvBonusNoticeWithSoonAmount.text = String.format(
                        BelveRenCoreInjects.getString(R.string.pp_sdk_bonus_switch_layout_with_soon_points),
                        AmountUtil.addComma(soonBonusCount.toLong()),
                        soonBonusDate
                    )
                } else {
                    binding.tvBonusNoticeWithSoonAmount.text = String.format(
                        BelveRenCoreInjects.getString(R.string.pp_sdk_bonus_switch_layout_with_soon_points_not_enough_1_dollar),
                        AmountUtil.addComma(soonBonusCount.toLong()),
                        soonBonusDate
                    )
                }
            }
        }
    }

    /**
     * All four shimmer placeholders follow the single layout-loading flag together.
     */
    private fun setBonusLayoutLoadingView() {
        setShimmerShowing(binding.shimmerTvBonusTitle, isBonusLayoutLoading)
        setShimmerShowing(binding.shimmerImgBonus, isBonusLayoutLoading)
        setShimmerShowing(binding.shimmerSwitchBonus, isBonusLayoutLoading)
        setShimmerShowing(binding.shimmerBonusNoticeWithSoonAmount, isBonusLayoutLoading)
    }

    private fun setBonusCountLoadingView() {
        // The progress indicator and the count text with its unit are shown alternately, never
        // together.
        if (isBonusAmountLoading) {
            binding.progressBonus.start()
            with(binding) {
                tvBonusCount.visibility = GONE
                tvBonusCountUnit.visibility = GONE
            }
        } else {
            binding.progressBonus.stop()
            with(binding) {
                tvBonusCount.visibility = VISIBLE
                tvBonusCountUnit.visibility = VISIBLE
            }
        }
    }

    private fun setBonusSwitchEnable(isEnable: Boolean) {
        binding.switchBonus.isEnabled = isEnable
    }

    /**
     * This pushes the stored currency and discount amount into the amount field. It does nothing
     * until bonusCountData has been set.
     */
    internal fun setBonusInputAmountData() {
        if (this.bonusCountData != null) {
            LogUtil.log(TAG, "setBonusInputAmount ")
            this.bonusCountData?.let {
                binding.edInputBonusAmount.setAmount(it.currency, it.discountAmount)
            }
        }
    }

    private fun setShimmerShowing(shimmer: ShimmerFrameLayout, isLayoutLoading: Boolean) {
        // This delegates to ViewBindingAdapter.setShimmerShow with the loading flag and the grey
        // rounded background drawable.
        with(ViewBindingAdapter) { shimmer.setShimmerShow(isLayoutLoading, R.drawable.bg_04_radius_grey_200) }
    }

    private fun clickSwitchActionTracker(functionTag: PaymentFunctionTrackerTag) {
        // The click action tag is sent on every toggle for the three listed payment types, after
        // any on/off event tag.
        when (functionTag) {
            PaymentFunctionTrackerTag.ReversePayment -> {
                tag(Beagle.ActionTag.A2004)
            }

            PaymentFunctionTrackerTag.ScanPayment -> {
                tag(Beagle.ActionTag.A2031)
            }

            PaymentFunctionTrackerTag.OnlinePayment -> {
                tag(Beagle.ActionTag.A2046)
            }

            else -> {}
        }
    }

    private fun userSetSwitchOffEventTracker(functionTag: PaymentFunctionTrackerTag) {
        when (functionTag) {
            PaymentFunctionTrackerTag.ReversePayment -> {
                tag(Beagle.EventTag.E2002)
            }

            PaymentFunctionTrackerTag.ScanPayment -> {
                tag(Beagle.EventTag.E2017)
            }

            else -> {}
        }
    }

    private fun userSetSwitchOnEventTracker(functionTag: PaymentFunctionTrackerTag) {
        when (functionTag) {
            PaymentFunctionTrackerTag.ReversePayment -> {
                tag(Beagle.EventTag.E2001)
            }

            PaymentFunctionTrackerTag.ScanPayment -> {
                tag(Beagle.EventTag.E2016)
            }

            else -> {}
        }
    }

    /**
     * isGetBonusSuccess is derived from status (1 means success), and discountAmount defaults to
     * realAmount. For example, BonusCountData(500, 1, realAmount = 300) succeeds with a discount
     * of 300. discountAmount is mutable because the bottom sheet overwrites it.
     */
    class BonusCountData(
        val count: Int,
        status: Int,
        val isGetBonusSuccess: Boolean = status == 1,
        val realAmount: Int = 0,
        var discountAmount: Long = realAmount.toLong(),
        val currency: CurrencyType = CurrencyType.TWD,
    )

    /**
     * The data class supplies the componentN functions used to destructure soonBonus and
     * soonBonusDate in setSoonBonusText. soonAmount is passed only to the bottom sheet.
     */
    data class SoonPointData(
        val soonBonus: Int,
        val soonBonusDate: String,
        val soonAmount: Long = 0,
    )

    /**
     * The declaration order matters, because getBonusStyle matches the XML integer against
     * ordinal.
     */
    enum class BonusStyle {
        Default,
        CanInputDiscountAmt
        ;

        companion object {
            fun getBonusStyle(ordinal: Int): BonusStyle {
                return entries.find {
                    it.ordinal == ordinal
                } ?: Default
            }
        }
    }

    /**
     * Each value maps to one layout in setBonusStateView. The init coroutine treats UNBIND,
     * UNSUPPORTED, ABNORMAL and NOT_ENOUGH as forcing the switch off.
     */
    enum class BonusState {
        UNBIND,
        UNSUPPORTED,
        ABNORMAL,
        HIDE,
        NOT_ENOUGH,
        ENABLE
    }

    // region interface
    interface OnBonusSwitchChangeListener {
        /**
         * The default body only logs, so implementers may omit an override.
         */
        fun onBonusSwitchChanged(isBonusSwitchOn: Boolean) {
            LogUtil.log(TAG, "onBonusSwitchChanged() isBonusSwitchOn: $isBonusSwitchOn")
        }
    }

    interface OnBonusDiscountAmountChangeListener {
        fun onDiscountAmountChange(userInputDiscountAmount: Long)
    }

    /**
     * Registered only through addBonusLayoutCallback(launcher), which wraps the activity launcher
     * in this interface.
     */
    interface OnClickToGoToBindFmMemberListener {
        fun goToBindFmMember()
    }

    companion object {
        private const val TAG = "BonusSwitchLayout"
    }
}
