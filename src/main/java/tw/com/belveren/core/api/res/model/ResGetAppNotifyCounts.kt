/*
 * Response model carrying a required counts value decoded by its adapter.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResGetAppNotifyCounts(
    var counts: Int
): BaseResponse()
