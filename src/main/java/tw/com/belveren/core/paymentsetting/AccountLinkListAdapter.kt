/*
 * Lists a user's linked bank accounts in a RecyclerView. The adapter holds a nullable list that
 * updateBindBankList replaces as a whole, and each bound row fills its ViewHolder with the bank
 * name, the last five account digits, the bank image and a state label. Banks under maintenance or
 * deleted show that label and are dimmed; others hide the label and show at full opacity. Tapping
 * a row's bank-name area passes that BindAclBank to the caller's Callback.editAccount.
 */
package tw.com.belveren.core.paymentsetting

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BindAclBank
import tw.com.belveren.core.databinding.BelverenSdkPaymentSettingAccountlinkItemBinding

class AccountLinkListAdapter( private var bindAclBank: List<BindAclBank>?=null,
                              private val callback: Callback) :
    RecyclerView.Adapter<AccountLinkListAdapter.ViewHolder>() {

    /**
     * Each holder keeps the adapter's callback, so setData can wire the click without reaching
     * back to the adapter.
     */
    class ViewHolder(private val itemBinding : BelverenSdkPaymentSettingAccountlinkItemBinding,
                     private val callback: Callback) :
        RecyclerView.ViewHolder(itemBinding.root) {

        @SuppressLint("SetTextI18n")
        fun setData(bindBank:BindAclBank)
        {
            itemBinding.tvBankName.text = bindBank.bankShortName
            itemBinding.tvAccountLast5No.text = bindBank.accountLast5No
            setBankState(bindBank)

                PaymentSettingActivity.setBankCodeImg(itemView.context,bindBank.bankCode,itemBinding.imgBank)

            // The listener captures this bind's bindBank, so a recycled holder reports the account
            // it currently shows.
            itemBinding.lyBankName.setOnClickListener {
                callback.editAccount(bindBank)
            }
        }

        private fun setBankState(bankList: BindAclBank)
        {
            // A null isMaintain or isDelete counts as false. When both are true, the delete text
            // is written last and wins: isMaintain=true with isDelete=true shows the delete
            // string.
            if(bankList.isMaintain == true || bankList.isDelete == true)
            {
                if(bankList.isMaintain == true)
                {
                    itemBinding.tvBankState.text = itemView.context.getString(R.string.belveren_sdk_payment_setting_account_maintain)
                }
                if(bankList.isDelete == true){
                    itemBinding.tvBankState.text = itemView.context.getString(R.string.belveren_sdk_payment_setting_account_delete)
                }

                itemBinding.tvBankState.visibility = View.VISIBLE
                setItemEnable(itemBinding,false)
            }
            else
            {
                // Both branches set the label's visibility and the enable state, so a recycled row
                // never keeps the previous account's label or dimming.
                itemBinding.tvBankState.visibility = View.GONE
                setItemEnable(itemBinding,true)
            }
        }

        private fun setItemEnable(binding: BelverenSdkPaymentSettingAccountlinkItemBinding, isEnable : Boolean)
        {
            // Only the root's clickability and the alpha of these four views change; disabled rows
            // drop to 0.4 opacity.
            binding.root.isClickable = isEnable
            if(isEnable)
            {
                binding.imgBank.alpha = 1.0F
                binding.tvBankName.alpha = 1.0F
                binding.tvBankState.alpha = 1.0F
                binding.tvAccountLast5No.alpha = 1.0F
            }else
            {
                binding.imgBank.alpha = 0.4F
                binding.tvBankName.alpha = 0.4F
                binding.tvBankState.alpha = 0.4F
                binding.tvAccountLast5No.alpha = 0.4F
            }
        }


    }



    @SuppressLint("NotifyDataSetChanged")
    fun updateBindBankList(list:List<BindAclBank>?)
    {
        this.bindAclBank =list
        // The whole list is redrawn, since the new list may differ at any position.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = BelverenSdkPaymentSettingAccountlinkItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(itemBinding,callback)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull skips binding for a position past the end of the list instead of throwing.
        bindAclBank?.getOrNull(position)
            ?.let { holder.setData(it) }
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int {
        return  if(bindAclBank!=null)bindAclBank!!.size else 0
    }


    interface Callback{
        fun editAccount(bindAclBank: BindAclBank)
    }



}
