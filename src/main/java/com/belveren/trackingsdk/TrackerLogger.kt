/*
 * Writes to Logcat under the tag "Tracker", but only after turnOnLogger has been called.
 */
package com.belveren.trackingsdk

import android.util.Log

private const val TAG = "Tracker"

internal object TrackerLogger {
    /**
     * Nothing here sets it back to false.
     */
    private var isLogOn = false
    fun trackerLog(message: String, isError: Boolean = false) {
        if(isLogOn) {
            if(isError)
                Log.e(TAG, message)
            else
                Log.i(TAG, message)
        }
    }

    fun turnOnLogger() {
        isLogOn = true
    }
}
