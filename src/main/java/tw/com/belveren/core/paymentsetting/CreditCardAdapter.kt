package tw.com.belveren.core.paymentsetting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BindCreditCard
import tw.com.belveren.core.databinding.BelverenSdkPaymentSettingCreditCardItemBinding
import tw.com.belveren.core.paymentsetting.model.CreditCardType
import tw.com.belveren.core.ui.event.noDoubleClick

/**
 * Lists the bound credit cards. A null list shows no rows, and row taps go to the callback.
 */
class CreditCardAdapter(
    private var userBindBindCreditCard: List<BindCreditCard>? = null,
    private val callback: Callback
): RecyclerView.Adapter<CreditCardAdapter.ViewHolder>()  {

    class ViewHolder(
        private val binding: BelverenSdkPaymentSettingCreditCardItemBinding,
        private val callback: Callback
    ): RecyclerView.ViewHolder(binding.root) {

        private var creditCard: BindCreditCard? = null

        /**
         * Holders are recycled between cards, so visibility is set in both branches of each check
         * below.
         */
        fun setData(creditCard: BindCreditCard) {

            this.creditCard = creditCard

            /** Type **/
            creditCard.cardType?.let {
                // An unknown type value falls back to the generic blue card icon. A null cardType
                // leaves the current image as it is.
                val creditType = CreditCardType.fromValue(it)
                binding.imgCreditType.setImageResource(
                    creditType?.getCreditCardTypeForList()
                        ?: R.drawable.ic_credit_card_blue_payment_setting
                )
            }

            /** Title + Description **/
            if (creditCard.alias.isNullOrEmpty()) {
                // Without an alias, the bank name becomes the title and the description row is
                // hidden.
                binding.tvCreditCardTitle.text = creditCard.bankName
                binding.tvCreditCardDesc.visibility = View.GONE
            } else {
                binding.tvCreditCardTitle.text = creditCard.alias
                binding.tvCreditCardDesc.text = creditCard.bankName
                binding.tvCreditCardDesc.visibility = View.VISIBLE
            }

            /** Credit Card No **/
            binding.tvCreditCardLastNo.text = creditCard.card4No

            /*** Click Event **/
            binding.lyCreditCardItem.noDoubleClick {
                // Passes the card captured at this bind, not whatever the holder shows later.
                callback.editCreditCard(creditCard)
            }

            /*** Expired **/
            if (creditCard.isExpired == true) {
                // This runs after the type icon is set, so the expired image replaces it.
                setCreditCardIsExpiredTag()
                binding.tvCreditCardState.visibility = View.VISIBLE
            } else {
                binding.tvCreditCardState.visibility = View.GONE
            }
        }

        private fun setCreditCardIsExpiredTag() {
            binding.imgCreditType.setImageResource(
                R.drawable.belveren_sdk_img_card_expired
            )
            binding.tvCreditCardState.backgroundTintList = ContextCompat.getColorStateList(
                itemView.context,
                R.color.belveren_sdk_red_100_FFE6E6
            )
            binding.tvCreditCardState.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.belveren_sdk_red_danger_FF4F4D
                )
            )
            binding.tvCreditCardState.text = itemView.context.getString(R.string.belveren_sdk_payment_setting_card_list_expired_txt)
        }


    }

    interface Callback {
        fun editCreditCard(bindCreditCard: BindCreditCard)
    }

    /**
     * A null list gives zero items.
     */
    override fun getItemCount() = userBindBindCreditCard?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        userBindBindCreditCard?.get(position)?.let { holder.setData(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            BelverenSdkPaymentSettingCreditCardItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false), callback)
    }

    /*** Public Method **/
    fun updateUserBindBindCreditCard(bindCreditCardList: List<BindCreditCard>) {
        this.userBindBindCreditCard = bindCreditCardList
        // Redraws every row, with no diff against the previous list.
        notifyDataSetChanged()
    }
}
