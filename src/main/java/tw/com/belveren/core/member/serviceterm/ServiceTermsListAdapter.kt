/*
 * Renders a list of Term items with data binding. onCreateViewHolder inflates one row layout into
 * its generated binding, and onBindViewHolder puts the term at that position and the shared
 * presenter into the row. Item storage, getItem and getCtx come from BaseRecyclerViewAdapter.
 */
package tw.com.belveren.core.member.serviceterm

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.item.Term
import tw.com.belveren.core.base.BaseRecyclerViewAdapter
import tw.com.belveren.core.databinding.BelverenSdkAdapterServiceTermsItemBinding

class ServiceTermsListAdapter(
    private val presenter: ServiceTermsListItemPresenter,
    ctx: Context,
    list: List<Term> = emptyList()
) :
    BaseRecyclerViewAdapter<Term, ServiceTermsListAdapter.ItemViewHolder>(
        ctx,
        list
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        // The cast holds only while this layout is the one generating
        // BelverenSdkAdapterServiceTermsItemBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(getCtx()),
            R.layout.belveren_sdk_adapter_service_terms_item,
            parent, false
        ) as BelverenSdkAdapterServiceTermsItemBinding
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        // Rebinding both variables on every bind keeps a recycled row from showing the previous
        // term.
        holder.dataBinding.model = getItem(position)
        holder.dataBinding.presenter = presenter

    }

    /**
     * Keeps the typed binding so onBindViewHolder can set variables without looking up views
     * again.
     */
    class ItemViewHolder(
        val dataBinding: BelverenSdkAdapterServiceTermsItemBinding
    ) :
        RecyclerView.ViewHolder(dataBinding.root)
}
