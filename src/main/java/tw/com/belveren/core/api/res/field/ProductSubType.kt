/*
 * Holds one product subtype's numeric ID and display name. Both are set in init from the
 * constructor arguments, replacing the field defaults.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductSubType(productSubTypeID: Int, productSubTypeName: String) {
    var productSubTypeID: Int = 0
    var productSubTypeName: String = ""

    init {
        this.productSubTypeID = productSubTypeID
        this.productSubTypeName = productSubTypeName
    }
}
