/*
 * Holds the image URI and output size that CropImageActivity reads from its intent.
 */
package tw.com.belveren.core.util.crop.model

import android.net.Uri

class CropImageModel {
    lateinit var imageUri: Uri
    var outputWidthPx = 0
    var outputHeightPx = 0
}
