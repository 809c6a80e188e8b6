/*
 * Lists service terms in a RecyclerView with one data-bound row per Term, with the list and
 * context held by the base adapter. Each bind pairs the term at that position with the shared
 * presenter in a fresh ServiceTermsListItemModel and sets it on the row's binding.
 */
package tw.com.belveren.core.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.item.Term
import tw.com.belveren.core.base.BaseRecyclerViewAdapter
import tw.com.belveren.core.databinding.BelverenSdkAdapterServiceTermsItemBinding
import tw.com.belveren.core.main.presenter.ServiceTermsListItemPresenter

class ServiceTermsListAdapter(
    private val presenter: ServiceTermsListItemPresenter,
    ctx: Context,
    list: List<Term> = emptyList()
) :
    BaseRecyclerViewAdapter<Term, ServiceTermsListAdapter.ItemViewHolder>(
        ctx,
        list
    ) {
    /**
     * Keeps the generated binding so each bind only swaps its model instead of finding views.
     */
    class ItemViewHolder(val dataBinding: BelverenSdkAdapterServiceTermsItemBinding) :
        RecyclerView.ViewHolder(dataBinding.root)

    /**
     * Passes false for attachToParent because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val dataBinding: BelverenSdkAdapterServiceTermsItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(ctx),
            R.layout.belveren_sdk_adapter_service_terms_item,
            parent,
            false
        )
        return ItemViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = getItem(position)
        holder.dataBinding.model = ServiceTermsListItemModel(
            data,
            presenter
        )
    }
}
