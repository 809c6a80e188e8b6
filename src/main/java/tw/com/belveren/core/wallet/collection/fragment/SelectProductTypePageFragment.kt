/*
 * Runs the product-type selection page. It inflates its layout through data binding and creates a
 * page model. It builds a presenter from the model, this fragment and the hosting activity. It
 * then hands the presenter the arguments bundle before calling init. The public methods fill the
 * recycler view with genre groups, set the count on the confirm button and lock or unlock that
 * button, and backEvent forwards the back key to the presenter.
 */
package tw.com.belveren.core.wallet.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.databinding.BelverenSdkFragmentSelectProductTypeBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.DividerItemDecorator
import tw.com.belveren.core.wallet.collection.MultiCheckGenre
import tw.com.belveren.core.wallet.collection.ProductSubTypeItemData
import tw.com.belveren.core.wallet.collection.ProductTypeAdapter
import tw.com.belveren.core.wallet.collection.ProductTypeInterface
import tw.com.belveren.core.wallet.collection.model.SelectProductTypePageModel
import tw.com.belveren.core.wallet.collection.presenter.SelectProductTypePagePresenter
import v1.Beagle

/**
 * 提供商家商品類型傳遞取得的
 * [productSubTypeArrayList]
 *
 * Shows a list of product type data.
 */
class SelectProductTypePageFragment : BaseFragment(), BaseFragmentBackInterface {

    /**
     * These three are assigned only in onCreateView, so calling buttonText,
     * setRecyclerViewGroupsData, lockButton, unlockButton or setAdapter before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mModel: SelectProductTypePageModel
    private lateinit var mPresenter: SelectProductTypePagePresenter
    private lateinit var binding: BelverenSdkFragmentSelectProductTypeBinding

    companion object {
        val FRAGMENT_TAG_NAME: String = SelectProductTypePageFragment::class.java.name
        const val FIELD_PRODUCT_SUB_TYPE_ITEM_DATA = "field_product_sub_type_item_data"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment [SelectProductTypePageFragment].
         */
        fun newInstance(productSubTypeArrayList: ArrayList<ProductSubTypeItemData>): SelectProductTypePageFragment {
            return SelectProductTypePageFragment().apply {
                arguments = Bundle().apply {
                    // ArrayList is Serializable, so the whole list is stored under
                    // FIELD_PRODUCT_SUB_TYPE_ITEM_DATA and reaches the presenter through setBundle
                    // in onCreateView.
                    putSerializable(FIELD_PRODUCT_SUB_TYPE_ITEM_DATA, productSubTypeArrayList)
                }
            }
        }

        fun newInstance(): SelectProductTypePageFragment {
            return SelectProductTypePageFragment().apply {
                // An empty Bundle rather than null, so arguments is non-null when handed to
                // setBundle.
                arguments = Bundle()
            }
        }

        /** Sets the screen tags of this page and the back tag of its hosting activity. */
        fun SelectProductTypePageFragment.applyTag() {
            // The activity cast is a safe cast, so when detached or hosted by another activity
            // type only the screen tags are set.
            setScreenTag(Beagle.ScreenTag.S4008S, Beagle.ScreenTag.S4008E)
            (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4015)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_select_product_type,
            container,
            false
        )
        mModel = SelectProductTypePageModel()
        // Both activity casts are unchecked, so the host must be a BaseActivity that also
        // implements ProductTypeInterface, or this throws ClassCastException.
        mPresenter = SelectProductTypePagePresenter(
            activity as BaseActivity,
            mModel,
            this,
            activity as ProductTypeInterface
        )
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        val view = binding.root

        mPresenter.setBundle(arguments)

        mPresenter.init()

        return view
    }

    /**
     * [count] 介面上按鈕文字的數字，通常也是代表使用者選取幾個 item
     */
    fun buttonText(count: Int) {
        // The count fills the format placeholder of the button string resource, so count 3 gives
        // that text with 3 in place of its placeholder.
        val str = String.format(
            BelveRenCoreInjects.getString(
                R.string.belveren_sdk_select_product_type_page_button_determine
            ),
            count
        )
        binding.buttonDetermine.text = str
    }

    fun setRecyclerViewGroupsData(groups: ArrayList<MultiCheckGenre>) {
        val groupAdapter = ProductTypeAdapter(
            activity as BaseActivity,
            mPresenter, groups
        )
        mModel.mAdapter = groupAdapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(activity)

        // setup divider
        val drawableDivider =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider_item)?.mutate()

        // mutate gives this drawable its own state, so the tint leaves other users of
        // bg_divider_item unchanged; if the drawable is null no divider is added, but the adapter
        // is still attached.
        drawableDivider?.apply {
            setTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.belveren_sdk_gray_f4f4f4
                )
            )
            binding.recyclerView.addItemDecoration(
                DividerItemDecorator(
                    drawableDivider
                )
            )
        }
        binding.recyclerView.adapter = mModel.mAdapter
    }

    override fun backEvent() {
        mPresenter.onBack()
    }

    fun lockButton() {
        // Disables the confirm button until unlockButton re-enables it.
        binding.buttonDetermine.isEnabled = false
    }

    fun setAdapter(adapter: ProductTypeAdapter) {
        // Only the view's adapter is replaced; mModel.mAdapter keeps the adapter stored by
        // setRecyclerViewGroupsData.
        binding.recyclerView.adapter = adapter
    }

    fun unlockButton() {
        binding.buttonDetermine.isEnabled = true
    }
}
