/*
 * Holds the id, display name and path of a detected screenshot.
 */
package tw.com.belveren.core.util.screenshot

data class ScreenshotData(var id: Long = 0, var fileName: String = "", var path: String = "")
