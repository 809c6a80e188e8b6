/*
 * A RecyclerView adapter that shows the notices held in one InfoCheckNotices. Each string resource
 * becomes its own row. Every row takes the same isDot flag, because the flag belongs to the whole
 * InfoCheckNotices and not to any single row.
 */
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
        /**
         * content takes a string resource id, not text, so the layout resolves the string.
         */
        fun setData(isDot: Boolean, contentStringRes: Int) {
            itemBinding.isDot = isDot
            itemBinding.content = contentStringRes
        }
    }

    /**
     * Each row shows one notice string, in list order, dotted or not as the notices say.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(notices.isDot, notices.notices[position])
    }

    /**
     * One row for each notice in InfoCheckNotices.
     */
    override fun getItemCount(): Int {
        return notices.notices.size
    }

    /**
     * Inflated with attachToRoot false, because RecyclerView attaches each row view itself.
     */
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
