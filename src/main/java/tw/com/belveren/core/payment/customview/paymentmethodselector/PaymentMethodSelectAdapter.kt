/*
 * Shows a member's payment methods as one mixed RecyclerView list of section titles, a wallet row,
 * bank-account-link and credit-card rows, and an add-new row. The payment info model is turned
 * lazily into a list of SelectPaymentMethod items. Each item's paymentType becomes the view type,
 * which picks the view holder, and binding casts the item to the subtype that holder expects. The
 * default pay ID, the top-up/add-new flag and the callback are handed to holders when they are
 * created. Taps on rows and buttons are reported back through Callback.
 */
package tw.com.belveren.core.payment.customview.paymentmethodselector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BasePaymentInfoModel
import tw.com.belveren.core.databinding.ItemLayoutPaymentListAddPaymentMethodBinding
import tw.com.belveren.core.databinding.ItemLayoutPaymentListMothodAccountLinkAndCreditCardBinding
import tw.com.belveren.core.databinding.ItemLayoutPaymentListMothodBelverenAccountBinding
import tw.com.belveren.core.databinding.ItemLayoutPaymentListMothodTitileBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.payment.PaymentUIUtility
import tw.com.belveren.core.util.formatter.MoneyFormatter

/**
 * A null resGetMemberPaymentInfo gives an empty adapter. isShowTopUpAndAddNew is read only when
 * wallet and add-new holders are created, so recycled holders keep the value they were built with.
 */
