/*
 * Holds an image URI and output width and height in pixels, each defaulting to 0.
 */
package tw.com.belveren.core.util.crop.model

import android.net.Uri

class CropImagePageModel {
    lateinit var imageUri: Uri
    var outputWidthPx = 0
    var outputHeightPx = 0
}
