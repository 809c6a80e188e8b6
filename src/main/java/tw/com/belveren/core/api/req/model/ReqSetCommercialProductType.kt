package tw.com.belveren.core.api.req.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass

/**
 * Each constructor parameter shares its name with the property it initializes.
 */
@JsonClass(generateAdapter = true)
class ReqSetCommercialProductType(
    ProductTypeList: ArrayList<ProductTypeData>,
    MerchantName: String,
    MerchantEnName: String,
    Description: String,
    SoldServiceURL: String,
    Email: String,
    AreaID: String,
    Address: String) : BaseRequest() {

    /**
     * The initializer fills the backing field directly from the constructor argument, so the
     * custom setter runs only on later assignments.
     */
    var ProductTypeList: ArrayList<ProductTypeData> = ProductTypeList
        set(value) {
            field = value
        }

    var MerchantName: String = MerchantName
        set(value) {
            field = value
        }

    var MerchantEnName: String = MerchantEnName
        set(value) {
            field = value
        }

    var Description: String = Description
        set(value) {
            field = value
        }

    var SoldServiceURL: String = SoldServiceURL
        set(value) {
            field = value
        }

    var Email: String = Email
        set(value) {
            field = value
        }

    var AreaID: String = AreaID
        set(value) {
            field = value
        }

    var Address: String = Address
        set(value) {
            field = value
        }
}
