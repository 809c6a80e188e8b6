/*
 * Shows each minor audit record as one row. Rows are built from a data-bound layout. On bind, each
 * row gets the shared item presenter and a new ApproveMinorListItemModel filled from the record at
 * that position. BaseRecyclerViewAdapter holds the list and supplies records through getItem.
 */
package tw.com.belveren.core.member

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.item.MinorAuditDetail
import tw.com.belveren.core.base.BaseRecyclerViewAdapter
import tw.com.belveren.core.databinding.BelverenSdkListItemApproveMinorBinding
import tw.com.belveren.core.member.model.ApproveMinorListItemModel
import tw.com.belveren.core.member.presenter.ApproveMinorListItemPresenter

class ApproveMinorAdapter constructor(
    private val presenter: ApproveMinorListItemPresenter,
    ctx: Context,
    list: List<MinorAuditDetail> = emptyList()
) :
    BaseRecyclerViewAdapter<MinorAuditDetail, ApproveMinorAdapter.ItemViewHolder>(ctx, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            DataBindingUtil.inflate<BelverenSdkListItemApproveMinorBinding>(
                LayoutInflater.from(ctx),
                R.layout.belveren_sdk_list_item_approve_minor,
                parent,
                false
            )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.dataBinding.presenter = presenter
        // A new model on every bind means no row state survives recycling, and everything shown
        // comes from the record.
        holder.dataBinding.model = ApproveMinorListItemModel().apply { setData(getItem(position)) }
        // Applies the bindings right away instead of on the next frame, so a recycled row does not
        // briefly show the previous record.
        holder.dataBinding.executePendingBindings()
    }

    class ItemViewHolder(val dataBinding: BelverenSdkListItemApproveMinorBinding) :
        RecyclerView.ViewHolder(dataBinding.root)
}
