/*
 * Builds the request for setting a merchant's commercial product types and handles its reply.
 * prepareReqParam picks a request parameter constructor by how many file byte arrays were given,
 * then fills its dataObj with the product type list and shop details held in this callback's
 * fields. The reply is decoded as a BaseResponse, and the success handler takes no action.
 */
package tw.com.belveren.core.wallet.collection.presenter

import java.util.ArrayList

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.SpecialApiCallback
import tw.com.belveren.core.api.req.field.ReqParamSetCommercialProductType
import tw.com.belveren.core.api.req.model.ProductTypeData
import tw.com.belveren.core.api.req.model.ReqSetCommercialProductType
import tw.com.belveren.core.api.res.model.BaseResponse

class ApplyBusinessCollectionPagePresenterSetCommercialProductTypeCallback constructor(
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
): SpecialApiCallback<ReqParamSetCommercialProductType, ReqSetCommercialProductType, BaseResponse>(behavior) {

    /**
     * This class tells SpecialApiCallback which type to decode the reply into.
     */
    override fun getResDataClass(): Class<BaseResponse> {
        return BaseResponse::class.java
    }

    /**
     * The branches run from most files to fewest, so the first branch that matches uses the
     * largest constructor that fits.
     */
    override suspend fun prepareReqParam(): ReqParamSetCommercialProductType {

        // Up to five uploaded files are attached, in list order
        val inputParam = if (byteArrayList.size >= 5){
            // With seven byte arrays this branch matches, and the sixth and seventh are never
            // sent.
            ReqParamSetCommercialProductType(
                byteArrayList[0],
                byteArrayList[1],
                byteArrayList[2],
                byteArrayList[3],
                byteArrayList[4]
            )
        } else if (byteArrayList.size >= 4){
            // With exactly four byte arrays the first test fails and this branch passes indexes 0
            // to 3.
            ReqParamSetCommercialProductType(
                byteArrayList[0],
                byteArrayList[1],
                byteArrayList[2],
                byteArrayList[3]
            )
        } else if (byteArrayList.size >= 3){
            ReqParamSetCommercialProductType(
                byteArrayList[0],
                byteArrayList[1],
                byteArrayList[2]
            )
        }else if (byteArrayList.size >= 2){
            ReqParamSetCommercialProductType(
                byteArrayList[0],
                byteArrayList[1]
            )
        }else if (byteArrayList.size >= 1){
            ReqParamSetCommercialProductType(
                byteArrayList[0]
            )
        }else{
            // An empty list matches no branch above and gets the constructor with no files.
            ReqParamSetCommercialProductType()
        }

        // The text fields and product types are set after the file constructor is chosen, so every
        // branch sends the same shop details.
        inputParam.dataObj =
            ReqSetCommercialProductType(
                productTypeList,
                merchantName,
                merchantEnName,
                description,
                soldServiceURL,
                email,
                areaID,
                address
            )

        return inputParam
    }

    override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {

    }
}
