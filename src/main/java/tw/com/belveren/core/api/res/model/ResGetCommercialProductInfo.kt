package tw.com.belveren.core.api.res.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.req.model.ProductTypeData

/**
 * Moshi uses ResGetCommercialProductInfoJsonAdapter for this class. That adapter sets RtnCode and
 * RtnMsg on BaseResponse after the constructor has run.
 */
@JsonClass(generateAdapter = true)
class ResGetCommercialProductInfo(
    _ProductTypeList: ArrayList<ProductTypeData>,
    _MerchantName: String,
    _MerchantEnName: String,
    _Description: String,
    _SoldServiceURL: String?,
    _Email: String,
    _AreaID: String,
    _Address: String,
    _Img1: String?,
    _Img2: String?,
    _Img3: String?,
    _Img4: String?,
    _Img5: String?
) : BaseResponse() {
    var ProductTypeList : ArrayList<ProductTypeData> = _ProductTypeList
        set(value) {
            field = value
        }

    var MerchantName : String = _MerchantName
        set(value) {
            field = value
    }

    var MerchantEnName : String = _MerchantEnName
        set(value) {
            field = value
        }

    var Description : String = _Description
        set(value) {
            field = value
        }

    /**
     * SoldServiceURL and Img1 to Img5 are the only nullable fields. The adapter leaves them null
     * when the key is absent or its value is JSON null.
     */
    var SoldServiceURL : String? = _SoldServiceURL

    var Email : String = _Email
        set(value) {
            field = value
        }

    var AreaID : String = _AreaID
        set(value) {
            field = value
        }

    var Address : String = _Address
        set(value) {
            field = value
        }

    var Img1 : String? = _Img1

    var Img2 : String? = _Img2

    var Img3 : String? = _Img3

    var Img4 : String? = _Img4

    var Img5 : String? = _Img5
}
