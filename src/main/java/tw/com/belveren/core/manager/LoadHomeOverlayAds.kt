/*
 * Fetches home overlay ads; a failed request or a missing list yields an empty list.
 */
package tw.com.belveren.core.manager

import tw.com.belveren.core.api.res.field.AdItem
import tw.com.belveren.oneapp.repository.SDKRepository

suspend fun loadHomeOverlayAds(): List<AdItem> {
    return SDKRepository().getHomeOverlayAdList().getOrNull()?.adList ?: emptyList()
}