internal class PaymentMethodSelectAdapter(
    private val resGetMemberPaymentInfo: BasePaymentInfoModel?,
    private var isShowTopUpAndAddNew: Boolean,
    private val callback: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built on first use by getItemCount, getItemViewType or onBindViewHolder, and never rebuilt.
     * It stays null when the model is null, and all three callers then treat the list as empty.
     */
    private val selectPaymentMethodList by lazy {
        resGetMemberPaymentInfo?.let { listData ->
            listData.toSelectPaymentMethodList()
        }
    }

    /**
     * Set once at construction and falls back to "" when there is no default pay info. Each
     * payment row compares its own payId with it to mark its radio button as selected.
     */
    private val defaultPayId: String = resGetMemberPaymentInfo?.defaultPayInfo?.payID ?: ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1: wallet, 2/3: account link or credit card, 101/202/303: section titles, others: add new method
        return when (viewType) {
            SelectPaymentMethod.PLUS_PAY_ACCOUNT_PAYMENT_TYPE -> {
                val binding = ItemLayoutPaymentListMothodBelverenAccountBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The holder keeps defaultPayId and the flag for its whole life, because a
                // recycled holder is never rebuilt with new values.
                WalletViewHolder(binding, defaultPayId, isShowTopUpAndAddNew, callback)
            }
            // Credit cards and account links share one layout, and the overloaded setData in the
            // holder fills it according to the item's actual subtype.
            SelectPaymentMethod.CREDIT_CARD_PAYMENT_TYPE,
            SelectPaymentMethod.ACCOUNT_LINK_PAYMENT_TYPE -> {
                val binding =
                    ItemLayoutPaymentListMothodAccountLinkAndCreditCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                AccountLinkAndCreditCardViewHolder(binding, defaultPayId, callback)
            }
            SelectPaymentMethod.PAYMENT_METHOD_TITLE_PLUS_PAY_ACCOUNT,
            SelectPaymentMethod.PAYMENT_METHOD_TITLE_CREDIT_CARD,
            SelectPaymentMethod.PAYMENT_METHOD_TITLE_ACCOUNT_LINK -> {
                val binding = ItemLayoutPaymentListMothodTitileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PaymentMethodTitleViewHolder(binding)
            }
            else -> {
                // This branch also receives view type 0, which getItemViewType returns for a null
                // item, so those positions show the add-new row.
                val binding = ItemLayoutPaymentListAddPaymentMethodBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PaymentMethodAddMethodViewHolder(binding, isShowTopUpAndAddNew, callback)
            }
        }
    }

    /**
     * getOrNull skips positions outside the list. The wallet branch casts without checking, so any
     * item whose paymentType is the wallet type must be a BelveRenAccount. The other branches
     * check the subtype first.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        selectPaymentMethodList?.getOrNull(position)?.let { data ->
            when (holder) {
                is WalletViewHolder -> holder.setData(walletData = data as SelectPaymentMethod.BelveRenAccount)
                is AccountLinkAndCreditCardViewHolder -> {
                    // If the subtype does not match, nothing is set, and the recycled holder keeps
                    // the content it showed before.
                    when (data) {
                        is SelectPaymentMethod.AccountLink -> holder.setData(data)
                        is SelectPaymentMethod.CreditCard -> holder.setData(data)
                        else -> Unit
                    }
                }
                is PaymentMethodTitleViewHolder -> {
                    when (data) {
                        is SelectPaymentMethod.PaymentMethodTitle -> holder.setData(titleData = data)
                        else -> Unit
                    }
                }
                is PaymentMethodAddMethodViewHolder -> Unit
                else -> Unit
            }
        }
    }

    /**
     * Returns 0 when the model was null, so the list shows no rows.
     */
    override fun getItemCount(): Int {
        return selectPaymentMethodList?.let { list -> list.size } ?: 0
    }

    /**
     * Unlike onBindViewHolder, this indexes the list directly. A null element maps to 0, which is
     * the add-new layout. For example, items with types [101, 1, null] give view types 101, 1 and
     * 0.
     */
    override fun getItemViewType(position: Int): Int {
        return selectPaymentMethodList?.let { list ->
            list[position]?.paymentType ?: 0
        } ?: 0
    }

    internal class WalletViewHolder(
        val binding: ItemLayoutPaymentListMothodBelverenAccountBinding,
        private val defaultPayId: String?,
        private val isShowTopUp: Boolean,
        private val callback: Callback
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listeners are attached again on every bind so that they report the item now bound.
         * The disable state is applied after the listeners, and the selection and top-up
         * visibility are set last.
         */
        fun setData(walletData: SelectPaymentMethod.BelveRenAccount) {
            binding.tvMyWalletAmount.text =
                MoneyFormatter.formatNTDollar(itemView.context, walletData.accountCash)
            binding.btnTopUp.setOnClickListener {
                callback.actionToTopUp()
            }
            binding.rdobtnMyWallet.setOnClickListener {
                callback.selectedPaymentMethod(walletData)
            }
            binding.lyPaymentInfo.setOnClickListener {
                callback.selectedPaymentMethod(walletData)
            }
            setDisable(
                isDisable = walletData.isDisable,
                disableDesc = walletData.disableDesc ?: ""
            )
            // Uses isSelected, not a checked state, so how the radio button looks depends on the
            // layout's selector.
            binding.rdobtnMyWallet.isSelected = (defaultPayId == walletData.payId)
            // The top-up button shows only for an enabled wallet when the flag is true. For
            // example, isDisable=false with the flag true shows it, and isDisable=true hides it
            // whatever the flag is.
            binding.btnTopUp.visibility = if (walletData.isDisable.not() && isShowTopUp)
                View.VISIBLE else View.GONE
            // The gap follows the top-up button's visibility, so it must be set after the line
            // above.
            binding.gapView.visibility = if (binding.btnTopUp.visibility == View.VISIBLE)
                View.VISIBLE else View.GONE
        }

        /**
         * Android's setOnClickListener turns clickable back on, so this must run after setData
         * attaches its listeners. Otherwise disabled rows would respond to taps.
         */
        private fun setDisable(isDisable: Boolean, disableDesc: String) {
            binding.tvMyWalletAmount.visibility = if (isDisable) View.GONE else View.VISIBLE
            binding.tvDisableTag.let { tv ->
                tv.text = when (isDisable) {
                    false -> ""
                    true -> disableDesc
                }
                tv.visibility = if (isDisable) View.VISIBLE else View.GONE
            }
            binding.rdobtnMyWallet.isEnabled = isDisable.not()
            binding.rdobtnMyWallet.isClickable = isDisable.not()
            binding.lyPaymentInfo.isClickable = isDisable.not()
            setDisableAlpha(isDisable)
        }

        private fun setDisableAlpha(isDisable: Boolean) {
            // Only the icon and title are dimmed. The amount text is hidden instead of faded.
            val alpha = if (isDisable) 0.4f else 1.0f
            binding.imgMyWallet.alpha = alpha
            binding.tvMyWalletTitle.alpha = alpha
        }
    }

    internal class AccountLinkAndCreditCardViewHolder(
        private val binding: ItemLayoutPaymentListMothodAccountLinkAndCreditCardBinding,
        private val defaultPayId: String,
        val callback: Callback
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * PaymentUIUtility sets the bank icon from bankCode and is given
         * ic_bank_blue_payment_setting as well. The English bank name line shows only when
         * isShowEnBankName is true.
         */
        fun setData(accountLink: SelectPaymentMethod.AccountLink) {
            PaymentUIUtility.setBankCodeImg(
                accountLink.bankCode,
                binding.imgPaymentTool,
                R.drawable.ic_bank_blue_payment_setting
            )
            binding.tvPaymentToolName.text = accountLink.bankName
            binding.tvPaymentToolDesc.let {
                it.text = accountLink.bankEnName
                it.visibility = if (accountLink.isShowEnBankName)
                    View.VISIBLE else View.GONE
            }
            // The value line shows last5NoShorter. Credit cards use last4NoShorter instead.
            binding.tvPaymentToolValue.text = accountLink.last5NoShorter
            binding.rdobtnAccountLinkAndCreditCard.setOnClickListener {
                callback.selectedPaymentMethod(accountLink)
            }
            binding.root.setOnClickListener {
                callback.selectedPaymentMethod(accountLink)
            }
            setDisable(accountLink.isDisable, accountLink.disableDesc ?: "")
            binding.rdobtnAccountLinkAndCreditCard.isSelected =
                (defaultPayId == accountLink.payId)
        }

        /**
         * A non-blank alias replaces the bank name as the title, with allBankName under it.
         * Otherwise bankName is shown, and the English name appears only when isShowEnBankName is
         * true.
         */
        fun setData(creditCard: SelectPaymentMethod.CreditCard) {
            binding.imgPaymentTool.setImageResource(creditCard.cardType.getCreditCardTypeForList())
            binding.tvPaymentToolValue.text = creditCard.last4NoShorter
            if (creditCard.alias.isNullOrBlank().not()) {
                binding.tvPaymentToolName.text = creditCard.alias
                binding.tvPaymentToolDesc.text = creditCard.allBankName
            } else {
                binding.tvPaymentToolName.text = creditCard.bankName
                binding.tvPaymentToolDesc.let {
                    it.text = creditCard.bankEnName
                    it.visibility = if (creditCard.isShowEnBankName)
                        View.VISIBLE else View.GONE
                }
            }
            binding.rdobtnAccountLinkAndCreditCard.setOnClickListener {
                callback.selectedPaymentMethod(creditCard)
            }
            binding.root.setOnClickListener {
                callback.selectedPaymentMethod(creditCard)
            }
            // This is called after the listeners for the same reason as in the wallet holder:
            // setting a click listener makes the view clickable again.
            setDisable(creditCard.isDisable, creditCard.disableDesc ?: "")
            binding.rdobtnAccountLinkAndCreditCard.isSelected = (defaultPayId == creditCard.payId)
        }

        /**
         * Dims the icon and all three text views to 0.4 when disabled. It shows disableTag and
         * blocks taps on both the radio button and the whole row.
         */
        private fun setDisable(isDisable: Boolean, disableTag: String) {
            val alpha = if (isDisable) 0.4f else 1.0f
            binding.imgPaymentTool.alpha = alpha
            binding.tvPaymentToolName.alpha = alpha
            binding.tvPaymentToolDesc.alpha = alpha
            binding.tvPaymentToolValue.alpha = alpha
            binding.tvPaymentToolDisableTag.let { tv ->
                tv.text = when (isDisable) {
                    false -> ""
                    true -> disableTag
                }
                tv.visibility = if (isDisable) View.VISIBLE else View.GONE
            }
            binding.rdobtnAccountLinkAndCreditCard.isEnabled = isDisable.not()
            binding.rdobtnAccountLinkAndCreditCard.isClickable = isDisable.not()
            binding.root.isClickable = isDisable.not()
        }
    }

    internal class PaymentMethodAddMethodViewHolder(
        private val binding: ItemLayoutPaymentListAddPaymentMethodBinding,
        isShowAddNew: Boolean,
        private val callback: Callback
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The row is set up only once, here. onBindViewHolder does nothing for this holder, so it
         * always reflects the flag it was created with.
         */
        init {
            setShowAddNewPaymentMethod(isShowAddNew)
            setOnClickListener(isShowAddNew)
        }

        private fun setOnClickListener(isShowAddNew: Boolean) {
            // When the flag is false, no listener is attached, so the hidden row does nothing when
            // tapped.
            if (isShowAddNew) {
                binding.root.setOnClickListener {
                    callback.actionToAddNewPaymentMethod()
                }
            }
        }

        private fun setShowAddNewPaymentMethod(isShowAddNew: Boolean) {
            // INVISIBLE keeps the row's space in the list, while the icon and title are removed
            // from the layout.
            binding.root.visibility = if (isShowAddNew) View.VISIBLE else View.INVISIBLE
            binding.imgIcon.visibility = if (isShowAddNew) View.VISIBLE else View.GONE
            binding.tvTitle.visibility = if (isShowAddNew.not()) View.GONE else View.VISIBLE
        }
    }

    internal class PaymentMethodTitleViewHolder(
        val binding: ItemLayoutPaymentListMothodTitileBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setData(titleData: SelectPaymentMethod.PaymentMethodTitle) {
            // 101: BelveRen account, 202: credit card, 303: bank account
            val title: String? = when (titleData.paymentType) {
                SelectPaymentMethod.PAYMENT_METHOD_TITLE_PLUS_PAY_ACCOUNT -> BelveRenCoreInjects.getString(R.string.pp_sdk_plus_pay_account)
                SelectPaymentMethod.PAYMENT_METHOD_TITLE_CREDIT_CARD -> BelveRenCoreInjects.getString(R.string.pp_sdk_credti_card)
                SelectPaymentMethod.PAYMENT_METHOD_TITLE_ACCOUNT_LINK -> BelveRenCoreInjects.getString(R.string.pp_sdk_bank_account)
                else -> null
            }

            title?.let {
                binding.tvTitle.text = title
            }
        }
    }

    /**
     * Wallet, account-link and credit-card rows call selectedPaymentMethod with their item. The
     * wallet's top-up button calls actionToTopUp, and the add-new row calls
     * actionToAddNewPaymentMethod.
     */
    internal interface Callback {
        fun selectedPaymentMethod(selectPaymentMethod: SelectPaymentMethod)
        fun actionToTopUp()
        fun actionToAddNewPaymentMethod()
    }
}
