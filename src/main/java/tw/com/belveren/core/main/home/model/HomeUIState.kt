/*
 * Home screen state; the region defaults to TW when none is given.
 */
package tw.com.belveren.core.main.home.model

import tw.com.belveren.core.account.data.AppRegionType

data class HomeUIState(
    val appRegionType: AppRegionType = AppRegionType.TW
)
