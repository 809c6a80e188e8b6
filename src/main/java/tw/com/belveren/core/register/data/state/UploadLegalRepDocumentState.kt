/*
 * Serializable holder for up to three nullable camera file URI strings, read and written as JSON
 * by a Moshi adapter.
 */
package tw.com.belveren.core.register.data.state

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class UploadLegalRepDocumentState : Serializable {
    var cameraFile1Uri: String? = null
    var cameraFile2Uri: String? = null
    var cameraFile3Uri: String? = null
}
