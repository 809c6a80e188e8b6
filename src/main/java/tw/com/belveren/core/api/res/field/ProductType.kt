/*
 * Holds a product type's ID, name and subtype list; marked for Moshi adapter generation.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductType(

    var productTypeID: Int,

    var productTypeName: String,

    var data: ArrayList<ProductSubType>
)
