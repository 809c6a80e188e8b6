/*
 * Renders the linked bank accounts as rows showing a bank logo, short names and the last five
 * account digits. Rows under maintenance are dimmed, show a maintenance icon and drop their click
 * listener. Other rows show a check image that depends on whether their accID matches the model's
 * selected accID, and a tap on them passes that account to the activity's setUIAccountLink.
 */
package tw.com.belveren.core.topup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.originalpayment.PaymentUtility
import tw.com.belveren.core.api.res.model.BindAclBank
import tw.com.belveren.core.databinding.BelverenSdkUiTopupAccountlinkListItemBinding
import tw.com.belveren.core.topup.model.TopUpAccountLinkModel

class TopUpAccountLinkListAdapter(
    var bankList: List<BindAclBank>,
    var mModel: TopUpAccountLinkModel,
    var mActivity: TopUpAccountLinkActivity
) : RecyclerView.Adapter<TopUpAccountLinkListAdapter.TopUpAccountLinkViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopUpAccountLinkViewHolder {
        val binding = BelverenSdkUiTopupAccountlinkListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return TopUpAccountLinkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopUpAccountLinkViewHolder, position: Int) {

        PaymentUtility.Companion.setBankCodeImg(
            mActivity,
            bankList.get(position).bankCode,
            holder.binding.ivBank
        )

        holder.binding.tvBankName.text = bankList.get(position).bankShortName

        holder.binding.tvBankNameEn.apply {
            text = bankList.get(position).bankShortNameEN
            // The English name shows only when it is non-empty: null makes the safe call yield
            // null and "" yields true, and both differ from false, so the view is hidden.
            isVisible = (bankList.get(position).bankShortNameEN?.isNullOrEmpty() == false)
        }

        holder.binding.tv5no.text = bankList.get(position).accountLast5No

        val isMaintain = bankList.get(position).isMaintain
        // When isMaintain is null, this bind sets none of the maintenance icon, alpha, check image
        // or click listener.
        if (isMaintain != null) {
            if (isMaintain == true) {
                holder.binding.ivMaintain.visibility = View.VISIBLE
                // An alpha of 0.3 fades the whole row, and the other branch sets it back to 1
                // because holders are reused.
                holder.itemView.alpha = 0.3f
                holder.binding.ivCheckBox.setImageResource(R.drawable.belveren_sdk_ischeck_maintain)
                holder.itemView.setOnClickListener(null)
            } else {
                holder.binding.ivMaintain.visibility = View.INVISIBLE
                holder.itemView.alpha = 1f

                // The match is made on text, so a row with accID 42 is checked only when the model
                // holds "42".
                if ((mModel.accID.get()!! == bankList[position].accID.toString())) {
                    holder.binding.ivCheckBox.setImageResource(R.drawable.belveren_sdk_ischeck_true)
                } else {
                    holder.binding.ivCheckBox.setImageResource(R.drawable.belveren_sdk_ischeck_false)
                }

                holder.itemView.setOnClickListener {
                    mActivity.setUIAccountLink(bankList[position])
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return bankList.size
    }

    class TopUpAccountLinkViewHolder(val binding: BelverenSdkUiTopupAccountlinkListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
