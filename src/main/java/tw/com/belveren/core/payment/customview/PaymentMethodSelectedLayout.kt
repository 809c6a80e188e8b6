/*
 * A ConstraintLayout row that shows one chosen payment method as an icon, a title, an optional
 * description, a value text and a disable tag, with shimmer placeholders over the icon, title and
 * value while loading. setPaymentMethod picks the overloaded setData that matches the
 * SelectPaymentMethod subtype, or shows the add-new prompt for null and any other type. The
 * "paymentInfo" binding adapter feeds it but skips null. Views are looked up once in init, and the
 * shimmers stay on until a caller passes false to setIsLoading. Each setData overload changes only
 * the views it names, so other views keep whatever an earlier call set.
 */
package tw.com.belveren.core.payment.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import kotlin.jvm.JvmStatic
import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.payment.PaymentUIUtility
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethod
import tw.com.belveren.core.ui.databinding.ViewBindingAdapter
import tw.com.belveren.core.util.formatter.MoneyFormatter

class PaymentMethodSelectedLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val imgIcon: ImageView
    private val tvTitle: TextView
    private val tvDesc: TextView
    private val tvValue: TextView
    private val tvDisableTag: TextView
    private val shimmerLyIcon: ShimmerFrameLayout
    private val shimmerLyTitle: ShimmerFrameLayout
    private val shimmerLyValue: ShimmerFrameLayout
    private val imgArrowDownGray: ImageView
    /**
     * Only read in init to set the starting loading state; setIsLoading never writes it back.
     */
    private var isLoading = true

    init {
        val root =
            View.inflate(context, R.layout.util_row_payment_method_selected, this)

        imgIcon = root.findViewById(R.id.img_payment_method)
        tvTitle = root.findViewById(R.id.tv_payment_method_name)
        tvDesc = root.findViewById(R.id.tv_payment_method_desc)
        tvValue = root.findViewById(R.id.tv_payment_method_value)
        tvDisableTag = root.findViewById(R.id.tv_payment_method_disable_tag)
        shimmerLyIcon = root.findViewById(R.id.shimmer_img_payment_method)
        shimmerLyTitle = root.findViewById(R.id.shimmer_tv_payment_method_name)
        shimmerLyValue = root.findViewById(R.id.shimmer_ly_payment_method_value)
        imgArrowDownGray = root.findViewById(R.id.img_arrow_down_gray)
        // Shimmers show from the start; in the layout editor they are turned off at once so the
        // preview shows the real views.
        setIsLoading(isLoading)
        if (isInEditMode) {
            setIsLoading(false)
        }
    }

    /**
     * The tag is shown only when disabled, and its text changes only then. A null or blank
     * description, for example "  ", fails takeIf and falls back to the maintaining string. When
     * the method is not disabled, the tag is only hidden.
     */
    private fun setDisableTag(isDisable: Boolean, disableDesc: String? = "") {
        tvDisableTag.visibility = if (isDisable) View.VISIBLE else View.GONE
        if (isDisable) {
            tvDisableTag.text = disableDesc.takeIf {
                !it.isNullOrBlank()
            } ?: BelveRenCoreInjects.getString(R.string.pp_sdk_maintaining)
        }
    }

    /**
     * For a linked account, the icon comes from setBankCodeImg keyed by the bank code, and the
     * value is the shortened last-5 number.
     */
    private fun setData(accountLink: SelectPaymentMethod.AccountLink) {
        PaymentUIUtility.setBankCodeImg(
            bankCode = accountLink.bankCode,
            imageView = imgIcon,
            R.drawable.ic_bank_blue_payment_setting
        )
        tvTitle.text = accountLink.bankName
        tvDesc.text = accountLink.bankEnName
        tvDesc.visibility = if (accountLink.isShowEnBankName) View.VISIBLE else View.GONE
        tvValue.text = accountLink.last5NoShorter
        setDisableTag(accountLink.isDisable, accountLink.disableDesc)
    }

    private fun setData(belveRenAccount: SelectPaymentMethod.BelveRenAccount) {
        imgIcon.setImageResource(R.drawable.ic_wallet)
        tvTitle.text = BelveRenCoreInjects.getString(R.string.pp_sdk_my_wallet)
        tvDesc.visibility = View.GONE
        setDisableTag(belveRenAccount.isDisable, belveRenAccount.disableDesc)
        // A disabled wallet shows formatNTDisable in place of the balance, so its accountCash is
        // not displayed.
        tvValue.text = if (belveRenAccount.isDisable) {
            MoneyFormatter.formatNTDisable(context)
        } else {
            MoneyFormatter.formatNTDollar(context, belveRenAccount.accountCash)
        }
    }

    private fun setData(credtiCard: SelectPaymentMethod.CreditCard) {
        // The icon is the list drawable for the card type.
        imgIcon.setImageResource(credtiCard.cardType.getCreditCardTypeForList())
        // With an alias the title shows it and the description the bank names, as in the list.
        if (credtiCard.alias.isNullOrBlank().not()) {
            tvTitle.text = credtiCard.alias
            tvDesc.text = credtiCard.allBankName
            tvDesc.visibility = View.VISIBLE
        } else {
            // With no alias (null or blank), the row falls back to the bank names. The English
            // name is shown only when isShowEnBankName is set.
            tvTitle.text = credtiCard.bankName
            tvDesc.text = credtiCard.bankEnName
            tvDesc.visibility = if (credtiCard.isShowEnBankName) View.VISIBLE else View.GONE
        }
        tvValue.text = credtiCard.last4NoShorter
        setDisableTag(credtiCard.isDisable, credtiCard.disableDesc)
    }

    /**
     * The maintenance state always shows the maintaining tag and ignores any description. It also
     * hides the dropdown arrow, and none of the other setData overloads or setAddNewPayment makes
     * the arrow visible again.
     */
    fun setData(data: SelectPaymentMethod.EmptyMaintain) {
        imgIcon.setImageResource(R.drawable.ic_wallet)
        imgArrowDownGray.visibility = View.GONE
        tvTitle.text =
            BelveRenCoreInjects.getString(R.string.pp_sdk_my_wallet)
        // Formats the amount template with "-" as the amount, so no number is shown.
        tvValue.text = BelveRenCoreInjects.getString(R.string.text_amount_nt).format("-")
        tvDisableTag.visibility = View.VISIBLE
        tvDisableTag.text = BelveRenCoreInjects.getString(R.string.pp_sdk_maintaining)
        tvDesc.visibility = View.GONE
    }

    /**
     * This prompt has no method to show. It clears the value and hides the tag through
     * setDisableTag(false, ""), which leaves the tag's old text in place.
     */
    fun setAddNewPayment() {

        imgIcon.setImageResource(R.drawable.ic_add_new_payment_method)
        tvTitle.text = BelveRenCoreInjects.getString(R.string.pp_sdk_select_payment_method_plz)
        tvDesc.visibility = View.GONE
        tvValue.text = ""
        setDisableTag(false, "")
    }

    fun setPaymentMethod(selectPaymentMethodModel: SelectPaymentMethod?) {
        when (selectPaymentMethodModel) {
            is SelectPaymentMethod.BelveRenAccount -> setData(selectPaymentMethodModel)
            is SelectPaymentMethod.CreditCard -> setData(selectPaymentMethodModel)
            is SelectPaymentMethod.AccountLink -> setData(selectPaymentMethodModel)
            is SelectPaymentMethod.EmptyMaintain -> setData(selectPaymentMethodModel)
            else -> setAddNewPayment()
        }
    }

    /**
     * All three shimmers use the same grey placeholder background. with(ViewBindingAdapter) brings
     * the setShimmerShow extension into scope.
     */
    fun setIsLoading(isLoading: Boolean) {
        with(ViewBindingAdapter) { shimmerLyIcon.setShimmerShow(isLoading, R.drawable.bg_04_radius_grey_200) }
        with(ViewBindingAdapter) { shimmerLyTitle.setShimmerShow(isLoading, R.drawable.bg_04_radius_grey_200) }
        with(ViewBindingAdapter) { shimmerLyValue.setShimmerShow(isLoading, R.drawable.bg_04_radius_grey_200) }
    }


    companion object {
        /**
         * Null is skipped here, so a null binding value leaves the row showing its previous
         * content. Calling setPaymentMethod(null) directly shows the add-new prompt instead.
         */
        @JvmStatic
        @BindingAdapter("paymentInfo")
        fun setSelectedPaymentMethod(
            paymentMethodSelectedLayout: PaymentMethodSelectedLayout,
            selectPaymentMethod: SelectPaymentMethod?
        ) {            selectPaymentMethod?.let { paymentMethodSelectedLayout.setPaymentMethod(it) }
        }

    }
}
