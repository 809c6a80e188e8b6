/*
 * Carries a single integer type; the companion constants Type_Xml and Type_UserInfo hold 1 and 2.
 */
package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SNtfUpdateMemberInfo(
        var type: Int
) : SNtfBase() {
    companion object {
        val Type_Xml = 1
        val Type_UserInfo = 2
    }
}
