/*
 * Lists linked bank accounts in a RecyclerView, one row for each BindAclBank in bankList. A row is
 * marked checked when its accID matches the AccountID held in mModel. Tapping a row hands that
 * bank to the activity's setUIAccountLink, so any change of selection happens outside this
 * adapter.
 */
package tw.com.belveren.core.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BindAclBank
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.wallet.model.WalletStoredAccountLinkModel
import tw.com.belveren.core.wallet.presenter.WalletStoredAccountLinkPresenter

class StoredAccountLinkListAdapter(var bankList: ArrayList<BindAclBank>, var mPresenter: WalletStoredAccountLinkPresenter, var mModel: WalletStoredAccountLinkModel, var mActivity: WalletStoredAccountLinkActivity) : RecyclerView.Adapter<StoredAccountLinkListAdapter.mViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, so it is set only once a holder has been
     * created.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder {
        context = parent.context
        val view: View = LayoutInflater.from(context).inflate(R.layout.belveren_sdk_ui_stored_accountlink_list_item, parent, false)
        return mViewHolder(view)
    }

    override fun onBindViewHolder(holder: mViewHolder, position: Int) {
        holder.txt_BankName.text = bankList[position].bankShortName
        holder.txt_5no.text = bankList[position].accountLast5No
        holder.item_layout.setOnClickListener {
            // The click passes the bank at this bind's position to the activity.
            mActivity.setUIAccountLink(bankList[position])
        }
        // init check_box
        if (mModel.AccountID.get()!! == bankList[position].accID.toString()) {
            holder.chk_default.setImageResource(R.drawable.belveren_sdk_ischeck_true)
        } else {
            holder.chk_default.setImageResource(R.drawable.belveren_sdk_ischeck_false)
        }

        LogUtil.log("儲值Adapter", "mModel.TopUpAccountID = " + mModel.TopUpAccountID.get())
        LogUtil.log("儲值Adapter", "第" + position + "個 = " + bankList[position].accID)

        //load bankIcon
        PaymentUtility.setBankCodeImg(mActivity, bankList[position].bankCode, holder.img_bank)
    }

    override fun getItemCount(): Int {
        // The row count follows bankList directly, so the list and the adapter's notifications
        // must change together.
        return bankList.size
    }

    /**
     * Looks up each row view once when the holder is created, so a bind only sets values.
     */
    inner class mViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txt_BankName: TextView = itemView.findViewById(R.id.txt_BankName)
        val txt_5no: TextView = itemView.findViewById(R.id.txt_5no)
        val item_layout: FrameLayout = itemView.findViewById(R.id.item_layout)
        val chk_default: ImageView = itemView.findViewById(R.id.chk_default)
        val img_bank: ImageView = itemView.findViewById(R.id.img_bank)
    }
}
