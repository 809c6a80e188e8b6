/*
 * Shows product types as expandable groups whose children are checkable sub-types, built on the
 * thoughtbot CheckableChildRecyclerViewAdapter. The same groups list goes to the base adapter and
 * is also kept in a local field. A group row shows only its title. Each child bind creates a model
 * and a presenter that get the page presenter, this adapter, the child's data and the whole groups
 * list. Check changes on the child's holder are forwarded to that presenter.
 */
package tw.com.belveren.collection

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.thoughtbot.expandablecheckrecyclerview.CheckableChildRecyclerViewAdapter
import com.thoughtbot.expandablecheckrecyclerview.listeners.OnChildCheckChangedListener
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import tw.com.belveren.collection.databinding.BelverenSdkAdapterProductSubTypeBinding
import tw.com.belveren.collection.databinding.BelverenSdkAdapterProductTypeBinding
import tw.com.belveren.collection.model.AdapterProductSubTypeModel
import tw.com.belveren.collection.model.AdapterProductTypeModel
import tw.com.belveren.collection.presenter.AdapterProductSubTypePresenter
import tw.com.belveren.collection.presenter.SelectProductTypePagePresenter
import tw.com.belveren.core.base.BaseActivity

class ProductTypeAdapter(private val activity: BaseActivity, private val mPagePresenter: SelectProductTypePagePresenter, private var groups: ArrayList<MultiCheckGenre>) : CheckableChildRecyclerViewAdapter<GenreViewHolder, MultiCheckArtistViewHolder>(groups) {


    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder
    {
        val binding = DataBindingUtil.inflate<BelverenSdkAdapterProductTypeBinding>(
            LayoutInflater.from(activity),
            R.layout.belveren_sdk_adapter_product_type, parent, false)
        return GenreViewHolder(binding)
    }

    override fun onCreateCheckChildViewHolder(parent: ViewGroup, viewType: Int): MultiCheckArtistViewHolder {
        val binding = DataBindingUtil.inflate<BelverenSdkAdapterProductSubTypeBinding>(
            LayoutInflater.from(activity),
            R.layout.belveren_sdk_adapter_product_sub_type, parent, false)

        val viewHolder = MultiCheckArtistViewHolder(
            binding)

        return viewHolder

    }

    /**
     * Every child item in a group must be a ProductSubTypeItemData, or this cast throws
     * ClassCastException.
     */
    override fun onBindCheckChildViewHolder(holder: MultiCheckArtistViewHolder, flatPosition: Int, group: CheckedExpandableGroup, childIndex: Int) {
        val productType = group.items[childIndex] as ProductSubTypeItemData
        val mModel = AdapterProductSubTypeModel()
        // The type arguments of this cast can't be checked at runtime, so the unchecked warning is
        // suppressed.
        @Suppress("UNCHECKED_CAST")
        val mPresenter = AdapterProductSubTypePresenter(activity, mPagePresenter, this, mModel, productType, groups as List<ExpandableGroup<Parcelable>>)
        mPresenter.init()
        holder.binding.apply {
            this.mModel = mModel
            this.mPresenter = mPresenter
            executePendingBindings()
            // The listener is installed on each bind and calls this bind's presenter, so a check
            // on the row reaches the presenter made for the child it now shows.
            holder.setOnChildCheckedListener(object : OnChildCheckChangedListener {
                override fun onChildCheckChanged(view: View, checked: Boolean, flatPos: Int) {
                    mPresenter.onChildCheckChanged(view, checked, flatPos)
                }
            })
        }
    }

    override fun onBindGroupViewHolder(holder: GenreViewHolder, flatPosition: Int, group: ExpandableGroup<*>) {
        // A new title-only model is created on each bind from the group's title.
        holder.binding.mModel = AdapterProductTypeModel().apply { productTypeName.set(group.title) }
        holder.binding.executePendingBindings()
    }

    /**
     * Returns whichever list was last given to the constructor or to setGroups.
     */
    fun getGenres(): ArrayList<MultiCheckGenre> {
        return groups
    }

    /**
     * Only the field returned by getGenres is replaced. The base adapter is not given the new
     * list.
     */
    fun setGroups(groups: ArrayList<MultiCheckGenre>) {
        this.groups = groups
    }
}
