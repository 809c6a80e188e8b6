/*
 * Holds a payment type code, an amount, an id, a disabled flag and two optional disable texts. It
 * is serializable, and its JSON adapter fills it.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class BelveRenInfo(
    paymentType: Int?,
    accountCash: Int,
    payID: String,
    isDisable: Int,
    disableDesc: String?,
    disableTagName:String?
) : Serializable {
    var paymentType: Int? = null
    var accountCash: Int = 0
    var payID: String = ""
        set(value) {
            field = value
        }
    var isDisable: Int = 0
    var disableDesc: String? = null
    var disableTagName: String? = null

    /**
     * The constructor parameters are not properties, so this block copies each one into its var.
     * The field initializers above run first, then these assignments overwrite them.
     */
    init {
        this.paymentType = paymentType
        this.accountCash = accountCash
        this.payID = payID
        this.isDisable = isDisable
        this.disableDesc = disableDesc
        this.disableTagName = disableTagName

    }
}
