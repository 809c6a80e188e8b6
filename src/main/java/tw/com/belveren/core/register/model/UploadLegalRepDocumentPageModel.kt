/*
 * Holds identity info, which must be set before reading, plus a temporary camera file and three
 * numbered camera file slots, each starting null.
 */
package tw.com.belveren.core.register.model

import tw.com.belveren.core.register.AuthIdentityInfo
import tw.com.belveren.core.util.file.CameraFile

class UploadLegalRepDocumentPageModel {
    lateinit var authIdentityInfo: AuthIdentityInfo
    var tempCameraFile: CameraFile? = null
    var cameraFile1: CameraFile? = null
    var cameraFile2: CameraFile? = null
    var cameraFile3: CameraFile? = null
}
