/*
 * Lets the user choose a product sub-type and hands the outcome back to the fragment that launched
 * it for result. The launcher stores the sub-type list in the intent under
 * FIELD_PRODUCT_SUB_TYPE_ITEM_DATA. onCreate builds SelectProductTypePresenter with a fresh
 * SelectProductTypeModel, gives it the intent extras, and only then calls init.
 * onPageSelectProductType shows the list page and records its tag in the model.
 * onPageSelectProductTypeSuccess puts the ApplyBusinessCollectionData under
 * FIELD_APPLY_BUSINESS_COLLECTION_DATA, sets RESULT_OK and finishes.
 */
package tw.com.belveren.core.wallet.collection.view

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import java.util.ArrayList

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivitySelectProductTypeBinding
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.wallet.collection.ApplyBusinessCollectionData
import tw.com.belveren.core.wallet.collection.ProductSubTypeItemData
import tw.com.belveren.core.wallet.collection.ProductTypeInterface
import tw.com.belveren.core.wallet.collection.fragment.SelectProductTypePageFragment
import tw.com.belveren.core.wallet.collection.model.SelectProductTypeModel
import tw.com.belveren.core.wallet.collection.presenter.SelectProductTypePresenter

class SelectProductTypeActivity : BaseActivity(), ProductTypeInterface {
    private lateinit var binding: BelverenSdkActivitySelectProductTypeBinding
    private lateinit var mModel: SelectProductTypeModel
    private lateinit var mPresenter: SelectProductTypePresenter
    private var appBarUpdater: AppBarUpdaterI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_select_product_type)
        mModel = SelectProductTypeModel()
        mPresenter = SelectProductTypePresenter(this, mModel)

        initView()
        // The extras must reach the presenter before init runs. intent.extras is null when the
        // activity was started without any extras.
        mPresenter.setBundle(intent.extras)
        mPresenter.init()
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }

    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater as AppBarUpdaterI
    }


    /**
     * Unlike the other page callbacks, this is not an interface override. The fragment tag doubles
     * as the model's page tag, so the two stay in step.
     */
    fun onPageSelectProductType(productSubTypeItemData: ArrayList<ProductSubTypeItemData>) {
        // 切換目前SelectProductTypeModel 顯示的頁面Tag
        mModel.setTagName(SelectProductTypePageFragment.FRAGMENT_TAG_NAME)

        // 顯示SelectProductTypePageFragment
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_layout,
                SelectProductTypePageFragment.newInstance(
                    productSubTypeItemData
                ),
                SelectProductTypePageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    /**
     * The launching fragment receives RESULT_OK and this intent in onActivityResult. setResult has
     * to precede finish, because the result is read when the activity closes.
     */
    override fun onPageSelectProductTypeSuccess(applyBusinessCollectionData: ApplyBusinessCollectionData) {
        // 將ApplyBusinessCollectionData 包入 Intent 傳回
        val intent = Intent().apply {
            putExtra(FIELD_APPLY_BUSINESS_COLLECTION_DATA, applyBusinessCollectionData)
        }

        // 設定結果碼
        setResult(RESULT_OK, intent)

        // 結束目前透過startActivityForResult 啟動的此頁
        finish()
    }

    override fun isCollectionContainer(): Boolean {
        return false
    }

    private fun initView() {
        this.appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
    }

    /**
     * This is a no-op, so a call through ProductTypeInterface does nothing on this screen.
     */
    override fun onPageCollectionPolicy() {}

    companion object {
        /**
         * These extra keys are shared by the launcher and by whoever reads this activity's result,
         * so both sides must use the same strings.
         */
        const val FIELD_PRODUCT_SUB_TYPE_ITEM_DATA = "field_product_sub_type_item_data"  // 產品子群資訊
        const val FIELD_APPLY_BUSINESS_COLLECTION_DATA = "field_apply_business_collection_data"  // 申請收款資訊

        /**
         * 透過startActivityForResult() 啟動SelectProductTypeActivity
         * @param mFragment 啟動的Fragment
         * @param resultCode 啟動的請求碼
         * @param productSubTypeArrayList 產品子群的Data ArrayList
         */
        fun startActivityForResult(
            mFragment: Fragment,
            resultCode: Int,
            productSubTypeArrayList: ArrayList<ProductSubTypeItemData>
        ) {
            val intent = Intent(mFragment.context, SelectProductTypeActivity::class.java)
            intent.putExtra(FIELD_PRODUCT_SUB_TYPE_ITEM_DATA, productSubTypeArrayList)
            // The value named resultCode is passed as the request code. It comes back with the
            // result in the fragment's onActivityResult.
            mFragment.startActivityForResult(intent, resultCode)
        }
    }
}
