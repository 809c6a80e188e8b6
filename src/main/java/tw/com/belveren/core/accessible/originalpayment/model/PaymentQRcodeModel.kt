package tw.com.belveren.core.accessible.originalpayment.model

import androidx.databinding.ObservableField

class PaymentQRcodeModel {
    /**
     * No initial value, so get() returns null until a countdown is set; checkInit alone starts at
     * true.
     */
    private val CountDownTime = ObservableField<Int>()
    private val barCode = ObservableField<String>()
    private val checkInit = ObservableField<Boolean>(true)

    fun getCheckInit(): ObservableField<Boolean> = checkInit
    fun getCountDownTime(): ObservableField<Int> = CountDownTime
    fun getBarCode(): ObservableField<String> = barCode
}
