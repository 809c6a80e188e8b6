/*
 * Shows a user's linked bank accounts as RecyclerView rows and reports taps on usable rows through
 * Callback. The adapter holds a nullable list that updateBindBankList replaces wholesale, and each
 * bind passes one BindAclBank to ViewHolder.setData. setData fills the bank names, the masked
 * account number and the bank logo, then setBankState decides whether the row is tappable. A row
 * flagged as maintaining or deleting gets a status label and is dimmed to 0.4 alpha, while any
 * other row hides the label and forwards taps to editAccount.
 */
package tw.com.belveren.core.paymentsetting.settingshome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BindAclBank
import tw.com.belveren.core.databinding.BelverenSdkPaymentSettingAccountlinkItemBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.payment.PaymentUIUtility
import tw.com.belveren.core.paymentsetting.view.PaymentSettingActivity

class AccountLinkListAdapter(
    private var bindAclBank: List<BindAclBank>? = null,
    private val callback : Callback
) : RecyclerView.Adapter<AccountLinkListAdapter.ViewHolder>() {

    interface Callback {
        fun editAccount(bindAclBank: BindAclBank)
    }

    /**
     * Swaps in the new list and redraws every row; passing null leaves the adapter showing zero
     * rows.
     */
    fun updateBindBankList(list: List<BindAclBank>?) {
        bindAclBank = list
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val itemBinding: BelverenSdkPaymentSettingAccountlinkItemBinding,
        private val callback : Callback
        )
        : RecyclerView.ViewHolder(itemBinding.root) {
        fun setData(bindBank: BindAclBank) {
            with(itemBinding) {
                tvBankName.text = bindBank.bankShortName

                with(tvBankNameEn) {
                    text = bindBank.bankShortNameEN
                    // The English name row collapses when the value is null or empty, so it takes
                    // no space.
                    visibility = if (bindBank.bankShortNameEN.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                tvAccountLast5No.text = PaymentUIUtility.getAclLastNumberShow(bindBank.accountLast5No)
                setBankState(bindBank)
                PaymentSettingActivity.setBankCodeImg(itemView.context, bindBank.bankCode, imgBank)
            }
        }

        private fun setBankState(bindBank: BindAclBank) {
            with(itemBinding){
                // The row counts as usable only when neither flag is true; a null flag counts as
                // false.
                if (!(bindBank.isMaintain == true || bindBank.isDelete == true )) {
                    tvBankState.isVisible = false
                    itemView.setOnClickListener {
                        callback.editAccount(bindBank)
                    }
                    // Must follow setOnClickListener, which makes the view clickable on its own;
                    // this then sets clickability for the row's state.
                    setItemEnable(itemBinding, true)
                } else {
                    bindBank.isMaintain.takeIf { it == true }?.let {
                        tvBankState.text = BelveRenCoreInjects.getString(R.string.pp_sdk_maintaining)
                    }
                    // Runs after the maintaining check, so if both flags are true the deleting
                    // text is what shows.
                    bindBank.isDelete.takeIf { it == true }?.let {
                        tvBankState.text = BelveRenCoreInjects.getString(R.string.pp_sdk_deleting)
                    }
                    tvBankState.isVisible = true

                    setItemEnable(itemBinding, false)
                }
            }
        }

        private fun setItemEnable(binding: BelverenSdkPaymentSettingAccountlinkItemBinding, isEnable: Boolean) {
            with(binding){
                root.isClickable = isEnable
                // Disabled rows are drawn at 0.4 opacity, and enabled rows at full opacity, across
                // the logo and all text views.
                val alpha = if (isEnable) 1F else 0.4F

                binding.imgBank.alpha = alpha
                tvBankName.alpha = alpha
                tvBankNameEn.alpha = alpha
                tvBankState.alpha = alpha
                tvAccountLast5No.alpha = alpha
            }

        }

    }

    //設定ViewHolder
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = BelverenSdkPaymentSettingAccountlinkItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, callback)

    }

    //塞資料
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // getOrNull gives null for a position outside the list or when the list is null, and the
        // `return` then skips the bind and leaves the holder's views as they were.
        bindAclBank?.getOrNull(position).let{
            holder.setData(it ?: return)
        }
    }

    //資料數量，若有就顯示，若為null即為0
    override fun getItemCount(): Int = bindAclBank?.size ?: 0
}
