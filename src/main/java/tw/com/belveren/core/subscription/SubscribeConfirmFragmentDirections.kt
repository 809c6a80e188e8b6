/*
 * Supplies the navigation actions out of the subscription confirmation screen. The success action
 * packs its BaseResponse into a Bundle only when its arguments are read. The terms action carries
 * no arguments.
 */
package tw.com.belveren.core.subscription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BaseResponse

/**
 * The private constructor leaves the companion factories as the only way to obtain directions.
 */
class SubscribeConfirmFragmentDirections private constructor() {
    private data class ActionToResultSuccess(
        val baseResponse: BaseResponse
    ) : NavDirections {
        override val actionId: Int = R.id.actionToResultSuccess

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried first, then Serializable. A BaseResponse implementing
                // neither makes reading arguments throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(BaseResponse::class.java)) {
                    result.putParcelable("baseResponse", this.baseResponse as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BaseResponse::class.java)) {
                    result.putSerializable("baseResponse", this.baseResponse as Serializable)
                } else {
                    throw UnsupportedOperationException(BaseResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToResultSuccess(baseResponse: BaseResponse): NavDirections =
            ActionToResultSuccess(baseResponse)

        /**
         * Action id only, with an empty argument set, so callers that need data add their own
         * bundle.
         */
        fun actionToTermsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToTermsFragment)
    }
}
