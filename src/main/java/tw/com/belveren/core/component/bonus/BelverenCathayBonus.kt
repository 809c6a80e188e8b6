/*
 * Renders a bonus-point row with a point count, a switch and a tappable notice, driven by the
 * public properties isInit, isLoading, isCheck, bonusPoint and bonusState. Each setter ignores an
 * unchanged value, stores the new one and redraws through setUpView; isInit and isLoading also
 * refresh the progress indicator and shimmer placeholders first. bonusState is mapped to a private
 * Template, which supplies the notice text, the count text and whether the switch may be used.
 * Taps on the switch area and the notice go to callbacks registered through setListener; until
 * then the invocations are no-ops.
 */
package tw.com.belveren.core.component.bonus

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import tw.com.belveren.core.R
import tw.com.belveren.core.base.getCompatColor
import tw.com.belveren.core.databinding.UtilBonusSwitchLayoutBinding
import tw.com.belveren.core.extension.getI18n
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.databinding.ViewBindingAdapter
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.HtmlUtil

class BelverenCathayBonus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {


    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: UtilBonusSwitchLayoutBinding =
        UtilBonusSwitchLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These stay null until setListener runs, and every call site uses ?.invoke, so taps before
     * registration do nothing.
     */
    private var onActivateCathayBonus: (() -> Unit)? = null
    private var onOpenOfficeWeb: (() -> Unit)? = null
    private var onBindCredtiCard: (() -> Unit)? = null
    private var onCheckChange: (() -> Unit)? = null

    /**
     * Only affects the shimmer placeholder: while false, the shimmers get the grey rounded
     * background; once true, they get none.
     */
    var isInit = false
        set(value) {
            if (field == value) return
            field = value
            updateLoadingState()
            setUpView()
        }

    var isLoading = false
        set(value) {
            if (field != value) {
                field = value
                updateLoadingState()
                setUpView()
            }
        }

    /**
     * Holds the requested state only; the visible switch is checked only when the template allows
     * the switch and bonusPoint is above 0, so isCheck true with bonusPoint 0 shows unchecked.
     */
    var isCheck = false
        set(value) {
            if (field != value) {
                field = value
                setUpView()
            }
        }

    var bonusPoint = 0
        set(value) {
            if (field == value) return
            field = value

            setUpView()
        }

    var bonusState: BelverenCathayBonusState = BelverenCathayBonusState.Disable
        set(value) {
            if (field == value) return
            field = value
            // The template must be rebuilt before setUpView, because every update method reads
            // bonusStateTemplate rather than bonusState.
            bonusStateTemplate = Template.create(value)

            setUpView()
        }

    /**
     * Must stay declared above the init block: initializers and init run in textual order, and the
     * setters called from init read this field through setUpView.
     */
    private var bonusStateTemplate = Template.create(bonusState)

