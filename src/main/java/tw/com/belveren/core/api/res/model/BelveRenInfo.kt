package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * This is a plain class rather than a data class, so equals and hashCode compare identity. The
 * constructor values are copied into mutable properties.
 */
@JsonClass(generateAdapter = true)
class BelveRenInfo(
    PaymentType: Int?,
    AccountCash: Int,
    PayID: String,
    IsDisable: Int,
    DisableDesc: String?,
    DisableTagName:String?
) : Serializable {
    /**
     * Property initializers run before init, so these defaults are always replaced by the
     * constructor arguments.
     */
    var PaymentType: Int? = null
    var AccountCash: Int = 0
    /**
     * This setter only assigns the field, the same as the default setter.
     */
    var PayID: String = ""
        set(value) {
            field = value
        }
    var IsDisable: Int = 0
    var DisableDesc: String? = null
    var DisableTagName: String? = null

    init {
        this.PaymentType = PaymentType
        this.AccountCash = AccountCash
        this.PayID = PayID
        this.IsDisable = IsDisable
        this.DisableDesc = DisableDesc
        this.DisableTagName = DisableTagName

    }
}
