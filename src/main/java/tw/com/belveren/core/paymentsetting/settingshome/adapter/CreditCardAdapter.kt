/*
 * Lists a user's bound credit cards as RecyclerView rows and passes a tapped card to
 * Callback.editCreditCard. The adapter keeps a nullable list that updateUserBindBindCreditCard
 * replaces and redraws in full, and each bind hands one BindCredtiCard to ViewHolder.setData.
 * setData picks the card-type icon, then the title and description text, then the last digits of
 * the card number, and registers the tap handler through noDoubleClick. A card marked expired then
 * gets the expired image and a red expired label, drawn last so that they replace the type icon.
 */
package tw.com.belveren.core.paymentsetting.settingshome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BindCredtiCard
import tw.com.belveren.core.databinding.BelverenSdkPaymentSettingCreditCardItemBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.payment.PaymentUIUtility
import tw.com.belveren.core.paymentsetting.model.CreditCardType
import tw.com.belveren.core.ui.event.noDoubleClick

class CreditCardAdapter(
    private var userBindBindCredtiCard: List<BindCredtiCard>? = null,
    private val callback: Callback

) :
RecyclerView.Adapter<CreditCardAdapter.ViewHolder>() {

    interface Callback {
        fun editCreditCard(bindCredtiCard: BindCredtiCard)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = BelverenSdkPaymentSettingCreditCardItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ViewHolder(binding, callback)
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows.
        return userBindBindCredtiCard?.size ?: 0
    }

    fun updateUserBindBindCreditCard(bindCredtiCardList: List<BindCredtiCard>?) {
        userBindBindCredtiCard = bindCredtiCardList
        // Replaces the whole list and redraws every row; there are no per-item change
        // notifications.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An out-of-range position or a null list gives null, and `return` exits onBindViewHolder
        // without touching the holder.
        userBindBindCredtiCard?.getOrNull(position).also {
            holder.setData(it
                ?: return)
        }
    }

    class ViewHolder(
        private val binding: BelverenSdkPaymentSettingCreditCardItemBinding,
        private val callback: Callback
        )
        :
        RecyclerView.ViewHolder(binding.root) {
        private var creditCard: BindCredtiCard? = null
        fun setData(creditCard: BindCredtiCard) {
            this.creditCard = creditCard
            // The icon is set only when cardType is non-null; a type that CreditCardType.fromValue
            // cannot map, or one without a list icon, falls back to the generic blue card
            // drawable.
            creditCard.cardType?.let {
                with(binding) {
                    imgCreditType.setImageResource(
                         CreditCardType.fromValue(it)?.getCreditCardTypeForList()?: R.drawable.ic_credit_card_blue_payment_setting
                     )
                 }
            }

            // Without an alias, the row shows the bank's short name with its English name below
            // it; with an alias, the alias becomes the title and getShortName fills the
            // description.
            if (creditCard.alias.isNullOrEmpty())
            {
                with(binding){
                    tvCreditCardTitle.text = creditCard.bankShortName
                    tvCreditCardDesc.text = creditCard.bankShortNameEN
                }

            }
            else
            {
                with(binding){
                    tvCreditCardTitle.text = creditCard.alias
                    tvCreditCardDesc.text = creditCard.getShortName()
                    tvCreditCardDesc.visibility = View.VISIBLE
                }

            }

            // The last-digits text is updated only when card4No is non-null.
            creditCard.card4No?.let { binding.tvCreditCardLastNo.text = PaymentUIUtility.getCreditCardLastNumberShow(it) }


            binding.lyCreditCardItem.noDoubleClick {
                // The lambda captures the setData parameter, so a tap reports the card bound most
                // recently to this holder.
                callback.editCreditCard((creditCard))
            }

            //信用卡是否過期
            if(creditCard.isExpired == true)
            {
                setCreditCardIsExpiredTag()
                binding.tvCreditCardState.isVisible = true
            }
            else
            {
                binding.tvCreditCardState.isVisible = false
            }

        }

        /**
         * Overrides the card-type icon set earlier in setData with the expired image, and styles
         * the state label with a red background tint, red text and the expired string.
         */
        private fun setCreditCardIsExpiredTag() {
            with(binding) {
                imgCreditType.setImageResource(R.drawable.belveren_sdk_img_card_expired)
                tvCreditCardState.backgroundTintList =
                    ContextCompat.getColorStateList(itemView.context, R.color.status_red_100)
                tvCreditCardState.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.status_red_300_danger
                    )
                )
                tvCreditCardState.text = BelveRenCoreInjects.getString(R.string.pp_sdk_expired)
            }
        }
    }
}
