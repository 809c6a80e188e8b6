/*
 * Pairs each supported image MIME string with the extension FileUtil appends to file names.
 */
package tw.com.belveren.core.util.file

enum class MimeType(var type: String, var fileExtension: String) {
    IMAGE_PNG("image/png", "png"),
    IMAGE_JPG("image/jpeg", "jpg"),
}
