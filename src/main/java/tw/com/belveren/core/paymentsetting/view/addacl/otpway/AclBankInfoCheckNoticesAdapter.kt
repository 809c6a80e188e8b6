package tw.com.belveren.core.paymentsetting.view.addacl.otpway

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import tw.com.belveren.core.R
import tw.com.belveren.core.databinding.ItemAclBankInfoCheckNoticeBinding
import tw.com.belveren.core.paymentsetting.model.InfoCheckNotices

internal class AclBankInfoCheckNoticesAdapter(private val notices: InfoCheckNotices) :
    RecyclerView.Adapter<AclBankInfoCheckNoticesAdapter.ViewHolder>() {

    class ViewHolder(private val itemBinding: ItemAclBankInfoCheckNoticeBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun setData(isDot: Boolean, contentStringRes: Int) {
            itemBinding.isDot = isDot
            itemBinding.content = contentStringRes
        }
    }

    /**
     * Position 0 shows txt1StringRes and every other position shows txt2StringRes, so with two
     * rows each text appears once.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == 0) {
            holder.setData(true, notices.txt1StringRes)
        } else {
            holder.setData(true, notices.txt2StringRes)
        }
    }

    /**
     * Fixed at two rows, one for each text in InfoCheckNotices. A larger count would repeat
     * txt2StringRes.
     */
    override fun getItemCount(): Int {
        return 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_acl_bank_info_check_notice,
                parent,
                false
            )
        )
    }

}
