/*
 * Drives the product-type picker page: init sets the title, locks the confirm button, and either
 * shows the cached product types or fetches them from the merchant product-type list API, whose
 * success callback caches the list on the model and renders it. The adapter reports the whole item
 * list back through adapterSetSelectItem, which stores it on the model and enables the button only
 * while at least one item is checked. Search text rebuilds the groups from the cached types, and
 * onDetermine hands the checked items to the host interface as an APPLY result. Preselected
 * sub-types only show as checked if setBundle has run before the groups are built.
 */
package tw.com.belveren.collection.presenter

import android.os.Bundle
import android.text.Editable

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Response

import tw.com.belveren.collection.ApplyBusinessCollectionData
import tw.com.belveren.collection.ApplyBusinessCollectionType
import tw.com.belveren.collection.ProductSubTypeItemData
import tw.com.belveren.collection.ProductTypeInterface
import tw.com.belveren.collection.ProductTypeUtil
import tw.com.belveren.collection.R
import tw.com.belveren.collection.fragment.SelectProductTypePageFragment
import tw.com.belveren.collection.model.SelectProductTypePageModel
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.field.ProductType
import tw.com.belveren.core.api.res.model.ResMerchantProductTypeList
import tw.com.belveren.core.base.BaseActivity

import v1.Beagle

class SelectProductTypePagePresenter(
    var mActivity: BaseActivity,
    var mModel: SelectProductTypePageModel,
    var mFragment: SelectProductTypePageFragment,
    var mInterface: ProductTypeInterface
) {
    fun init() {
        mInterface.getAppBarUpdater().setPageTitle(mActivity.getString(R.string.belveren_sdk_select_product_type_page_title))
        mFragment.lockButton()
        // The count starts at zero because nothing has been checked yet.
        mFragment.buttonText(0)
        initCallApi()
    }

    fun onDetermine() {
        // Nothing is sent unless the adapter has reported a list with at least one checked item,
        // but the A4020 tag is recorded either way.
        if (mModel.arrayList != null
            && calculateSelectItem(mModel.arrayList!!).size > 0
        ) {
            mInterface.onPageSelectProductTypeSuccess(
                ApplyBusinessCollectionData(
                    ApplyBusinessCollectionType.APPLY,
                    calculateSelectItem(
                        arrayList = mModel.arrayList!!
                    )
                )
            )
        }
        tag(Beagle.ActionTag.A4020)
    }

    /**
     * Receives every item, not just the checked ones; for example, three items with two checked
     * passes 2 to buttonText and unlocks the button, while none checked locks it.
     */
    fun adapterSetSelectItem(arrayList: ArrayList<ProductSubTypeItemData>) {
        val selectItemCount = calculateSelectItem(arrayList = arrayList).size
        // The stored list then becomes the source of checked state for later searches and for
        // onDetermine.
        mModel.arrayList = arrayList
        mFragment.buttonText(selectItemCount)
        if (selectItemCount > 0) {
            mFragment.unlockButton()
            tag(Beagle.EventTag.E4007)
        } else {
            mFragment.lockButton()
            tag(Beagle.EventTag.E4008)
        }
    }

    fun onSearch() {
        tag(Beagle.EventTag.E4006)
    }

    fun afterSearchChanged(editable: Editable) {
        // The clear icon shows only while there is search text.
        mModel.isShowClearSearchImage.set(editable.isNotEmpty())
        // The groups are rebuilt from the cached types, keeping only sub-types whose name holds
        // the text; an empty text keeps every one. Checked items stay checked.
        mModel.apiProductTypeList?.let {
            // Until the adapter has reported a list, the checked state comes from the bundle's
            // preselection instead.
            mFragment.setRecyclerViewGroupsData(
                ProductTypeUtil.getMultiCheckGenreGroups(
                    it, mModel.arrayList ?: mModel.addProductSubTypeItemData, editable.toString().ifEmpty { null }
                )
            )
        }
    }

    /**
     * Builds a new list, so the argument is left unchanged; an empty or all-unchecked input gives
     * an empty list.
     */
    fun calculateSelectItem(arrayList: ArrayList<ProductSubTypeItemData>): ArrayList<ProductSubTypeItemData> {
        return ArrayList(arrayList.filter { it.check })
    }

    fun clearSearchEdit() {
        mModel.searchEditText.set("")
    }

    fun onBack() {
        mActivity.onBackPressed()
    }

    fun setBundle(bundle: Bundle?) {
        // The safe cast gives null when the bundle is missing or holds no such list, and then
        // nothing is preselected.
        @Suppress("UNCHECKED_CAST")
        mModel.addProductSubTypeItemData = bundle?.getSerializable(
            SelectProductTypePageFragment.FIELD_PRODUCT_SUB_TYPE_ITEM_DATA
        ) as? ArrayList<ProductSubTypeItemData>
    }

    private fun callMerchantProductTypeListApi() {
        // Each fetch builds its own NetworkApiProcess and launches on the main dispatcher.
        val apiProcess = NetworkApiProcess(mActivity)
        CoroutineScope(Dispatchers.Main).launch {
            apiProcess.callApi(
                apiProcess.init(),
                newApiCall_MerchantProductTypeList(),
                newApiCallback_MerchantProductTypeList()
            )
        }
    }

    // Reuse the cached product types when present, otherwise fetch them.
    private fun initCallApi() {
        mModel.apiProductTypeList?.let { setRecyclerViewData(it) } ?: callMerchantProductTypeListApi()
    }

    /**
     * One group per product type, its sub-types as checkable children; the ones already chosen
     * come checked.
     */
    fun setRecyclerViewData(productTypeList: ArrayList<ProductType>) {
        mFragment.setRecyclerViewGroupsData(
            ProductTypeUtil.getMultiCheckGenreGroups(productTypeList, mModel.addProductSubTypeItemData, null)
        )
    }

    internal fun newApiCall_MerchantProductTypeList(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                // Calls the payment service's merchantProductTypeList endpoint with the prepared
                // request data and headers.
                return apiServiceGetter.getPayment(ctx).merchantProductTypeList(reqParams.data, reqHeaders)
            }
        }
    }

    internal fun newApiCallback_MerchantProductTypeList(): CommonApiCallback<BaseRequest, ResMerchantProductTypeList> {
        return object : CommonApiCallback<BaseRequest, ResMerchantProductTypeList>() {

            override fun getResDataClass(): Class<ResMerchantProductTypeList> {
                // Names the class the response data is decoded into.
                return ResMerchantProductTypeList::class.java
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResMerchantProductTypeList) {
                // Caching the list before rendering lets later searches and init reuse it without
                // another request.
                mModel.apiProductTypeList = resDecObj.productTypeList
                setRecyclerViewData(resDecObj.productTypeList)
            }

            override suspend fun prepareReqData(): BaseRequest {
                // The request carries no fields beyond the BaseRequest defaults.
                return BaseRequest()
            }
        }
    }
}
