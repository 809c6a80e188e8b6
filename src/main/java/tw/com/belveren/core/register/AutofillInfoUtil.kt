/*
 * Builds the autofill objects for the native and foreigner identity forms from a decoded
 * member-auth response. Each builder reads memberInfo first and falls back to foreignerInfo only
 * when memberInfo is null. It then copies email and qAInfo from the response itself. Date strings
 * go through parseDate, which calls back with year, month and day only when the string is a valid
 * yyyy/MM/dd date, so a missing or malformed date leaves those fields as the constructor set them.
 */
package tw.com.belveren.core.register

import tw.com.belveren.core.api.res.model.ResGetMemberAuthInfo
import tw.com.belveren.core.register.data.ForeignerAuthAPIAutofillInfo
import tw.com.belveren.core.register.data.NativeAuthAPIAutofillInfo

class AutofillInfoUtil {
    companion object {

        /**
         * Fills the native form; with only foreignerInfo present, just the name and birthday carry
         * over, since the ID number and card issue fields are read only from memberInfo.
         */
        fun createNativeAuthAPIAutofillInfo(
            authIdentityType: AuthIdentityType,
            resDecObj: ResGetMemberAuthInfo
        ): NativeAuthAPIAutofillInfo {

            val data = NativeAuthAPIAutofillInfo(authIdentityType)
            resDecObj.memberInfo?.let {

                data.idno = it.idno
                data.cname = it.cName
                // A birthday of "1990/07/04" sets year 1990, month 7 and day 4; the month arrives
                // already one-based.
                parseDate(it.birthDay) { _, year, month, day ->
                    data.birthDayYY = year
                    data.birthDayMM = month
                    data.birthDayDD = day
                }
                parseDate(it.issueDate) { _, year, month, day ->
                    data.issueDayYY = year
                    data.issueDayMM = month
                    data.issueDayDD = day
                }

                data.issueLoc = it.issueLoc
                data.issueType = it.issueType
            } ?: resDecObj.foreignerInfo?.let {

                data.cname = it.cName
                parseDate(it.birthDay) { _, year, month, day ->
                    data.birthDayYY = year
                    data.birthDayMM = month
                    data.birthDayDD = day
                }
            }

            // A null email becomes an empty string, whereas qAInfo is copied as it is, null
            // included.
            data.email = resDecObj.email.orEmpty()
            data.qAInfo = resDecObj.qAInfo

            return data
        }

        fun createForeignerAuthAPIAutofillInfo(
            resDecObj: ResGetMemberAuthInfo
        ): ForeignerAuthAPIAutofillInfo {

            // The foreigner form always starts with AuthIdentityType.DEFAULT; when memberInfo is
            // present, only its name and birthday are taken.
            val data = ForeignerAuthAPIAutofillInfo(AuthIdentityType.DEFAULT)
            resDecObj.memberInfo?.let {
                data.cname = it.cName
                parseDate(it.birthDay) { _, year, month, day ->
                    data.birthDayYY = year
                    data.birthDayMM = month
                    data.birthDayDD = day
                }
            } ?: resDecObj.foreignerInfo?.let {
                data.uniformType = it.uniformType

                data.nationalityID = it.nationalityID

                data.uniformID = it.uniformID
                data.cname = it.cName

                parseDate(it.birthDay) { _, year, month, day ->
                    data.birthDayYY = year
                    data.birthDayMM = month
                    data.birthDayDD = day
                }

                parseDate(it.uniformExpireDate) { _, year, month, day ->
                    data.uniformExpireDateYY = year
                    data.uniformExpireDateMM = month
                    data.uniformExpireDateDD = day
                }

                parseDate(it.uniformIssueDate) { _, year, month, day ->
                    data.uniformIssueDateYY = year
                    data.uniformIssueDateMM = month
                    data.uniformIssueDateDD = day
                }

                data.uniformNumber = it.uniformNumber
            }

            data.email = resDecObj.email.orEmpty()
            data.qAInfo = resDecObj.qAInfo

            return data
        }

        /**
         * 日期格式正確時，回傳原字串與年、月、日
         */
        fun parseDate(date: String?, result: (String, Int, Int, Int) -> Unit) {
            // A null date skips the callback, and so does a string that fails the strict format
            // check, so callers cannot tell the two cases apart.
            date?.let {
                if (CheckAuthAutofillUtil.isDate(it)) {
                    val dateTimeCalendar = CheckAuthAutofillUtil.parseDateTimeCalendar(it)
                    result(it, dateTimeCalendar.dateYY, dateTimeCalendar.dateMM, dateTimeCalendar.dateDD)
                }
            }
        }
    }
}
