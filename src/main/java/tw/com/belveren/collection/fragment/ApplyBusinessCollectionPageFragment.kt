/*
 * Builds a form screen from the ApplyBusinessCollectionData passed to newInstance. onCreateView
 * inflates a data-bound layout, creates a new model and a presenter, sets both on the binding,
 * hands the arguments bundle to the presenter and then calls init. The presenter is given this
 * fragment. The public methods here recolour the county and area fields, fill the product sub-type
 * and product image grids, switch the submit button on and off, and forward back presses and
 * activity results to the presenter.
 */
package tw.com.belveren.collection.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import java.util.ArrayList
import tw.com.belveren.collection.ApplyBusinessCollectionData
import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.ProductImageAdapter
import tw.com.belveren.collection.ProductImageData
import tw.com.belveren.collection.ProductSubTypeItemAdapter
import tw.com.belveren.collection.ProductSubTypeItemData
import tw.com.belveren.collection.R
import tw.com.belveren.collection.databinding.BelverenSdkFragmentApplyBusinessCollectionBinding
import tw.com.belveren.collection.model.ApplyBusinessCollectionPageModel
import tw.com.belveren.collection.presenter.ApplyBusinessCollectionPagePresenter
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.ui.GridDividerItemDecoration
import tw.com.belveren.core.util.DeviceDisplayUtil
import v1.Beagle

/**
 * Implementing BaseFragmentBackInterface gives back presses a route into backEvent, which hands
 * them to the presenter.
 */
class ApplyBusinessCollectionPageFragment : BaseFragment(),BaseFragmentBackInterface {

    // 綁定的Presenter和Model
    private lateinit var binding: BelverenSdkFragmentApplyBusinessCollectionBinding
    /**
     * The presenter and model are lateinit and are only assigned in onCreateView, so calling any
     * method below before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: ApplyBusinessCollectionPagePresenter
    private lateinit var mModel: ApplyBusinessCollectionPageModel

    companion object {
        /**
         * The bundle key under which newInstance stores the serialized
         * ApplyBusinessCollectionData.
         */
        const val FIELD_APPLY_BUSINESS_COLLECTION_DATA = "field_apply_business_collection_data"
        val FRAGMENT_TAG_NAME = ApplyBusinessCollectionPageFragment::class.java.name

        //region 傳入此畫面需要的資訊
        fun newInstance(applyBusinessCollectionData: ApplyBusinessCollectionData) =
            ApplyBusinessCollectionPageFragment().apply {
                // The data goes into the arguments bundle rather than a field, so the fragment
                // manager keeps it when it recreates the fragment.
                arguments = Bundle().apply {
                    putSerializable(FIELD_APPLY_BUSINESS_COLLECTION_DATA, applyBusinessCollectionData)
                }
                setScreenTag(Beagle.ScreenTag.S4009S, Beagle.ScreenTag.S4009E)
            }
        //endregion
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The back tag goes on the host activity, which is only known once attached.
        (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4021)
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_apply_business_collection,
            container,
            false
        )
        mModel = ApplyBusinessCollectionPageModel()
        // Both casts require the host activity to be a BaseActivity that also implements
        // CollectionInterface; any other host fails here with a ClassCastException.
        mPresenter = ApplyBusinessCollectionPagePresenter(activity as BaseActivity,
            mModel,
            this,
            activity as CollectionInterface
        )
        // The model and presenter are set on the binding so the layout's expressions can read
        // them.
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        val view = binding.root
        // The arguments reach the presenter before init runs, so init can already read anything it
        // needs from them.
        mPresenter.setBundle(arguments)
        mPresenter.init()
        return view
    }

    fun countyEditTextColor(){
        // activity!! makes this and the other colour methods callable only while the fragment is
        // attached; when detached they throw a NullPointerException.
        binding.countyEdit.setTextColor(
            ContextCompat.getColor(activity!!,
                R.color.belveren_sdk_black_000000)
        )
    }

    fun areaEditTextColor(){
        binding.areaEdit.setTextColor(
            ContextCompat.getColor(activity!!,
                R.color.belveren_sdk_black_000000)
        )
    }

    fun closeAreaEditTextColor(){
        binding.countyEdit.setTextColor(
            ContextCompat.getColor(activity!!,
                R.color.belveren_sdk_gray_9c9b9b)
        )
    }

    fun setProductSubTypeRecyclerViewData(productTypeList:ArrayList<ProductSubTypeItemData>) {
        val mAdapter = ProductSubTypeItemAdapter(
            activity as BaseActivity,
            productTypeList,
            mPresenter
        )
        // Three columns with a 10dp gap, converted to pixels for the current screen density.
        binding.productTypeRecyclerview.layoutManager = GridLayoutManager(activity, 3)
        binding.productTypeRecyclerview.addItemDecoration(
            GridDividerItemDecoration(
                3, DeviceDisplayUtil.dp2px(activity!!,10f), false
            )
        )
        binding.productTypeRecyclerview.adapter = mAdapter
        // The adapter is also kept on the model, so code holding the model can reach the list
        // after this call.
        mModel.productSubTypeItemAdapter = mAdapter
    }

    fun setProductImageRecyclerViewData(productImageDataList:ArrayList<ProductImageData>) {
        val mAdapter = ProductImageAdapter(
            activity as BaseActivity,
            productImageDataList,
            mPresenter,
            this
        )
        // Four columns with the same 10dp gap; unlike the sub-type adapter, this adapter is also
        // given the fragment itself.
        binding.productImageRecyclerview.layoutManager = GridLayoutManager(activity, 4)
        binding.productImageRecyclerview.addItemDecoration(
            GridDividerItemDecoration(
                4, DeviceDisplayUtil.dp2px(activity!!,10f), false
            )
        )
        binding.productImageRecyclerview.adapter = mAdapter
        mModel.productImageAdapter = mAdapter
    }

    override fun backEvent() {
        // Back handling is delegated entirely to the presenter's onBack.
        mPresenter.onBack()
    }

    /**
     * Submit stays off until checkAllField finds every field valid.
     */
    fun lockButton(){
        binding.buttonDetermine.isEnabled = false
    }

    fun unlockButton(){
        binding.buttonDetermine.isEnabled = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // the picked product types (10015), the camera's (10006) and the gallery's (10016) photos
        mPresenter.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the presenter first; request 1001 additionally pops this fragment
        // off the back stack, but only when it returns RESULT_OK, so a cancelled result leaves the
        // screen showing.
        if(requestCode == 1001){
            if(resultCode == Activity.RESULT_OK){
                parentFragmentManager.popBackStack()
            }
        }
    }
}
