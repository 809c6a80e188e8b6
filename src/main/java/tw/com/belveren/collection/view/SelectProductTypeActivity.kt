/*
 * Lets the user pick a product subtype in a screen that a fragment opens for a result. The
 * fragment passes the list of subtypes as an extra. onCreate builds the model and the
 * SelectProductTypePresenter, gives the presenter those extras, and starts it. The presenter then
 * shows the picker through onPageSelectProductType. A confirmed selection is handed back to the
 * presenter through onPageSelectProductTypeSuccess.
 */
package tw.com.belveren.collection.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import tw.com.belveren.collection.ApplyBusinessCollectionData
import tw.com.belveren.collection.ProductSubTypeItemData
import tw.com.belveren.collection.ProductTypeInterface
import tw.com.belveren.collection.R
import tw.com.belveren.collection.databinding.BelverenSdkActivitySelectProductTypeBinding
import tw.com.belveren.collection.fragment.SelectProductTypePageFragment
import tw.com.belveren.collection.model.SelectProductTypeModel
import tw.com.belveren.collection.presenter.SelectProductTypePresenter
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater

class SelectProductTypeActivity : BaseActivity(), ProductTypeInterface {

    private var appBarUpdater: AppBarUpdaterI? = null
    private lateinit var binding: BelverenSdkActivitySelectProductTypeBinding
    private lateinit var mModel: SelectProductTypeModel
    private lateinit var mPresenter: SelectProductTypePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_select_product_type)
        mModel = SelectProductTypeModel()
        mPresenter = SelectProductTypePresenter(this, mModel)
        initView()
        mPresenter.setBundle(intent.extras)
        mPresenter.init()
    }

    /**
     * Extra keys shared between the launching fragment, this activity and its presenter.
     */
    companion object {
        const val FIELD_PRODUCT_SUB_TYPE_ITEM_DATA =
            "field_product_sub_type_item_data"
        const val FIELD_APPLY_BUSINESS_COLLECTION_DATA =
            "field_apply_business_collection_data"
        /**
         * The value named resultCode is used as the request code, so the caller's onActivityResult
         * must match against it.
         */
        fun startActivityForResult(
            mFragment: Fragment,
            resultCode: Int,
            productSubTypeArrayList: java.util.ArrayList<ProductSubTypeItemData>
        ) {
            val intent = Intent(mFragment.context, SelectProductTypeActivity::class.java)
            // The ArrayList goes in as a Serializable extra, so the Intent can only be written out
            // if every ProductSubTypeItemData item is serializable.
            intent.putExtra(FIELD_PRODUCT_SUB_TYPE_ITEM_DATA, productSubTypeArrayList)
            mFragment.startActivityForResult(intent, resultCode)
        }
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }

    /**
     * Public rather than an interface override; it records the picker's tag in the model and
     * replaces frame_layout with a picker built from the given subtype list.
     */
    fun onPageSelectProductType(productSubTypeItemData: java.util.ArrayList<ProductSubTypeItemData>) {
        mModel.tagName = SelectProductTypePageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                SelectProductTypePageFragment.newInstance(productSubTypeItemData),
                SelectProductTypePageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    private fun initView() {
        this.appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
    }

    /**
     * Throws if reached before initView has run in onCreate.
     */
    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater!!
    }

    /**
     * Returns true here, while CollectionActivity returns false for the same query.
     */
    override fun isCollectionContainer(): Boolean {
        return true
    }

    override fun onPageCollectionPolicy() {
    }

    /**
     * The presenter handles the selection; there is no onBackPressed override, so back uses the
     * default finish.
     */
    override fun onPageSelectProductTypeSuccess(applyBusinessCollectionData: ApplyBusinessCollectionData) {
        mPresenter.onSelectProductTypeSuccess(applyBusinessCollectionData)
    }
}
