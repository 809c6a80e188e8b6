/*
 * Request with an integer type, whose equality and hash code depend on type alone.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqRegisterStoreMember(
        val type: Int
) : BaseRequest() {

    companion object {
        /**
         * Value 1 for type, and the only named constant for it.
         */
        const val TYPE_EBIKE = 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReqRegisterStoreMember) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }
}
