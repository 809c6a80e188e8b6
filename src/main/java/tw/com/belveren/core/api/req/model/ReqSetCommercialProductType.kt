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
            DexWall.cV(this, value, 1280)
        }

    var MerchantName: String = MerchantName
        set(value) {
            DexWall.cV(this, value, 1279)
        }

    var MerchantEnName: String = MerchantEnName
        set(value) {
            DexWall.cV(this, value, 1278)
        }

    var Description: String = Description
        set(value) {
            DexWall.cV(this, value, 1276)
        }

    var SoldServiceURL: String = SoldServiceURL
        set(value) {
            DexWall.cV(this, value, 1281)
        }

    var Email: String = Email
        set(value) {
            DexWall.cV(this, value, 1277)
        }

    var AreaID: String = AreaID
        set(value) {
            DexWall.cV(this, value, 1275)
        }

    var Address: String = Address
        set(value) {
            DexWall.cV(this, value, 1274)
        }
}
