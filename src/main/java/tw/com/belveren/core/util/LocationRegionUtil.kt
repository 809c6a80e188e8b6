/*
 * Decides, at most once per process, whether to offer switching the app region based on where the
 * device actually is. The companion entry first checks a shared flag in BelverenFunctionEntry. It
 * continues only when location is usable and the member's user state allows it. It then takes the
 * last known fix, reverse-geocodes it to a country code and matches that code against
 * AppRegionType names. A mismatch with the configured region shows a two-button dialog whose
 * choice is returned. Every missing permission, timeout, failed lookup, unknown country or
 * matching region yields null instead.
 */
package tw.com.belveren.core.util

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import com.google.android.gms.location.LocationServices
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import tw.com.belveren.core.R
import tw.com.belveren.core.account.data.AppRegionType
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.permission.CheckLocationPermissionUtil
import tw.com.belveren.core.prefs.PrefsDataSource

class LocationRegionUtil {
    companion object {
        private const val GET_LOCATION_TIMEOUT_MS = 5000L

        suspend fun checkLocationAndShowChangeRegionDialog(context: Context, settingRegion: AppRegionType): AppRegionType? {
            // The flag is set once a check completes, whatever its result, so a null outcome still
            // blocks later calls; a cancelled check throws before reaching the assignment and
            // leaves the flag unset.
            if (BelverenFunctionEntry.isCheckedRegionChange) {
                return null
            }
            val resultRegion =
                if (CheckLocationPermissionUtil.checkLocationFunctionAvailable(context) && (BelveRenCoreInjects.dependencies.memberRepository.userStateFlow.value.isPayPayAvailable())) {
                    LocationRegionUtil().checkLocationIsNotSameRegion(context, settingRegion)
                } else {
                    null
                }
            BelverenFunctionEntry.isCheckedRegionChange = true
            return resultRegion
        }
    }

    private suspend fun checkLocationIsNotSameRegion(
        context: Context,
        settingRegion: AppRegionType,
    ): AppRegionType? {
        if (CheckLocationPermissionUtil.checkAccessLocationPermission(context).not()) {
            return null
        }

        // The location fetch and the geocoding each get their own 5000 ms limit, so the dialog can
        // appear up to about 10 s after the call; a timeout gives null rather than an exception.
        val location = withTimeoutOrNull(GET_LOCATION_TIMEOUT_MS) {
            getLastLocationSuspend(context)
        }
        if (location == null) {
            return null
        }

        val address = withTimeoutOrNull(GET_LOCATION_TIMEOUT_MS) {
            getAddress(Geocoder(context), location.latitude, location.longitude)
        }
        if (address == null) {
            return null
        }

        // Country codes map by enum name: a geocoded "JP" selects AppRegionType.JP, while a code
        // such as "US" matches no entry and ends the check with null.
        val addressRegionType = AppRegionType.entries.firstOrNull { it.name == address.countryCode } ?: return null
        if (addressRegionType == settingRegion) {
            return null
        }
        return showSwitchAppRegionDialog(context, addressRegionType)
    }

    private suspend fun showSwitchAppRegionDialog(
        context: Context,
        nowAppRegion: AppRegionType,
    ): AppRegionType? {
        // The coroutine stays suspended until a button is tapped. The left button resumes with
        // null. The right button stores the region before resuming with it, so the preference is
        // already saved when the caller gets the result.
        return suspendCancellableCoroutine { continuation ->
            val title = when (nowAppRegion) {
                // These when expressions name only TW and JP, so any new AppRegionType entry needs
                // its own title, message and confirm strings here.
                AppRegionType.TW -> BelveRenCoreInjects.getString(R.string.belveren_sdk_switch_taiwan_title)
                AppRegionType.JP -> BelveRenCoreInjects.getString(R.string.belveren_sdk_switch_japan_title)
            }
            val message = when (nowAppRegion) {
                AppRegionType.TW -> BelveRenCoreInjects.getString(R.string.belveren_sdk_switch_taiwan_message)
                AppRegionType.JP -> BelveRenCoreInjects.getString(R.string.belveren_sdk_switch_japan_message)
            }

            AlertUtil.showAlertWithImage(
                context = context,
                title = title,
                message = message,
                imageResId = R.drawable.belveren_sdk_discover,
                listenerLeftButton = { _, _ ->
                    continuation.resume(null)
                },
                leftButtonName = BelveRenCoreInjects.getString(R.string.pp_sdk_considering),
                listenerRightButton = { _, _ ->
                    PrefsDataSource.setAppRegion(nowAppRegion)
                    continuation.resume(nowAppRegion)
                },
                rightButtonName = when (nowAppRegion) {
                    AppRegionType.TW -> BelveRenCoreInjects.getString(R.string.belveren_sdk_switch_taiwan_confirm)
                    AppRegionType.JP -> BelveRenCoreInjects.getString(R.string.belveren_sdk_switch_japan_confirm)
                },
            )
        }
    }

    /**
     * Returns the first address found for the coordinates, or null when none is found or the lookup fails.
     */
    @Suppress("DEPRECATION")
    private suspend fun getAddress(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double,
    ): Address? {
        var address: Address? = null
        try {
            // From API 33 the listener overload delivers results asynchronously and reports errors
            // as null. Older versions call the blocking overload on the calling thread. Any
            // exception from either path is swallowed, leaving the result null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                address = suspendCancellableCoroutine { continuation ->
                    geocoder.getFromLocation(latitude, longitude, 1, object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            continuation.resume(addresses.firstOrNull())
                        }

                        override fun onError(errorMessage: String?) {
                            continuation.resume(null)
                        }
                    })
                }
            } else {
                @Suppress("DEPRECATION")
                address = geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
            }
        } catch (e: Exception) {
        }
        return address
    }

    /**
     * The last known location can itself be null when no cached fix exists, and a failed task also
     * resumes with null, so callers treat both the same way.
     */
    private suspend fun getLastLocationSuspend(context: Context): Location? =
        suspendCancellableCoroutine { cont ->
            LocationServices.getFusedLocationProviderClient(context)
                .lastLocation
                .addOnSuccessListener { cont.resume(it) }
                .addOnFailureListener { cont.resume(null) }
        }
}
