/*
 * Base API addresses for staging and production, both on port 443.
 */
package com.belveren.trackingsdk

enum class TrackingURL(val url: String) {
    STAGE("https://uat.tracking.example:443/api/"),
    PROD("https://tracking.example:443/api/")
}
