/*
 * Holds home page state: plain badge and brightness values, plus observable payment-loading and
 * monthly-points fields.
 */
package tw.com.belveren.core.main.model

import androidx.databinding.ObservableField

class HomePageModel {
    var isSetBrightness = false //是否將重亮度調回
    var showBadge = false //有無未讀公告小點
    var systemBrightness = 0//重亮度
    val isLoadingPayment = ObservableField<Boolean>(true)//載入繳費列表
    val monthAvailableExpendAmt = ObservableField<Int>() //本月可花費點數
}
