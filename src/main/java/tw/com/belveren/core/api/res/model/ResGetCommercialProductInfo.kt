/*
 * Holds a merchant's product information parsed from JSON: a product type list, names,
 * description, contact and location strings, an optional service URL and up to five optional image
 * strings, plus RtnCode and RtnMsg inherited from BaseResponse. The underscore-prefixed
 * constructor parameters only seed the mutable properties. Because of @JsonClass(generateAdapter =
 * true), Moshi uses ResGetCommercialProductInfoJsonAdapter, which passes parsed values to this
 * constructor and sets the inherited fields afterwards.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.req.model.ProductTypeData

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
    /**
     * The setter only stores the value, as do the other custom setters here.
     */
    var productTypeList : ArrayList<ProductTypeData> = _ProductTypeList
        set(value) {
            field = value
        }

    var merchantName : String = _MerchantName
        set(value) {
            field = value
    }

    var merchantEnName : String = _MerchantEnName
        set(value) {
            field = value
        }

    var description : String = _Description
        set(value) {
            field = value
        }

    var soldServiceURL : String? = _SoldServiceURL

    var email : String = _Email
        set(value) {
            field = value
        }

    var areaID : String = _AreaID
        set(value) {
            field = value
        }

    var address : String = _Address
        set(value) {
            field = value
        }

    var img1 : String? = _Img1

    var img2 : String? = _Img2

    var img3 : String? = _Img3

    var img4 : String? = _Img4

    var img5 : String? = _Img5
}
