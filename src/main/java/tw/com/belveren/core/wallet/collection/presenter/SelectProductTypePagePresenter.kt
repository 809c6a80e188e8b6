/*
 * Drives a product-type selection page. On init it sets the title, locks the confirm button at a
 * count of zero, and fetches the merchant's product type list, which the fragment shows as
 * checkable groups. Adapter selection changes are stored in the model and set the button's count
 * and lock state. Search text rebuilds the groups from the cached list, keeping earlier checks.
 * Confirming hands the checked items to the interface as an APPLY request.
 */
package tw.com.belveren.core.wallet.collection.presenter

import android.os.Bundle
import android.text.Editable

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.field.ProductType
import tw.com.belveren.core.api.res.model.ResMerchantProductTypeList
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.wallet.collection.ApplyBusinessCollectionData
import tw.com.belveren.core.wallet.collection.ApplyBusinessCollectionType
import tw.com.belveren.core.wallet.collection.ProductSubTypeItemData
import tw.com.belveren.core.wallet.collection.ProductTypeInterface
import tw.com.belveren.core.wallet.collection.ProductTypeUtil
import tw.com.belveren.core.wallet.collection.fragment.SelectProductTypePageFragment
import tw.com.belveren.core.wallet.collection.model.SelectProductTypePageModel

import v1.Beagle

class SelectProductTypePagePresenter constructor(
    mActivity: BaseActivity,
    mModel: SelectProductTypePageModel,
    mFragment: SelectProductTypePageFragment,
    mInterface: ProductTypeInterface
) {

    var mActivity: BaseActivity = mActivity
    var mModel: SelectProductTypePageModel = mModel
    var mFragment: SelectProductTypePageFragment = mFragment
    var mInterface: ProductTypeInterface = mInterface

    fun init() {
        mInterface.getAppBarUpdater().setPageTitle(BelveRenCoreInjects.getString(R.string.belveren_sdk_select_product_type_page_title))
        mFragment.lockButton()
        mFragment.buttonText(0)
        initCallApi()
    }

    fun onSearch() {
        tag(Beagle.EventTag.E4006)
    }

    /**
     * Success is reported only when a list has been stored and at least one item in it is checked.
     * The A4020 tag is sent in every case.
     */
    fun onDetermine() {
        val arrayList = mModel.arrayList
        if (arrayList != null) {
            if (calculateSelectItem(arrayList).isNotEmpty()) {
                mInterface.onPageSelectProductTypeSuccess(
                    ApplyBusinessCollectionData(
                        ApplyBusinessCollectionType.APPLY,
                        calculateSelectItem(arrayList)
                    )
                )
            }
        }
        tag(Beagle.ActionTag.A4020)
    }

    private fun initCallApi() {
        callMerchantProductTypeListApi()
    }

    /**
     * Receives the adapter's full item list. For example, 2 checked of 5 gives buttonText(2) and
     * an unlocked button, while 0 checked locks it. The list is stored so that onDetermine and
     * later searches see the current checks.
     */
    fun adapterSetSelectItem(arrayList: ArrayList<ProductSubTypeItemData>) {
        val selectItem = calculateSelectItem(arrayList).size
        mModel.arrayList = arrayList
        mFragment.buttonText(selectItem)
        if (selectItem > 0) {
             mFragment.unlockButton()
             tag(Beagle.EventTag.E4007)
        } else {
             mFragment.lockButton()
             tag(Beagle.EventTag.E4008)
        }
    }

    /**
     * Returns a new list holding only the checked items, in their original order. An empty input
     * gives an empty list.
     */
    fun calculateSelectItem(arrayList: ArrayList<ProductSubTypeItemData>): ArrayList<ProductSubTypeItemData> {
        return ArrayList(arrayList.filter { it.check })
    }

    fun setRecyclerViewData(productTypeList: ArrayList<ProductType>) {
        mModel.apiProductTypeList = productTypeList
        // The first build takes check state from addProductSubTypeItemData and passes no search
        // keyword.
        mFragment.setRecyclerViewGroupsData(ProductTypeUtil.getMultiCheckGenreGroups(productTypeList, mModel.addProductSubTypeItemData, null))
    }

    /**
     * Nothing is rebuilt until the API response has filled apiProductTypeList. Checks come from
     * the adapter's list when one exists. Empty text hides the clear image and passes null as the
     * keyword.
     */
    fun afterSearchChanged(editable: Editable) {
        mModel.isShowClearSearchImage().set(editable.isNotEmpty())
        mModel.apiProductTypeList?.let {
            mFragment.setRecyclerViewGroupsData(ProductTypeUtil.getMultiCheckGenreGroups(it, mModel.arrayList ?: mModel.addProductSubTypeItemData, editable.toString().ifEmpty { null }))
        }
    }

    fun clearSearchEdit() {
        mModel.getSearchEditText().set("")
    }

    fun onBack() {
        mActivity.finish()
    }

    fun setBundle(bundle: Bundle?) {
        mFragment?.arguments = bundle
    }

    private fun callMerchantProductTypeListApi() {
        val apiProcess = NetworkApiProcess(mActivity)
        // apiProcess.init() must finish inside the coroutine before its result is passed to
        // callApi with the call and callback.
        CoroutineScope(Dispatchers.Main).launch {
            val api = apiProcess.init()
            val call = newApiCall_MerchantProductTypeList()
            val callback = newApiCallback_MerchantProductTypeList()
            apiProcess.callApi(api, call, callback)
        }
    }

    private fun newApiCall_MerchantProductTypeList(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                // Sends the prepared request data and headers, taken from CommonApiCall's fields,
                // to the payment service's merchantProductTypeList endpoint.
                return apiServiceGetter.getPayment(ctx)
                    .merchantProductTypeList(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_MerchantProductTypeList(): CommonApiCallback<BaseRequest, ResMerchantProductTypeList> {
        return object : CommonApiCallback<BaseRequest, ResMerchantProductTypeList>() {

            /**
             * The request carries no fields beyond a plain BaseRequest.
             */
            override suspend fun prepareReqData(): BaseRequest {
                val req = BaseRequest()
                return req
            }

            /**
             * Tells the callback which class to decode the response body into.
             */
            override fun getResDataClass(): Class<ResMerchantProductTypeList> {
                return ResMerchantProductTypeList::class.java
            }

            /**
             * setRecyclerViewData also stores the list, so the model holds it before the groups
             * are shown.
             */
            override suspend fun onResponseDataSuccess(resDecObj: ResMerchantProductTypeList) {
                mModel.apiProductTypeList = resDecObj.productTypeList
                setRecyclerViewData(resDecObj.productTypeList)
            }
        }
    }
}
