/*
 * Holds six optional product-info values, all nullable and mutable, and is Serializable; its
 * constructor takes them as plain parameters, and the init block copies them into the properties.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class FiscProductItemModel(
    productInfoTitle: String?,
    productInfoValue: String?,
    productInfoPlaceholder: String?,
    isProductInfoEditable: Boolean?,
    isProductInfoRequired: Boolean?,
    maxLength: Int?
) : Serializable {
    var productInfoTitle: String? = null
    var productInfoValue: String? = null
    var productInfoPlaceholder: String? = null
    var isProductInfoEditable: Boolean? = null
    var isProductInfoRequired: Boolean? = null
    var maxLength: Int? = null

    /**
     * Without this copy every property would stay null, because the constructor parameters are not
     * declared as val or var.
     */
    init {
        this.productInfoTitle = productInfoTitle
        this.productInfoValue = productInfoValue
        this.productInfoPlaceholder = productInfoPlaceholder
        this.isProductInfoEditable = isProductInfoEditable
        this.isProductInfoRequired = isProductInfoRequired
        this.maxLength = maxLength
    }
}
