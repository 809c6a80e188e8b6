package tw.com.belveren.core.util.file

/**
 * A picture's size, the size BitmapUtil scales it to, and what its first read found: the EXIF
 * rotation in degrees and the MIME type (null when unknown).
 */
data class ImageInfo(
    val width: Int,
    val height: Int,
    val reSizeWidth: Int,
    val reSizeHeight: Int,
) {
    var rotation: Int = 0
    var mimeType: String? = null
}
