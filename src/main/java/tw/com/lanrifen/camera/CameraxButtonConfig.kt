/*
 * Serializable holder for one camera-screen button's text, text colour and drawable id; the colour
 * defaults to Color.WHITE and the drawable to 0.
 */
package tw.com.lanrifen.camera

import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import java.io.Serializable

/*  desc : Camerax Button 設定 data
    name : CameraxButtonConfig.kt
* */
class CameraxButtonConfig: Serializable {
    lateinit var buttonText : String
    @ColorRes
    var buttonTextColor = Color.WHITE
    @DrawableRes
    var buttonResId = 0
}
