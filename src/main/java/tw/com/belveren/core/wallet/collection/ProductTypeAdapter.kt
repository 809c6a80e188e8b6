/*
 * Drives an expandable, checkable list on the thoughtbot expandable-check adapter, where each
 * group is a product type and each child is a sub-type. A group row only gets a model holding the
 * type's name. Each child bind creates a new model and AdapterProductSubTypePresenter, which
 * receives the page presenter, this adapter, the child's ProductSubTypeItemData and every group.
 * The same presenter also handles the child's check changes through ProductTypeChildCheckListener.
 * The group list passed to the base class is also kept in the groups property.
 */
package tw.com.belveren.core.wallet.collection

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkAdapterProductSubTypeBinding
import tw.com.belveren.core.databinding.BelverenSdkAdapterProductTypeBinding
import tw.com.belveren.core.wallet.collection.model.AdapterProductSubTypeModel
import tw.com.belveren.core.wallet.collection.model.AdapterProductTypeModel
import tw.com.belveren.core.wallet.collection.presenter.AdapterProductSubTypePresenter
import tw.com.belveren.core.wallet.collection.presenter.SelectProductTypePagePresenter
import com.thoughtbot.expandablecheckrecyclerview.CheckableChildRecyclerViewAdapter
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class ProductTypeAdapter(private val activity: BaseActivity, private val mPagePresenter: SelectProductTypePagePresenter,
                         groups: ArrayList<MultiCheckGenre>): CheckableChildRecyclerViewAdapter<GenreViewHolder, MultiCheckArtistViewHolder>(groups) {
    /**
     * Assigning a new list changes only this property and does not pass it to the base class.
     */
    var groups: ArrayList<MultiCheckGenre> = groups
        set(value) { field = value }

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): GenreViewHolder {
        val layoutInflater = LayoutInflater.from(activity)
        val binding = DataBindingUtil.inflate<BelverenSdkAdapterProductTypeBinding>(layoutInflater, R.layout.belveren_sdk_adapter_product_type, viewGroup, false)

        return GenreViewHolder(binding)
    }

    override fun onCreateCheckChildViewHolder(viewGroup: ViewGroup, viewType: Int): MultiCheckArtistViewHolder {
        val layoutInflater = LayoutInflater.from(activity)
        val binding = DataBindingUtil.inflate<BelverenSdkAdapterProductSubTypeBinding>(layoutInflater, R.layout.belveren_sdk_adapter_product_sub_type, viewGroup, false)

        return MultiCheckArtistViewHolder(binding)
    }

    override fun onBindCheckChildViewHolder(holder: MultiCheckArtistViewHolder, flatPosition: Int, group: CheckedExpandableGroup, childIndex: Int) {
        val mModel = AdapterProductSubTypeModel()
        // Every child item must be a ProductSubTypeItemData or this cast throws, and the cast of
        // groups is unchecked.
        val mPresenter = AdapterProductSubTypePresenter(activity, mPagePresenter, this, mModel,
            group.items[childIndex] as ProductSubTypeItemData, groups as List<ExpandableGroup<Parcelable>>)
        // The presenter is initialised before the binding receives it.
        mPresenter.init()
        holder.binding.mModel = mModel
        holder.binding.mPresenter = mPresenter
        // The listener is replaced on each bind, so a recycled holder reports to the presenter of
        // the child it now shows.
        holder.setOnChildCheckedListener(ProductTypeChildCheckListener(mPresenter))
    }

    override fun onBindGroupViewHolder(holder: GenreViewHolder, flatPosition: Int, group: ExpandableGroup<*>) {
        val mModel = AdapterProductTypeModel()
        // Each group must be a MultiCheckGenre, and its title2 is the name shown.
        mModel.productTypeName.set((group as MultiCheckGenre).title2)
        holder.binding.mModel = mModel
    }
}
