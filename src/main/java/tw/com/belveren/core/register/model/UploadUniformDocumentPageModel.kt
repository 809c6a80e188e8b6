/*
 * Holds foreigner identity info, which must be set before reading, plus front and reverse image
 * bytes and IDs, each starting null.
 */
package tw.com.belveren.core.register.model

import tw.com.belveren.core.register.AuthIdentityForeignerInfo

class UploadUniformDocumentPageModel {
    lateinit var authIdentityForeignerInfo: AuthIdentityForeignerInfo
    var frontImgData: ByteArray? = null
    var reverseImgData: ByteArray? = null
    var frontImgID: String? = null
    var reverseImgID: String? = null
}
