package tw.com.belveren.core.util.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.AlertUtil

/**
 * registerInFragment must run before the fragment is started, because registerForActivityResult
 * requires this. onPermissionResult can be called more than once in one flow.
 */
class CheckLocationPermissionUtil(
    private val fragment: Fragment,
    private val launcher: ActivityResultLauncher<Array<String>>,
    private val onPermissionResult: (Boolean) -> Unit,
) {
    
    companion object {

        // Define the request code for location function
        private const val REQUEST_LOCATION_FUNCTION = 1001
        
        // Define permissions for location access
        private val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )

        /**
         * Registers a CheckLocationPermissionUtil instance from fragment.
         *
         * If isShowGoToSettingsDialog is true and the permissions are refused,
         * a "Go to settings" dialog is shown.
         */
        fun registerInFragment(
            /**
             * The fragment to register permission request launcher
             */
            fragment: Fragment,

            /**
             * if user refuse permission request, show "Go to settings" dialog
             *
             * Default is true
             */
            isShowGoToSettingsDialog: Boolean = true,

            /**
             * The result of permission request
             */
            onPermissionResult: (Boolean) -> Unit,

            ): CheckLocationPermissionUtil {

            // register launcher
            val launcher = fragment.registerForActivityResult(
                // Use the ActivityResultContracts.RequestMultiplePermissions contract to handle multiple permissions
                ActivityResultContracts.RequestMultiplePermissions()
            ) { permissions ->
                // Check if access fine location permission is granted
                val fineGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
                // A permission missing from the result map, as in an empty map, counts as not
                // granted.
                val coarseGranted = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false
                
                // If fine or coarse location permission is granted, call the provided callback with 'true'
                val hasPermission = fineGranted || coarseGranted
                // Either permission is enough here. If it is denied and isShowGoToSettingsDialog
                // is false, false is reported at once.
                if (hasPermission) {
                    onPermissionResult(true)
                } else if (!isShowGoToSettingsDialog) {
                    onPermissionResult(false)
                } else {
                    
                    // Otherwise show the "Go to settings" dialog
                    showGoToSettingsDialog(
                        fragment = fragment,
                        onPermissionResult = onPermissionResult,
                    )
                    
                }
            }

            // Return an instance of CheckLocationPermissionUtil with the initialized launcher
            return CheckLocationPermissionUtil(
                fragment = fragment,
                launcher = launcher,
                onPermissionResult = onPermissionResult
            )
        }

        private fun showGoToSettingsDialog(
            fragment: Fragment,
            onPermissionResult: (Boolean) -> Unit,
        ) {
            // The settings button never calls onPermissionResult. Only cancel reports false.
            AlertUtil.show(
                fragment.requireContext(),
                BelveRenCoreInjects.getString(R.string.pp_sdk_allow_location_access),
                BelveRenCoreInjects.getString(R.string.pp_sdk_location_access_description),
                BelveRenCoreInjects.getString(R.string.pp_sdk_location_permission),
                { _, _ ->
                    // If user chooses to go to settings, redirect them to the app's settings page
                    AndroidPermissionUtil.goToAppDetailSettings(fragment)
                },
                BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
                { _, _ ->
                    onPermissionResult(false)
                }
            )
        }

        /**
         * 定位服務是否開啟
         * @return boolean
         */
        fun checkLocationFunctionAvailable(context: Context): Boolean {
            val mLocationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // A device with only network location on still counts as available.
            return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }

        /**
         * check if both Fine and Coarse Location Permission are granted
         * @return boolean
         */
        fun checkAccessFineLocationPermission(context: Context): Boolean {
            // This needs both permissions. A user who granted only approximate location gets false
            // here but true from checkAccessLocationPermission.
            return LOCATION_PERMISSIONS.all {
                ContextCompat.checkSelfPermission(
                    context,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
        }

        /**
         * check if either Fine or Coarse Location Permission is granted.
         *
         * @return boolean
         */
        fun checkAccessLocationPermission(context: Context): Boolean {
            return LOCATION_PERMISSIONS.any {
                ContextCompat.checkSelfPermission(
                    context,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
        }

    }

    /**
     * Cancel reports false. After the settings button, the result depends on handleActivityResult
     * being called.
     */
    fun showLocationSettingsDialog() {
        // Display a dialog to inform the user that location services are off
        AlertUtil.show(
            fragment.requireContext(),
            BelveRenCoreInjects.getString(R.string.pp_sdk_enable_location_for_better_experience),
            BelveRenCoreInjects.getString(R.string.pp_sdk_location_open_description),
            BelveRenCoreInjects.getString(R.string.pp_sdk_go_setting),
            { _, _ ->
                val intent = Intent(ACTION_LOCATION_SOURCE_SETTINGS)
                // The result comes back through the fragment's onActivityResult with this code.
                // The fragment should pass it on to handleActivityResult.
                fragment.startActivityForResult(intent, REQUEST_LOCATION_FUNCTION)
            },
            BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
            { _, _ ->
                onPermissionResult(false)
            },
        )
    }

    /**
     * The outcome arrives in the launcher callback built in registerInFragment, not here.
     */
    fun askLocationPermissions() {
        // Ask user for location permissions
        // will trigger the OS to display the permission dialog
        launcher.launch(LOCATION_PERMISSIONS)
    }
    
    /**
     * Handles the result from fragment.onActivityResult function
     */
    fun handleActivityResult(requestCode: Int) {
        // Check if the request code matches the one for location request setting page
        when (requestCode) {

            // 778 is handled the same way as REQUEST_LOCATION_FUNCTION. Any other request code is
            // ignored.
            REQUEST_LOCATION_FUNCTION,
            AndroidPermissionUtil.REQUEST_ANDROID_PERMISSIONS_FROM_APPLICATION_DETAILS_SETTINGS,
                -> {
                if (!checkLocationFunctionAvailable(fragment.requireContext())) {
                    // If user did not enable location services,
                    // Show the location settings dialog
                    showLocationSettingsDialog()
                    // False is reported while the dialog is still shown, so cancelling that dialog
                    // reports false a second time.
                    onPermissionResult(false)

                } else {
                    // If location services are enabled, check if user has granted location permissions
                    if (!checkAccessFineLocationPermission(fragment.requireContext())) {
                        // If not granted, Show the permission dialog
                        askLocationPermissions()

                    } else {
                        // Permission already granted
                        onPermissionResult(true)
                    }
                }
            }
        }
    }

}
