/*
 * Maps SDK version-check result codes to types and tells whether a type calls for an update.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CheckSDKVersionResultType(val type: Int) {
    NO_NEED_TO_UPDATE(0),
    THE_VERSION_NEED_TO_UPDATE(1),
    APP_NAME_INVALID(2),
    OS_INVALID(3);

    companion object {
        /**
         * An unknown code falls back to NO_NEED_TO_UPDATE, so from(9).isNeedUpdate is false.
         */
        fun from(findValue: Int): CheckSDKVersionResultType = entries.firstOrNull { it.type == findValue } ?: NO_NEED_TO_UPDATE
    }

    /**
     * True for every value except NO_NEED_TO_UPDATE, which includes the two invalid-input results.
     */
    val isNeedUpdate: Boolean
        get() = listOf(THE_VERSION_NEED_TO_UPDATE, APP_NAME_INVALID, OS_INVALID).contains(
            this
        )
}
