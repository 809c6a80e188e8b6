/*
 * Feeds a RecyclerView of payment-method cards. setCardDataList turns a member payment-info
 * response into SelectPaymentMethod entries, and each entry is drawn by one of three view holders
 * picked by its subtype. getItemViewType and onCreateViewHolder must agree on the numeric view
 * types, because onBindViewHolder casts the holder based on the item's subtype. findSelectedData
 * and getSelectedData convert between list positions and DefaultPayInfo by paymentType and payId,
 * so a caller can scroll to a saved default and read back the card at a position. Only the add-new
 * card reacts to taps, through the Callback given at construction.
 */
package tw.com.belveren.core.payment.reversescan.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.DefaultPayInfo
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.databinding.ItemLayoutPaymentMethodCardAclBinding
import tw.com.belveren.core.databinding.ItemLayoutPaymentMethodCardBaseBinding
import tw.com.belveren.core.databinding.ItemLayoutPaymentMethodCardCreditCardBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.payment.PaymentUIUtility
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethod
import tw.com.belveren.core.paymentsetting.model.CreditCardType
import tw.com.belveren.core.ui.event.noDoubleClick

class PaymentMethodSelectCardAdapter(val callback: Callback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setCardDataList replaces this list as a whole. Until then it is empty, so getItemCount
     * returns 0 and nothing is bound.
     */
    private var paymentMethods: List<SelectPaymentMethod> = ArrayList()

    override fun getItemCount(): Int {
        return paymentMethods.size
    }

    // View types: 0 = base (wallet / add new), 1 = account link, 2 = credit card
    override fun getItemViewType(position: Int): Int {
        return when (paymentMethods[position]) {
            is SelectPaymentMethod.AccountLink -> 1
            is SelectPaymentMethod.CreditCard -> 2
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType having created the matching holder. Any other
        // subtype falls to BaseViewHolder, which accepts only AddNewPayment and BelveRenAccount.
        when (val selectedPaymentMethod = paymentMethods[position]) {
            is SelectPaymentMethod.AccountLink -> {
                (holder as AclViewHolder).setData(selectedPaymentMethod)
            }
            is SelectPaymentMethod.CreditCard -> {
                (holder as CreditCardViewHolder).setData(selectedPaymentMethod)
            }
            else -> {
                (holder as BaseViewHolder).setData(selectedPaymentMethod)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // These numbers must match getItemViewType. Any other value falls back to the base layout,
        // which is the only holder that receives the callback.
        return when(viewType) {
            2 -> {
                CreditCardViewHolder(ItemLayoutPaymentMethodCardCreditCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
            }
            1 -> {
                AclViewHolder(ItemLayoutPaymentMethodCardAclBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                BaseViewHolder(ItemLayoutPaymentMethodCardBaseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false), callback)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCardDataList(resGetMemberPaymentInfo: ResGetMemberPaymentInfo) {
        // The converted list always ends with an AddNewPayment entry, so after this call it holds
        // at least one item.
        paymentMethods = resGetMemberPaymentInfo.toSelectPaymentMethodList()
        // The whole list changes at once, so every row is rebound instead of diffing positions.
        // The lint suppression above covers this call.
        notifyDataSetChanged()
    }

    /**
     * Returns the position of the first entry whose paymentType and payId both equal the
     * default's, or 0 when nothing matches or the list is empty. For example, with [wallet,
     * account link, card A, add new] and a default naming card A, the result is 2.
     */
    fun findSelectedData(defaultPayInfo: DefaultPayInfo): Int {
        val selectedData = paymentMethods.find { paymentMethod ->
            defaultPayInfo.paymentType == paymentMethod.paymentType && defaultPayInfo.payID == paymentMethod.payId
        }
        return selectedData?.let {
            paymentMethods.indexOf(selectedData)
        } ?: 0
    }

    /**
     * Reads the entry directly, so position must be in 0 until getItemCount(). The add-new entry
     * also yields a DefaultPayInfo, built from its own payId and paymentType.
     */
    fun getSelectedData(position: Int): DefaultPayInfo {
        val result = paymentMethods[position]
        return DefaultPayInfo(payID = result.payId, paymentType = result.paymentType)
    }

    class CreditCardViewHolder(private val binding: ItemLayoutPaymentMethodCardCreditCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun setData(selectedCreditCard: SelectPaymentMethod.CreditCard) = with(binding) {
            imgCreditCardType.setImageResource(getCreditCardTypeForCard(selectedCreditCard.cardType))
            tvLastNo.text = selectedCreditCard.card4NO
            includeCardDisable.isVisible = selectedCreditCard.isDisable
        }

        /**
         * This when has no else branch, so it must cover every CreditCardType value. A new card
         * type will not compile until it gets a drawable here.
         */
        private fun getCreditCardTypeForCard(creditCardType: CreditCardType): Int {
            return when (creditCardType) {
                CreditCardType.VISA -> R.drawable.icon_payment_method_credit_card_type_visa
                CreditCardType.MASTER -> R.drawable.icon_payment_method_credit_card_type_master
                CreditCardType.JCB -> R.drawable.icon_payment_method_credit_card_type_jcb
            }
        }
    }

    class AclViewHolder(private val binding: ItemLayoutPaymentMethodCardAclBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(selectedAcl: SelectPaymentMethod.AccountLink) = with(binding) {
            PaymentUIUtility.setBankCodeImg(selectedAcl.bankCode, imgBankLogo, R.drawable.ic_bank_blue_payment_setting)
            // Shows the code and the name separated by a space. For example, bankCode "004" and
            // bankName "Bank" give "004 Bank".
            tvLastNo.text = String.format("%s %s", selectedAcl.bankCode, selectedAcl.bankName)
            tvPaymentMethodName.text = selectedAcl.bankName
            includeCardDisable.isVisible = selectedAcl.isDisable
        }
    }

    class BaseViewHolder(
        private val binding: ItemLayoutPaymentMethodCardBaseBinding,
        private val callback: Callback) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * In each branch the smart-cast argument resolves to the matching private overload below,
         * not to this method, so there is no recursion.
         */
        fun setData(paymentMethod: SelectPaymentMethod) {
            when (paymentMethod) {
                is SelectPaymentMethod.AddNewPayment -> {
                    setData(paymentMethod)
                }
                is SelectPaymentMethod.BelveRenAccount -> {
                    setData(paymentMethod)
                }
                else -> {
                    throw Exception("error data type")
                }
            }
        }

        private fun setData(selectedBelveRenAccount: SelectPaymentMethod.BelveRenAccount) = with(binding) {
            lyContext.setBackgroundResource(R.drawable.ic_payment_method_card_background_my_wallet)
            tvPaymentMethodName.text = BelveRenCoreInjects.getString(R.string.pp_sdk_my_wallet)
            includeCardDisable.isVisible = selectedBelveRenAccount.isDisable
            // Clears any listener left by an add-new binding when this holder is recycled, so the
            // wallet card does nothing on tap.
            lyContext.setOnClickListener(null)
        }

        private fun setData(addNew: SelectPaymentMethod.AddNewPayment) = with(binding) {
            lyContext.setBackgroundResource(R.drawable.ic_payment_method_card_background_add_new)
            tvPaymentMethodName.text = BelveRenCoreInjects.getString(R.string.pp_sdk_add_new_payment_method)
            // Reset explicitly because a recycled holder may have shown a disabled wallet card.
            includeCardDisable.isVisible = false
            lyContext.noDoubleClick {
                callback.setGoToAddNewPaymentMethod()
            }
        }
    }

    /**
     * Invoked only from the add-new card's click listener; the adapter makes no other call on it.
     */
    interface Callback {
        fun setGoToAddNewPaymentMethod()
    }
}
