package tw.com.belveren.core.base

/**
 * An SDK activity that can cover the whole screen, such as a full-screen player; while it is in
 * that mode, leaving it counts as the app going to the background.
 */
interface SdkActivityI {
    fun getActivityOnFullScreenMode(): Boolean
}
