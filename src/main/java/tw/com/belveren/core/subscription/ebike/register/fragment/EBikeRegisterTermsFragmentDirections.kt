/*
 * Builds the navigation action from the terms page to the result page, carrying the registration
 * response as its argument. The private constructor prevents instances, so actionToResult is the
 * only entry point. It wraps the response in ActionToResult, whose arguments bundle stores it
 * under "resultData".
 */
package tw.com.belveren.core.subscription.ebike.register.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BaseResponse

class EBikeRegisterTermsFragmentDirections private constructor() {
    private data class ActionToResult(
        val resultData: BaseResponse
    ) : NavDirections {
        override val actionId: Int = R.id.actionToResult

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These checks test the declared BaseResponse class and run each time arguments is
                // read. Parcelable wins when both interfaces apply. If neither applies, the
                // exception is thrown when navigation reads the bundle.
                if (Parcelable::class.java.isAssignableFrom(BaseResponse::class.java)) {
                    result.putParcelable("resultData", this.resultData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BaseResponse::class.java)) {
                    result.putSerializable("resultData", this.resultData as Serializable)
                } else {
                    throw UnsupportedOperationException(BaseResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToResult(resultData: BaseResponse): NavDirections =
                ActionToResult(resultData)
    }
}
