package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property is nullable, so any subset of keys, including an empty object, produces an
 * instance.
 */
@JsonClass(generateAdapter = true)
class FiscProductItemModel(
    productInfoTitle: String?,
    productInfoValue: String?,
    productInfoPlaceholder: String?,
    isProductInfoEditable: Boolean?,
    isProductInfoRequired: Boolean?,
    maxLength: Int?
) : Serializable {
    /**
     * These properties match the JSON key names and take their starting values from the
     * constructor parameters in init.
     */
    var ProductInfoTitle: String? = null
    var ProductInfoValue: String? = null
    var ProductInfoPlaceholder: String? = null
    var IsProductInfoEditable: Boolean? = null
    var IsProductInfoRequired: Boolean? = null
    var MaxLength: Int? = null

    init {
        ProductInfoTitle = productInfoTitle
        ProductInfoValue = productInfoValue
        ProductInfoPlaceholder = productInfoPlaceholder
        IsProductInfoEditable = isProductInfoEditable
        IsProductInfoRequired = isProductInfoRequired
        MaxLength = maxLength
    }
}
