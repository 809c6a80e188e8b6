/*
 * Shows the page for applying for business collection. newInstance packs an
 * ApplyBusinessCollectionData into the fragment's arguments. onCreateView builds a fresh
 * ApplyBusinessCollectionPageModel and presenter, binds both to the layout, then hands over the
 * arguments and starts the presenter. Back presses and activity results are passed straight on to
 * the presenter. The presenter is given this fragment, and the public methods below let it lock or
 * unlock the confirm button, recolour the county and area fields and fill the product type and
 * product image grids, whose adapters are also kept on the model.
 */
package tw.com.belveren.core.wallet.collection.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBinding
import tw.com.belveren.core.ui.GridDividerItemDecoration
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.wallet.collection.ApplyBusinessCollectionData
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.ProductImageAdapter
import tw.com.belveren.core.wallet.collection.ProductImageData
import tw.com.belveren.core.wallet.collection.ProductSubTypeItemAdapter
import tw.com.belveren.core.wallet.collection.ProductSubTypeItemData
import tw.com.belveren.core.wallet.collection.model.ApplyBusinessCollectionPageModel
import tw.com.belveren.core.wallet.collection.presenter.ApplyBusinessCollectionPagePresenter
import v1.Beagle

class ApplyBusinessCollectionPageFragment : BaseFragment(), BaseFragmentBackInterface {

    companion object {
        //此fragment的tag
        val FRAGMENT_TAG_NAME: String = ApplyBusinessCollectionPageFragment::class.java.name

        //sdk內部跳轉頁面透過Bundle儲存資料的key
        const val FIELD_APPLY_BUSINESS_COLLECTION_DATA = "field_apply_business_collection_data"

        /**
         * The data is stored in a Bundle as a Serializable, so it is still there if the system
         * recreates the fragment. The screen start and end tags are set before the fragment is
         * shown.
         */
        fun newInstance(applyBusinessCollectionData: ApplyBusinessCollectionData): ApplyBusinessCollectionPageFragment {
            val fragment = ApplyBusinessCollectionPageFragment()
            Bundle().apply {
                putSerializable(FIELD_APPLY_BUSINESS_COLLECTION_DATA, applyBusinessCollectionData)
            }.let { fragment.arguments = it }

            fragment.setScreenTag(Beagle.ScreenTag.S4009S, Beagle.ScreenTag.S4009E)

            return fragment
        }
    }

    private lateinit var mModel: ApplyBusinessCollectionPageModel
    private lateinit var mPresenter: ApplyBusinessCollectionPagePresenter
    private lateinit var binding: BelverenSdkFragmentApplyBusinessCollectionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The back tag goes on the host activity, which is only known once attached.
        activity.let { it as? BaseActivity }?.setBackTag(Beagle.ActionTag.A4021)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_apply_business_collection,
            container,
            false
        )
        mModel = ApplyBusinessCollectionPageModel()
        // The host activity is cast both to BaseActivity and to CollectionInterface, so a host
        // that is not both throws ClassCastException here.
        mPresenter = ApplyBusinessCollectionPagePresenter(
            activity as BaseActivity,
            mModel,
            this,
            activity as CollectionInterface
        )
        // Model and presenter are handed to the data-binding layout so its expressions can use
        // them.
        binding.setMModel(mModel)
        binding.setMPresenter(mPresenter)

        val mainView = binding.root
        // setBundle has to come before init, so the presenter already holds the data from
        // newInstance when it starts. init also receives the result launcher declared below.
        mPresenter.setBundle(arguments)
        mPresenter.init(addWithdrawAclLauncher)
        return mainView
    }

    // 返回此頁後檢查申請結果
    private val addWithdrawAclLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The launcher is registered in a property initializer, which runs while the fragment is
        // being constructed, as the Activity Result API requires. The result code and data are
        // ignored, and the presenter re-checks the application result on every return.
        mPresenter.checkApplyBusinessResult()
    }

    /**
     * 從activity獲得的callback
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results delivered the older way are forwarded unchanged to the presenter.
        mPresenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun backEvent() {
        // Back handling is left entirely to the presenter.
        mPresenter.onBack()
    }

    /**
     * lockButton and unlockButton only flip isEnabled on buttonDetermine, so callers must pair
     * them themselves.
     */
    fun lockButton() {
        binding.buttonDetermine.isEnabled = false
    }

    fun unlockButton() {
        binding.buttonDetermine.isEnabled = true
    }

    /**
     * Sets the county field to black text. areaEditTextColor below does the same for the area
     * field.
     */
    fun countyEditTextColor() {
        binding.countyEdit.setTextColor(ContextCompat.getColor(requireActivity(), R.color.belveren_sdk_black_000000))
    }

    fun areaEditTextColor() {
        binding.areaEdit.setTextColor(ContextCompat.getColor(requireActivity(), R.color.belveren_sdk_black_000000))
    }

    fun closeAreaEditTextColor() {
        binding.countyEdit.setTextColor(ContextCompat.getColor(requireActivity(), R.color.belveren_sdk_gray_9c9b9b))
    }

    /**
     * 產品類型的recyclerview data set
     */
    fun setProductSubTypeRecyclerViewData(productTypeList: ArrayList<ProductSubTypeItemData>) {
        // A new adapter is built from the given list on each call, and it also receives the
        // presenter.
        val productSubTypeItemAdapter = ProductSubTypeItemAdapter(
            activity as BaseActivity,
            productTypeList,
            mPresenter
        )

        binding.productTypeRecyclerview.apply {
            // The grid has three columns, and the divider reads its span count back from this
            // manager so the two always match.
            val mGridLayoutManager = GridLayoutManager(
                    activity,
                    3
                )
            layoutManager = mGridLayoutManager

            // 10 dp is converted to pixels for the current screen density and used as the gap
            // between cells.
            val mItemDecorationSpace = DeviceDisplayUtil.dp2px(requireActivity(), 10f)
            addItemDecoration(
                GridDividerItemDecoration(
                    mGridLayoutManager.spanCount,
                    mItemDecorationSpace,
                    false
                )
            )
        }
        binding.productTypeRecyclerview.adapter = productSubTypeItemAdapter
        // The same adapter instance is set on the RecyclerView and also kept on the model.
        mModel.productSubTypeItemAdapter = productSubTypeItemAdapter
    }

    /**
     * 產品圖片的recyclerview data set
     */
    fun setProductImageRecyclerViewData(productImageDataList: ArrayList<ProductImageData>) {
        // Unlike the product type adapter, this one also receives the fragment itself.
        val productImageAdapter = ProductImageAdapter(
            activity as BaseActivity,
            productImageDataList,
            mPresenter,
            this
        )

        binding.productImageRecyclerview.apply {
            // Images use four columns, against three for product types. The divider again takes
            // its span count from this manager.
            val mGridLayoutManager = GridLayoutManager(
                activity,
                4
            )
            layoutManager = mGridLayoutManager

            val mItemDecorationSpace = DeviceDisplayUtil.dp2px(requireActivity(), 10f)
            addItemDecoration(
                GridDividerItemDecoration(
                    mGridLayoutManager.spanCount,
                    mItemDecorationSpace,
                    false
                )
            )
        }
        binding.productImageRecyclerview.adapter = productImageAdapter
        mModel.productImageAdapter = productImageAdapter
    }

}
