/*
 * Holds bank-link form input as observable fields for data binding: the verify image and code, the
 * account, and the birthday as year, month and day numbers and as strings.
 */
package tw.com.belveren.core.paymentsetting.model

import androidx.databinding.ObservableField

class AccountLinkBankInfoModel {
    /*輸入資料模型
    * VerifyImgID
    * VerifyCode
    * BankAccount
    * birthDay
    * txtbirthDay*/
    val VerifyImgID = ObservableField<String?>();
    val VerifyCode = ObservableField<String?>();
    val BankAccount = ObservableField<String?>();
    val birthDayYY = ObservableField<Int?>()
    val birthDayMM = ObservableField<Int?>()
    val birthDayDD = ObservableField<Int?>()
    val birthDay = ObservableField<String?>()
    val birthDayByAD = ObservableField<String?>()
    val txtbirthDay = ObservableField<String?>()
}
