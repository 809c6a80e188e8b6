/*
 * Turns a member's payment info into an accessible RecyclerView list of section titles, selectable
 * payment-method rows and an add-method row, choosing each row's holder from the item's
 * paymentType. The flattened list is built once from the model, and getItemViewType,
 * onCreateViewHolder and onBindViewHolder all read it by position. The default pay ID is fixed at
 * construction and decides which radio button shows as selected. Row taps, top-up and add-new
 * actions go out through the shared Callback, and the isShowTopUpAndAddNew flag decides whether
 * the top-up and add-new entries are shown.
 */
package tw.com.belveren.core.payment.customview.paymentmethodselector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BasePaymentInfoModel
import tw.com.belveren.core.databinding.ItemLayoutPaymentListAddPaymentMethodBinding
import tw.com.belveren.core.databinding.ItemLayoutPaymentListMethodAccessibleBinding
import tw.com.belveren.core.databinding.ItemLayoutPaymentListMethodTitileAccessibleBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.formatter.MoneyFormatter

/**
 * 付款方式選取
 * @param resGetMemberPaymentInfo 付款方式資料模裡
 * @param isShowTopUpAndAddNew 是否顯示儲值與新增付款方式
 */
internal class PaymentMethodSelectAccessibleAdapter(
    private val resGetMemberPaymentInfo: BasePaymentInfoModel?,
    private var isShowTopUpAndAddNew: Boolean,
    private val callback: PaymentMethodSelectAdapter.Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built on first access by getItemCount or a bind, then kept for the adapter's lifetime; null
     * when no model was passed, which makes the list empty.
     */
    private val selectPaymentMethodList: List<SelectPaymentMethod>? by lazy {
        resGetMemberPaymentInfo?.toSelectPaymentMethodList()
    }

    /**
     * Falls back to an empty string when the model or its default pay info is missing.
     */
    private val defaultPayId = resGetMemberPaymentInfo?.defaultPayInfo?.payID ?: ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The three method types share one accessible row layout and the three title types share
        // one title layout.
        when (viewType) {
            // payment method items
            SelectPaymentMethod.PLUS_PAY_ACCOUNT_PAYMENT_TYPE, SelectPaymentMethod.CREDIT_CARD_PAYMENT_TYPE, SelectPaymentMethod.ACCOUNT_LINK_PAYMENT_TYPE -> {
                return AccessiblePaymentMethodViewHolder(
                    ItemLayoutPaymentListMethodAccessibleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    defaultPayId,
                    callback
                )
            }
            // section titles
            SelectPaymentMethod.PAYMENT_METHOD_TITLE_PLUS_PAY_ACCOUNT, SelectPaymentMethod.PAYMENT_METHOD_TITLE_CREDIT_CARD, SelectPaymentMethod.PAYMENT_METHOD_TITLE_ACCOUNT_LINK -> {
                return PaymentMethodTitleViewHolder(
                    ItemLayoutPaymentListMethodTitileAccessibleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    isShowTopUpAndAddNew,
                    callback
                )
            }
        }
        // Any view type outside the two groups above gets the add-method row.
        return PaymentMethodAddMethodViewHolder(
            ItemLayoutPaymentListAddPaymentMethodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            isShowTopUpAndAddNew,
            callback
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An out-of-range position or a null list binds nothing, because getOrNull and the safe
        // call stop early.
        selectPaymentMethodList?.getOrNull(position)?.let { selectPaymentMethod ->
            when (holder) {
                is PaymentMethodTitleViewHolder -> {
                    // The holder is bound only when the item really is a title, so a mismatched
                    // item leaves the recycled view as it was.
                    if (selectPaymentMethod is SelectPaymentMethod.PaymentMethodTitle) {
                        holder.setData(selectPaymentMethod)
                    }
                }
                is AccessiblePaymentMethodViewHolder -> {
                    // Each branch picks the setData overload for that subtype; any other subtype
                    // is left unbound.
                    when (selectPaymentMethod) {
                        is SelectPaymentMethod.BelveRenAccount -> {
                            holder.setData(selectPaymentMethod)
                        }
                        is SelectPaymentMethod.AccountLink -> {
                            holder.setData(selectPaymentMethod)
                        }
                        is SelectPaymentMethod.CreditCard -> {
                            holder.setData(selectPaymentMethod)
                        }
                        else -> {}
                    }
                }
                is PaymentMethodAddMethodViewHolder -> {

                }
            }
        }
    }

    /**
     * Returns 0 when there is no model, so RecyclerView never asks for view types or binds.
     */
    override fun getItemCount(): Int {
        return selectPaymentMethodList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return selectPaymentMethodList?.get(position)?.paymentType ?: 0
    }

    class AccessiblePaymentMethodViewHolder(
        private val binding: ItemLayoutPaymentListMethodAccessibleBinding,
        private val defaultPayId: String?,
        private val callback: PaymentMethodSelectAdapter.Callback
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Shows the wallet icon, the wallet label and the account balance formatted as NT dollars.
         */
        fun setData(walletData: SelectPaymentMethod.BelveRenAccount) {
            binding.ImgPaymentMethod.setImageResource(R.drawable.belveren_sdk_img_is_money)
            binding.TvTitle.text = BelveRenCoreInjects.getString(R.string.pp_sdk_my_wallet)
            binding.TvDesc.text =
                MoneyFormatter.formatNTDollar(itemView.context, walletData.accountCash)
            setBaseSetting(walletData)
        }

        /**
         * With bankName "A" and an empty bankEnName, the format gives "A\n" and trimEnd leaves
         * "A", so no blank second line is shown.
         */
        fun setData(accountLink: SelectPaymentMethod.AccountLink) {
            binding.ImgPaymentMethod.setImageResource(R.drawable.ic_bank_black)
            binding.TvTitle.text =
                String.format("%s\n%s", accountLink.bankName, accountLink.bankEnName).trimEnd()
            binding.TvDesc.text = accountLink.last5NoShorter
            setBaseSetting(accountLink)
        }

        /**
         * A card with a non-blank alias shows the alias over allBankName; otherwise it shows
         * bankName over bankEnName, trimmed in the same way as bank accounts.
         */
        fun setData(creditCard: SelectPaymentMethod.CreditCard) {
            binding.ImgPaymentMethod.setImageResource(creditCard.cardType.getCreditCardTypeForAccessibleList())
            binding.TvTitle.text = if (creditCard.alias.isNullOrBlank().not()) {
                String.format("%s\n%s", creditCard.alias, creditCard.allBankName)
            } else {
                String.format("%s\n%s", creditCard.bankName, creditCard.bankEnName).trimEnd()
            }
            binding.TvDesc.text = creditCard.last4NoShorter
            setBaseSetting(creditCard)
        }

        /**
         * The radio button and the whole row report the same item, so tapping either one selects
         * it.
         */
        private fun setBaseSetting(selectPaymentMethod: SelectPaymentMethod) {
            binding.RdobtnSelected.setOnClickListener {
                callback.selectedPaymentMethod(selectPaymentMethod)
            }
            binding.root.setOnClickListener { callback.selectedPaymentMethod(selectPaymentMethod) }
            // Runs after the listeners are attached, because setOnClickListener makes a view
            // clickable again and would otherwise undo the disabled state. When disableDesc is
            // null, the maintenance text is used.
            setDisable(
                selectPaymentMethod.isDisable.not(),
                selectPaymentMethod.disableDesc ?: BelveRenCoreInjects.getString(R.string.pp_sdk_maintaining)
            )
            // The selected state comes only from the default pay ID, so tapping a row does not
            // change it here.
            binding.RdobtnSelected.isSelected = defaultPayId == selectPaymentMethod.payId
        }

        /**
         * Sets both the enabled and the disabled look on every bind, so a recycled row never keeps
         * the state of a previous item.
         */
        private fun setDisable(isEnable: Boolean, disableDesc: String) {
            binding.TvDisableTag.run {
                text = disableDesc
                isVisible = isEnable.not()
            }
            binding.TvDesc.isEnabled = isEnable
            binding.TvTitle.isEnabled = isEnable
            binding.RdobtnSelected.run {
                this.isEnabled = isEnable
                isClickable = isEnable
            }
            binding.root.run {
                isClickable = isEnable
            }
            setDisableAlpha(isEnable)
        }

        private fun setDisableAlpha(isEnable: Boolean) {
            // Disabled rows dim the method icon to half opacity, which goes with the greyed-out
            // text.
            binding.ImgPaymentMethod.alpha = if (isEnable) 1.0f else 0.5f
        }
    }

    class PaymentMethodTitleViewHolder(
        private val binding: ItemLayoutPaymentListMethodTitileAccessibleBinding,
        private val isShowTopUp: Boolean,
        private val callback: PaymentMethodSelectAdapter.Callback
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Maps the title's paymentType to its section label and yields null for an unknown type.
         */
        fun setData(titleData: SelectPaymentMethod.PaymentMethodTitle) {
            when (titleData.paymentType) {
                SelectPaymentMethod.PAYMENT_METHOD_TITLE_PLUS_PAY_ACCOUNT -> {
                    BelveRenCoreInjects.getString(R.string.pp_sdk_plus_pay_account)
                }
                SelectPaymentMethod.PAYMENT_METHOD_TITLE_CREDIT_CARD -> {
                    BelveRenCoreInjects.getString(R.string.pp_sdk_credti_card)
                }
                SelectPaymentMethod.PAYMENT_METHOD_TITLE_ACCOUNT_LINK -> {
                    BelveRenCoreInjects.getString(R.string.pp_sdk_bank_account)
                }
                else -> {
                    null
                }
            }?.run {
                binding.TvTitle.text = this
            }

            // only the BelveRen account section offers top-up
            if (titleData.paymentType == SelectPaymentMethod.PAYMENT_METHOD_TITLE_PLUS_PAY_ACCOUNT) {
                binding.LyTopup.setOnClickListener { callback.actionToTopUp() }
                // The top-up link shows on the BelveRen account title only when the adapter flag
                // allows it.
                binding.LyTopup.isVisible = isShowTopUp
            } else {
                // Hidden on every other title, so a recycled account-title view does not carry the
                // link over.
                binding.LyTopup.isVisible = false
            }
        }
    }

    class PaymentMethodAddMethodViewHolder(
        private val binding: ItemLayoutPaymentListAddPaymentMethodBinding,
        private val isShowAddNew: Boolean,
        private val callback: PaymentMethodSelectAdapter.Callback
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set up once at creation, because this row has no per-position data and onBindViewHolder
         * does nothing for it.
         */
        init {
            setShowAddNewPaymentMethod(isShowAddNew)
            setOnClickListener(isShowAddNew)
        }

        private fun setOnClickListener(isShowAddNew: Boolean) {
            // The listener is attached only when the entry is shown, so a hidden row gives no
            // add-new action.
            if (isShowAddNew) {
                binding.root.setOnClickListener { callback.actionToAddNewPaymentMethod() }
            }
        }

        private fun setShowAddNewPaymentMethod(isShowAddNew: Boolean) {
            binding.root.run {
                // INVISIBLE rather than GONE, so the row keeps its space in the list even when
                // hidden.
                visibility = if (isShowAddNew) View.VISIBLE else View.INVISIBLE
            }
            binding.imgIcon.isVisible = isShowAddNew
            binding.tvTitle.run {
                isVisible = isShowAddNew
            }
            binding.imgIcon.setImageResource(R.drawable.belveren_sdk_index_paysetting)
        }
    }
}
