/*
 * Holds one announcement read from JSON and checks whether a given time falls inside its optional
 * display window.
 */
package tw.com.belveren.core.main.home.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Announce(
    var id: String,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var contents: List<String>,
) {
    /**
     * Both bounds are inclusive, and a missing bound leaves that side open.
     */
    fun checkTime(nowTime: Long): Boolean {
        if (this.startTime == null && this.endTime == null) return true
        if (this.startTime != null && nowTime < startTime!!) return false
        if (this.endTime != null && nowTime > endTime!!) return false

        return true
    }
}
