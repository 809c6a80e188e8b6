package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestSetAllowPrivacy(val IsSearchPrivacy: Boolean) : BaseRequest() {
    /**
     * These overrides replace the data-class equals and hashCode that would be built from
     * IsSearchPrivacy.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestSetAllowPrivacy) return false
        return IsSearchPrivacy == other.IsSearchPrivacy
    }

    override fun hashCode(): Int {
        return IsSearchPrivacy.hashCode()
    }

}
