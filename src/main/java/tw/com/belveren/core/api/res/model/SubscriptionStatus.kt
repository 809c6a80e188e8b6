/*
 * Maps single-letter codes to subscription states; lookup is exact and case-sensitive, returning
 * null otherwise.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SubscriptionStatus(val status: String) {

    Active("A"),
    Cancel("C");

    companion object {
        fun getSubscriptionStatus(status: String): SubscriptionStatus? {
            return entries.find { it.status == status }
        }
    }
}
