/*
 * Binds each MinorAuditDetail in the list to an approve-minor row layout, and every row shares the
 * one presenter passed to the constructor, so row actions all reach the same handler.
 */
package tw.com.belveren.core.member.personalinfo.approveminor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.item.MinorAuditDetail
import tw.com.belveren.core.base.BaseRecyclerViewAdapter
import tw.com.belveren.core.databinding.BelverenSdkListItemApproveMinorBinding

class ApproveMinorAdapter(
        private val presenter: ApproveMinorListItemPresenter,
        ctx: Context,
        list: List<MinorAuditDetail> = listOf()
) : BaseRecyclerViewAdapter<MinorAuditDetail, ApproveMinorAdapter.ItemViewHolder>(ctx, list) {

    class ItemViewHolder(val dataBinding: BelverenSdkListItemApproveMinorBinding) : RecyclerView.ViewHolder(dataBinding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<BelverenSdkListItemApproveMinorBinding>(
                LayoutInflater.from(getCtx()),
                R.layout.belveren_sdk_list_item_approve_minor,
                parent,
                false
        )
        return ItemViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        holder.dataBinding.presenter = presenter

        // A fresh item model is built on every bind, so a recycled holder never keeps values from
        // the entry it showed before.
        holder.dataBinding.model = ApproveMinorListItemModel().apply { setData(getItem(position)) }

        // This applies the bindings now rather than on the next frame, so a reused row does not
        // briefly show old data.
        holder.dataBinding.executePendingBindings()
    }
}
