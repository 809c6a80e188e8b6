package tw.com.lanrifen.camera

import java.io.Serializable

/*  desc : Camerax 回傳 data
    name : CameraxResult.kt
* */
class CameraxResult : Serializable {
    /**
     * Byte arrays keep the result Serializable; a Bitmap field would not be.
     */
    var frontBitmap: ByteArray?         = null
    var reverseBitmap: ByteArray?       = null

    lateinit var pbePw: String
}
