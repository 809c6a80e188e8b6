package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * ResBikonnectRental is a model class that represents a response for Bikonnect rental data.
 */
@JsonClass(generateAdapter = true)
class ResBikonnectRental(data: String) : BaseResponse(), Serializable {
    /**
     * Data has no default, so its adapter needs the key present in every response.
     */
    var data: String = data
        set(value) {
            field = value
        }
}
