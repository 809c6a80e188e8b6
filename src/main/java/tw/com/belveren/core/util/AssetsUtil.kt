/*
 * Reads a named file from the app's assets as UTF-8 text and trims the result. Any exception is
 * logged and turned into a null return instead of being thrown.
 */
package tw.com.belveren.core.util

import android.content.Context

import tw.com.belveren.core.util.log.Logger

class AssetsUtil {

    companion object {

        private val logger = Logger("AssetsUtil")

        fun getFileString(context: Context, name: String): String? {
            try {
                val file = context.resources.assets.open(name)
                val bytes = ByteArray(file.available())
                file.read(bytes)
                // The trim removes surrounding whitespace, such as a trailing newline in the
                // asset.
                return String(bytes, Charsets.UTF_8).trim()
            } catch (e: Exception) {
                logger.exceptionLog(e)
                return null
            }
        }
    }
}