    init {
        with(binding) {
            imgBonus.setImageResource(R.drawable.ic_fc_cube)
            tvBonusTitle.text = context.getI18n(R.string.pp_sdk_cathay_bonus)
            // The separate click area, not the switch itself, receives the tap handled in
            // setListeners.
            vSwitchClickArea.visibility = View.VISIBLE
            edInputBonusAmount.visibility = View.GONE
            tvBonusNoticeWithSoonAmount.setTextColor(getCompatColor(context.resources, R.color.grey_600, null))
            // Needed so links inside the HTML-parsed notice texts respond to taps.
            tvBonusNoticeWithSoonAmount.movementMethod = LinkMovementMethod.getInstance()
        }

        // Each assignment below goes through its setter, so only attribute values that differ from
        // the defaults trigger a redraw here.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.BelverenCathayBonus,
            0,
            0
        ).apply {
            isCheck = getBoolean(R.styleable.BelverenCathayBonus_isCheck, false)
            isLoading = getBoolean(R.styleable.BelverenCathayBonus_isLoading, false)
            bonusPoint = getInt(R.styleable.BelverenCathayBonus_bonusPoint, 0)
            // The raw int is matched against each entry's type, for example 3 gives
            // PaymentNotCathayCredti; an unknown value such as 9 falls back to Disable, as does
            // the default 0.
            val bonusStateType = getInt(R.styleable.BelverenCathayBonus_bonusState, 0)
            bonusState = BelverenCathayBonusState.entries.firstOrNull {
                it.type == bonusStateType
            } ?: BelverenCathayBonusState.Disable
            recycle()
        }
        // Needed because the setters skip values equal to the defaults, so a view left at all
        // defaults would otherwise never get its texts or switch state.
        setUpView()
        setListeners(context)
    }

    private fun setListeners(context: Context) {
        binding.vSwitchClickArea.setOnClickListener {

            // The tap does not flip isCheck; it only reports the request, and the switch changes
            // only when isCheck is set from outside.
            if (bonusStateTemplate.isSwitchEnable() && !isLoading && bonusPoint > 0) {
                onCheckChange?.invoke()
            }
        }
        binding.tvBonusNoticeWithSoonAmount.noDoubleClick {
            // None, PaymentNotCathayCredti, Unsupported and Error fall to the else branch, so
            // tapping the notice in those states does nothing.
            when (bonusState) {
                BelverenCathayBonusState.Disable -> {

                    onActivateCathayBonus?.invoke()
                }

                BelverenCathayBonusState.Enable -> {

                    onOpenOfficeWeb?.invoke()
                }

                BelverenCathayBonusState.CathayCredtiNotBind -> {
                    // 還沒綁信用卡
                    AlertUtil.Builder()
                        .setTitle(R.string.pp_sdk_remind)
                        .setMessage(R.string.pp_sdk_cathay_bonus_bind_card_message)
                        .setPositiveButton(R.string.pp_sdk_go_to_binding) { _, _ ->
                            onBindCredtiCard?.invoke()
                        }
                        .setNegativeButton(R.string.pp_sdk_remind_later)
                        .show(context)
                }

                else -> {
                    /* ignore */
                }
            }
        }
    }

    /**
     * Recomputes all three parts on every property change, so the order of property assignments
     * from outside never leaves the view half updated.
     */
    private fun setUpView() {
        updateBonusState()
        updateBonusPointState()
        updateCheckState()
    }

    private fun updateLoadingState() {
        if (isLoading) {
            binding.progressBonus.start()
        } else {
            binding.progressBonus.stop()
        }
        // The count and its unit are hidden while loading, leaving the progress indicator in their
        // place.
        binding.tvBonusCount.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.tvBonusCountUnit.visibility = if (isLoading) View.GONE else View.VISIBLE

        val shimmerViews = listOf(
            binding.shimmerTvBonusTitle,
            binding.shimmerImgBonus,
            binding.shimmerSwitchBonus,
            binding.shimmerBonusNoticeWithSoonAmount
        )
        shimmerViews.forEach {
            // The placeholder drawable is passed only before isInit is set; afterwards null is
            // passed.
            with(ViewBindingAdapter) { it.setShimmerShow(isLoading, if (isInit) null else R.drawable.bg_04_radius_grey_200) }
        }
    }

    private fun updateBonusState() = with(binding) {
        tvBonusNoticeWithSoonAmount.text = bonusStateTemplate.tips(context)
    }

    private fun updateBonusPointState() {
        binding.tvBonusCount.text = bonusStateTemplate.bonusPointText(context, bonusPoint)
    }

    private fun updateCheckState() {
        with(binding) {
            // Enabled ignores bonusPoint and checked ignores isLoading, so during loading a
            // checked switch can show as checked but disabled.
            switchBonus.isEnabled = bonusStateTemplate.isSwitchEnable() && !isLoading
            switchBonus.isChecked = isCheck && bonusStateTemplate.isSwitchEnable() && bonusPoint > 0
        }
    }


    /**
     * One strategy per BelverenCathayBonusState; every implementation except Enable shows the
     * hyphen as the count and keeps the switch unusable.
     */
    private interface Template {

        fun tips(context: Context): CharSequence

        fun bonusPointText(context: Context, bonus: Int): String

        fun isSwitchEnable(): Boolean

        private class None : Template {

            override fun tips(context: Context): CharSequence {
                return context.getI18n(R.string.pp_sdk_cathay_bonus_layout_default)
            }

            override fun bonusPointText(context: Context, bonus: Int): String {
                return context.getI18n(R.string.pp_sdk_hyphen)
            }

            override fun isSwitchEnable(): Boolean = false
        }

        private class Disable : Template {

            override fun tips(context: Context): CharSequence {
                // Disable, Enable and CathayCredtiNotBind parse their text as HTML; the other
                // templates return the plain string.
                val tips = HtmlUtil.fromHtml(context.getI18n(R.string.pp_sdk_cathay_bonus_layout_unbind))
                return tips
            }

            override fun bonusPointText(context: Context, bonus: Int): String {
                return context.getI18n(R.string.pp_sdk_hyphen)
            }

            override fun isSwitchEnable(): Boolean = false
        }

        private class Enable : Template {

            override fun tips(context: Context): CharSequence {
                val tips = HtmlUtil.fromHtml(context.getI18n(R.string.pp_sdk_cathay_bonus_layout_website))
                return tips
            }

            override fun bonusPointText(context: Context, bonus: Int): String {
                // Negative values are clamped first, so -5 is shown as the formatting of 0.
                return AmountUtil.addComma(bonus.coerceAtLeast(0).toLong())
            }

            override fun isSwitchEnable(): Boolean = true
        }

        private class CathayCredtiNotBind : Template {

            override fun tips(context: Context): CharSequence {
                val tips = context.getI18n(R.string.pp_sdk_cathay_bonus_layout_no_card)
                return HtmlUtil.fromHtml(tips)
            }

            override fun bonusPointText(context: Context, bonus: Int): String {
                return context.getI18n(R.string.pp_sdk_hyphen)
            }

            override fun isSwitchEnable(): Boolean = false
        }

        private class PaymentNotCathayCredti : Template {

            override fun tips(context: Context): CharSequence {
                return context.getI18n(R.string.pp_sdk_cathay_bonus_layout_mismatch)
            }

            override fun bonusPointText(context: Context, bonus: Int): String {
                return context.getI18n(R.string.pp_sdk_hyphen)
            }

            override fun isSwitchEnable(): Boolean = false
        }

        private class Unsupported : Template {

            override fun tips(context: Context): CharSequence {
                return context.getI18n(R.string.pp_sdk_bonus_switch_layout_disable)
            }

            override fun bonusPointText(context: Context, bonus: Int): String {
                return context.getI18n(R.string.pp_sdk_hyphen)
            }

            override fun isSwitchEnable(): Boolean = false
        }

        private class Error : Template {

            override fun tips(context: Context): CharSequence {
                return context.getI18n(R.string.pp_sdk_cathay_bonus_layout_error)
            }

            override fun bonusPointText(context: Context, bonus: Int): String {
                return context.getI18n(R.string.pp_sdk_hyphen)
            }

            override fun isSwitchEnable(): Boolean = false
        }

        companion object {

            /**
             * A new instance is built on every call; since the when is an expression over the
             * enum, adding an entry fails to compile until a branch is added here.
             */
            fun create(bonusState: BelverenCathayBonusState): Template {

                return when (bonusState) {
                    BelverenCathayBonusState.None -> None()
                    BelverenCathayBonusState.Disable -> Disable()
                    BelverenCathayBonusState.Enable -> Enable()
                    BelverenCathayBonusState.CathayCredtiNotBind -> CathayCredtiNotBind()
                    BelverenCathayBonusState.PaymentNotCathayCredti -> PaymentNotCathayCredti()
                    BelverenCathayBonusState.Unsupported -> Unsupported()
                    BelverenCathayBonusState.Error -> Error()
                }
            }
        }
    }

    /**
     * All four callbacks are replaced together; calling it again overwrites the previous set.
     */
    fun setListener(
        onActivateCathayBonus: () -> Unit,
        onOpenOfficeWeb: () -> Unit,
        onBindCredtiCard: () -> Unit,
        onCheckChange: () -> Unit
    ) {
        this.onActivateCathayBonus = onActivateCathayBonus
        this.onOpenOfficeWeb = onOpenOfficeWeb
        this.onBindCredtiCard = onBindCredtiCard
        this.onCheckChange = onCheckChange
    }
}
