/*
 * Watches the shared images collection and tells a Listener when a new image looks like a
 * screenshot. register adds one ContentObserver on the main looper. Its onChange passes each new
 * item URI to queryFilePath. queryFilePath queries the media store with the columns for the SDK
 * level, then filters the rows by folder and file name. unregister removes the observer so that a
 * later register can add a fresh one.
 */
package tw.com.belveren.core.util.screenshot

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

class ShotWatcher(
    private val ctx: Context,
    private val listener: Listener
) {
    private val logger = Logger(LogUtil.genTag(this))

    interface Listener {
        fun onScreenshotTaken(data: ScreenshotData)
    }

    /**
     * unregister does not reset this, so the same URI arriving first after re-registering is still
     * skipped.
     */
    private var lastUri: Uri? = null
    private var observer: ContentObserver? = null

    fun register() {
        logger.log("register observer= $observer")
        // Only one observer is kept per watcher; a repeated call returns without registering
        // again.
        if (observer != null) {
            return
        }
        observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                super.onChange(selfChange, uri)
                logger.log("selfChange= $selfChange, \nuri= $uri")
                // Only consecutive repeats are dropped; alternating URIs A, B, A are each queried.
                if (lastUri == uri) {
                    return
                }
                lastUri = uri
                uri?.let(::queryFilePath)
            }
        }
        ctx.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            observer!!
        )
    }

    fun unregister() {
        logger.log("unregister observer= $observer")
        observer?.let(ctx.contentResolver::unregisterContentObserver)
        observer = null
    }

    private fun queryFilePath(uri: Uri) {
        if (isFolderUri(uri)) {
            return
        }
        // Q and later expose RELATIVE_PATH; older levels read the deprecated absolute DATA column
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            queryRelativePath(uri)
        } else {
            queryAbsolutePath(uri)
        }
    }

    // A uri contained in the images collection uri itself points at the folder, not at one image
    private fun isFolderUri(uri: Uri): Boolean {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString().contains(
            uri.toString(),
            ignoreCase = true
        )
    }

    private fun queryAbsolutePath(uri: Uri) {
        ctx.contentResolver.query(
            uri,
            arrayOf(
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                @Suppress("DEPRECATION") MediaStore.Images.Media.DATA
            ),
            null,
            null,
            null
        )?.use { cursor ->
            val idCol = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)
            val displayNameCol =
                cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME)
            @Suppress("DEPRECATION")
            val pathCol = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            // Every returned row is checked, and each row passing both filters triggers one
            // listener call on the main thread.
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idCol)
                val displayName = cursor.getString(displayNameCol)
                val absolutePath = cursor.getString(pathCol)
                logger.log("id= $id, displayName= $displayName, \npath= $absolutePath")
                if (isScreenshotPath(absolutePath) && isScreenshotFilename(displayName)) {
                    listener.onScreenshotTaken(ScreenshotData(id, displayName, absolutePath))
                }
            }
        }
    }

    private fun queryRelativePath(uri: Uri) {
        ctx.contentResolver.query(
            uri,
            arrayOf(
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.RELATIVE_PATH
            ),
            null,
            null,
            null
        )?.use { cursor ->
            val idCol = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)
            val displayNameCol =
                cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME)
            val pathCol = cursor.getColumnIndex(
                MediaStore.Images.ImageColumns.RELATIVE_PATH
            )
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idCol)
                val displayName = cursor.getString(displayNameCol)
                val relativePath = cursor.getString(pathCol)
                logger.log("id= $id, displayName= $displayName, \npath= $relativePath")
                // Same filters as the absolute-path query, here applied to a relative path such as
                // Pictures/Screenshots/.
                if (isScreenshotPath(relativePath) && isScreenshotFilename(displayName)) {
                    listener.onScreenshotTaken(ScreenshotData(id, displayName, relativePath))
                }
            }
        }
    }

    private fun isScreenshotPath(path: String): Boolean {
        // The path is lowercased and also compared ignoring case, so the capitalised Screenshots
        // entry can match too. For pictures/screenshots/ the entry screenshot already matches.
        val lowerPath = path.lowercase()
        return arrayOf(
            "Screenshots", "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap"
        ).any { lowerPath.contains(it, ignoreCase = true) }
    }

    private fun isScreenshotFilename(fileName: String): Boolean {
        // Both filters must pass, so Screenshot_1.png in Pictures/Screenshots/ is reported while
        // IMG_1.png in the same folder is not.
        return fileName.startsWith(prefix = "screenshot", ignoreCase = true)
    }
}
