/*
 * Turns the product images and store details gathered by the presenter into the parameters of the
 * set-product-type request. The image list fills the parameter object's image slots in order, up
 * to five. The text fields are packed into a ReqSetCommercialProductType and attached as dataObj.
 * A successful response needs no further handling.
 */
package tw.com.belveren.collection.presenter

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.SpecialApiCallback
import tw.com.belveren.core.api.req.field.ReqParamSetCommercialProductType
import tw.com.belveren.core.api.req.model.ReqSetCommercialProductType
import tw.com.belveren.core.api.req.model.ProductTypeData
import tw.com.belveren.core.api.res.model.BaseResponse

/**
 * Callback for ApplyBusinessCollectionPagePresenter.newApiCallback_SetCommercialProductType
 */
class SetCommercialProductTypeApiCallback(
    behavior: ApiCallBehavior,
    private val byteArrayList: List<ByteArray>,
    private val productTypeList: ArrayList<ProductTypeData>,
    private val merchantName: String,
    private val merchantEnName: String,
    private val description: String,
    private val soldServiceURL: String,
    private val email: String,
    private val areaID: String,
    private val address: String
) : SpecialApiCallback<ReqParamSetCommercialProductType, ReqSetCommercialProductType, BaseResponse>(behavior) {

    override suspend fun prepareReqParam(): ReqParamSetCommercialProductType {
        // Branches are checked from the largest count to the smallest, so the first match picks
        // the constructor. Seven images match the first branch, and images six and seven are
        // dropped; three images fill the first three slots.
        return when {
            byteArrayList.size >= 5 -> {
                ReqParamSetCommercialProductType(
                    byteArrayList[0],
                    byteArrayList[1],
                    byteArrayList[2],
                    byteArrayList[3],
                    byteArrayList[4]
                )
            }
            byteArrayList.size >= 4 -> {
                ReqParamSetCommercialProductType(
                    byteArrayList[0],
                    byteArrayList[1],
                    byteArrayList[2],
                    byteArrayList[3]
                )
            }
            byteArrayList.size >= 3 -> {
                ReqParamSetCommercialProductType(
                    byteArrayList[0],
                    byteArrayList[1],
                    byteArrayList[2]
                )
            }
            byteArrayList.size >= 2 -> {
                ReqParamSetCommercialProductType(
                    byteArrayList[0],
                    byteArrayList[1]
                )
            }
            byteArrayList.size >= 1 -> {
                ReqParamSetCommercialProductType(byteArrayList[0])
            }
            else -> {
                // An empty list builds the parameters with no image at all.
                ReqParamSetCommercialProductType()
            }
        }.apply {
            // The same data object is attached whatever the image count; the presenter passes an
            // empty string for soldServiceURL when no website was entered.
            dataObj = ReqSetCommercialProductType(
                productTypeList,
                merchantName,
                merchantEnName,
                description,
                soldServiceURL,
                email,
                areaID,
                address
            )
        }
    }

    /**
     * The response is decoded as a plain BaseResponse because none of its reply fields are read.
     */
    override fun getResDataClass(): Class<BaseResponse> {
        return BaseResponse::class.java
    }

    override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
    }
}
