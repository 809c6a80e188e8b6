/*
 * Holds a list of ProductTypeData and seven strings on top of BaseRequest's fields, and @JsonClass
 * asks Moshi's code generator to produce its adapter. Each constructor argument is copied once
 * into a mutable property whose setter only stores the value, so reads and assignments behave like
 * plain fields.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqSetCommercialProductType(
    productTypeList: ArrayList<ProductTypeData>,
    merchantName: String,
    merchantEnName: String,
    description: String,
    soldServiceURL: String,
    email: String,
    areaID: String,
    address: String) : BaseRequest() {

    /**
     * The list is stored as the caller's own instance, not a copy, so later changes to that list
     * show up in this request.
     */
    var productTypeList: ArrayList<ProductTypeData> = productTypeList
        set(value) {
            field = value
        }

    var merchantName: String = merchantName
        set(value) {
            field = value
        }

    var merchantEnName: String = merchantEnName
        set(value) {
            field = value
        }

    var description: String = description
        set(value) {
            field = value
        }

    var soldServiceURL: String = soldServiceURL
        set(value) {
            field = value
        }

    var email: String = email
        set(value) {
            field = value
        }

    var areaID: String = areaID
        set(value) {
            field = value
        }

    var address: String = address
        set(value) {
            field = value
        }
}
