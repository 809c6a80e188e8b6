package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonClass

/**
 * Property names are used as the exact, case-sensitive JSON keys matched by
 * ProductTypeJsonAdapter.
 */
@JsonClass(generateAdapter = true)
class ProductType(

    var ProductTypeID: Int,

    var ProductTypeName: String,

    var Data: ArrayList<ProductSubType>
)
