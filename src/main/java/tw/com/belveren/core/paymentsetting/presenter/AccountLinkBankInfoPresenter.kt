/*
 * Handles the birthday picker on the account-info screen and sends tracking tags for that screen's
 * other events. init puts a prompt string into the birthday label. birthDayLayoutOnClick opens a
 * date picker bounded by two DateTimeUtil calendars and splits the chosen date into year, month
 * and day. setBirthDay writes these into the model's birthday fields, then hides the activity's
 * error label and reruns its field check. The remaining methods only send tags.
 */
package tw.com.belveren.core.paymentsetting.presenter

import android.view.View
import com.belveren.trackingsdk.tag
import java.util.Calendar
import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.paymentsetting.model.AccountLinkBankInfoModel
import tw.com.belveren.core.paymentsetting.view.addacl.otpway.AclAccountInfoWithBirthdayActivity
import tw.com.belveren.core.ui.DatePickerUtil
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

class AccountLinkBankInfoPresenter(var mActivity: AclAccountInfoWithBirthdayActivity, var mModel: AccountLinkBankInfoModel) {

    fun init() {
        mModel.txtbirthDay.set(BelveRenCoreInjects.getString(R.string.pp_sdk_please_select_birthday))
    }

    fun birthDayLayoutOnClick() {
        tag(Beagle.ActionTag.A2187)

        // The picker's range runs from birthDayStartDate to birthDayEndDate. The first lambda
        // receives the picked date.
        DatePickerUtil.showADDatePickerDialog(mActivity, { date, view ->

            // 西元年
            var adYear: Int
            // 月份
            var month: Int
            // 日
            var day: Int
            val calendar = Calendar.getInstance()
            calendar.time = date
            adYear = calendar[Calendar.YEAR]
            month = calendar[Calendar.MONTH]
            // Calendar.MONTH is zero-based, so a March date reads 2 and becomes 3 here.
            month += 1
            day = calendar[Calendar.DAY_OF_MONTH]
            LogUtil.log("adYear:" + adYear + " month:" + month + " day:" + day)
            setBirthDay(adYear, month, day)

            tag(Beagle.EventTag.E2080)
        }, object : View.OnClickListener {
            override fun onClick(v: View) {
            }
        }, birthDayStartDate(), birthDayEndDate())

    }

    /**
     * For 1990, 3, 5 this stores "1990/03/05" in both txtbirthDay and birthDayByAD, plus the
     * separate parts. The ADYear2ROCYear result and birthDay only feed the log lines.
     * setTxterror1GONE and FieldCheck resolve on the activity through apply.
     */
    private fun setBirthDay(adYear: Int, month: Int, day: Int) {
        var year: Int
        mActivity.apply {
            year = DateTimeUtil.ADYear2ROCYear(adYear)
            val birthDay = DateTimeUtil.getRocDate(this, year, month, day)
            mModel.txtbirthDay.set(String.format("%04d/%02d/%02d", adYear, month, day))
            mModel.birthDayByAD.set(String.format("%04d/%02d/%02d", adYear, month, day))
            mModel.birthDayYY.set(adYear)
            mModel.birthDayMM.set(month)
            mModel.birthDayDD.set(day)

            LogUtil.log("中信","birthDay = $birthDay")
            LogUtil.log("中信","format = ${String.format("%04d/%02d/%02d", adYear, month, day)}")

            setTxterror1GONE()
            FieldCheck()
        }
    }

    fun birthDayEndDate(): Calendar? {
        return DateTimeUtil.getAge7()
    }

    fun birthDayStartDate(): Calendar? {
        return DateTimeUtil.getRocFirstYear()
    }

    fun setAccountFocusTag() {
        tag(Beagle.EventTag.E2081)
        tag(Beagle.ActionTag.A2074)
    }

    fun setCheckClickTag() {
        tag(Beagle.ActionTag.A2188)
    }

    /**
     * Sends one pair of event tags when checked and a different pair when unchecked.
     */
    fun setCheckedEventTag(isChecked : Boolean){
        if(isChecked){
            tag(Beagle.EventTag.E2085)
            tag(Beagle.EventTag.E88)
        }else{
            tag(Beagle.EventTag.E87)
            tag(Beagle.EventTag.E2043)
        }

    }

    fun onVerifyFocused() {
        tag(Beagle.EventTag.E2083)
    }

    fun onVerifyCodeError() {
        tag(Beagle.EventTag.E2084)
    }


}
