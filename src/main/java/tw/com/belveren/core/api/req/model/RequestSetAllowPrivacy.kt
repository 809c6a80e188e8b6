/*
 * Request holding one privacy flag, serialized through a Moshi adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestSetAllowPrivacy(val isSearchPrivacy: Boolean) : BaseRequest() {
    /**
     * Equality and hash use only isSearchPrivacy and ignore any inherited request state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestSetAllowPrivacy) return false
        return isSearchPrivacy == other.isSearchPrivacy
    }

    override fun hashCode(): Int {
        return isSearchPrivacy.hashCode()
    }

}
