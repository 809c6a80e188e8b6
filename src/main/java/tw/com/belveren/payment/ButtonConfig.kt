/*
 * Serializable button label plus an int id used to tell buttons apart.
 */
package tw.com.belveren.payment

import java.io.Serializable

class ButtonConfig(
    /**
     * 按鈕文字
     */
    val buttonName:String,
    /**
     * 作為識別用
     */
    val buttonId:Int) : Serializable{}
