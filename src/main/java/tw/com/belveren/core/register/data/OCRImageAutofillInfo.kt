/*
 * Serializable autofill record that carries front and reverse image bytes, their IDs, and an
 * optional TaiwanIDCard.
 */
package tw.com.belveren.core.register.data

import java.io.Serializable

import tw.com.belveren.core.register.AuthIdentityType
import tw.com.belveren.core.util.idcard.TaiwanIDCard

class OCRImageAutofillInfo(authIdentityType: AuthIdentityType) : AuthAutofillInfo(authIdentityType), Serializable {
    var frontImgData : ByteArray? = null
    var frontImgID  :String ? = null
    var reverseImgData : ByteArray? = null
    var reverseImgID :String ? = null
    var taiwanIDCard : TaiwanIDCard? = null
    /**
     * Recomputed on every read: true if either side's bytes are null, so both images must be set
     * before it returns false; the ID strings are not checked.
     */
    val isNoIDCardImg get() :Boolean{
        return (frontImgData == null || reverseImgData == null)
    }

}
