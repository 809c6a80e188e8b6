/*
 * Inflates the subtype selection layout, creates a new model and presenter, and binds both into
 * the layout. It then passes the fragment's arguments to the presenter and calls its init. The
 * presenter receives this fragment, so it can call the public methods that fill the list, set the
 * confirm button's count text, and enable or disable the button. The list adapter is kept on the
 * shared model.
 */
package tw.com.belveren.collection.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration

import java.util.ArrayList

import tw.com.belveren.collection.MultiCheckGenre
import tw.com.belveren.collection.ProductSubTypeItemData
import tw.com.belveren.collection.ProductTypeAdapter
import tw.com.belveren.collection.ProductTypeInterface
import tw.com.belveren.collection.R
import tw.com.belveren.collection.databinding.BelverenSdkFragmentSelectProductTypeBinding
import tw.com.belveren.collection.model.SelectProductTypePageModel
import tw.com.belveren.collection.presenter.SelectProductTypePagePresenter
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentBackInterface

import v1.Beagle

/**
 * 選擇商品子類別頁面 (頁 4008)
 * Select product subtype
 */
class SelectProductTypePageFragment : BaseFragment(), BaseFragmentBackInterface {

    private lateinit var binding: BelverenSdkFragmentSelectProductTypeBinding
    private lateinit var mModel: SelectProductTypePageModel
    private lateinit var mPresenter: SelectProductTypePagePresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding  = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_select_product_type, container, false)
        mModel = SelectProductTypePageModel()
        // The host activity must be both a BaseActivity and a ProductTypeInterface, or these casts
        // throw ClassCastException.
        mPresenter = SelectProductTypePagePresenter(activity as BaseActivity, mModel, this, activity as ProductTypeInterface)
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        val view: View = binding.root

        // Arguments are handed over before init runs, so they are already set when init starts.
        mPresenter.setBundle(this.arguments)
        mPresenter.init()

        return view
    }

    override fun backEvent() {
    }

    fun setAdapter(adapter: ProductTypeAdapter) {
        mModel.mAdapter = adapter
    }

    fun setRecyclerViewGroupsData(groups: ArrayList<MultiCheckGenre>) {
        // Replaces any earlier adapter on the model with one built from these groups, with the
        // presenter passed in too.
        mModel.mAdapter = ProductTypeAdapter(activity as BaseActivity, mPresenter, groups)  // 設定Adaptor

        binding.recyclerView.layoutManager = LinearLayoutManager(activity as Context?)
        binding.recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(activity as Context?).color(ContextCompat.getColor(requireContext(), tw.com.belveren.core.R.color.belveren_sdk_gray_f4f4f4)).build())
        binding.recyclerView.adapter = mModel.mAdapter
    }

    fun buttonText(count : Int){
        // The string resource is used as a format pattern with count as its only argument, so a
        // count of 3 fills its placeholder with 3.
        val string = String.format(getString(R.string.belveren_sdk_select_product_type_page_button_determine), count)
        binding.buttonDetermine.text = string
    }

    fun lockButton(){
        binding.buttonDetermine.isEnabled = false
    }

    fun unlockButton(){
        binding.buttonDetermine.isEnabled = true
    }

    companion object {

        val FRAGMENT_TAG_NAME: String = SelectProductTypePageFragment::class.java.name

        const val FIELD_PRODUCT_SUB_TYPE_ITEM_DATA: String = "field_product_sub_type_item_data"

        fun newInstance(): SelectProductTypePageFragment {
            // Arguments are always a non-null Bundle, even when there is no subtype list.
            return SelectProductTypePageFragment().apply { arguments = Bundle() }
        }

        fun newInstance(productSubTypeArrayList: ArrayList<ProductSubTypeItemData>): SelectProductTypePageFragment {
            return SelectProductTypePageFragment().apply {
                arguments = Bundle().apply {
                    // The list is kept as a Serializable under FIELD_PRODUCT_SUB_TYPE_ITEM_DATA.
                    putSerializable(FIELD_PRODUCT_SUB_TYPE_ITEM_DATA, productSubTypeArrayList)
                }
            }
        }

        /**
         * Declared inside the companion, so it can be called only where the companion's members
         * are in scope. The back tag is set only when the host is a BaseActivity; otherwise that
         * step does nothing.
         */
        fun SelectProductTypePageFragment.applyTag() {
            setScreenTag(Beagle.ScreenTag.S4008S, Beagle.ScreenTag.S4008E)
            (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4015)
        }
    }
}
