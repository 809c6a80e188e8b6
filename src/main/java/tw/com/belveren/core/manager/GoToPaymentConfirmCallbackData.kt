/*
 * Payment-confirm callback payload: pressed button id, custom return data and the inherited
 * status.
 */
package tw.com.belveren.core.manager

import androidx.annotation.Keep

@Keep
class GoToPaymentConfirmCallbackData(
        val buttonId: String? = "",  // 按下的按鈕
        val customData: String? = null // CallBack 回傳參數
) : CallbackData()
