/*
 * Holds regular expressions and helpers that test or split strings with them. check() needs each
 * pattern to match the whole string, while groupRegex() uses find(), so an unanchored pattern can
 * match inside longer text. The group* methods return null for null input or no match; otherwise
 * they return the whole match followed by every capture group.
 */
package tw.com.belveren.core.util

import java.util.regex.Pattern

import tw.com.belveren.core.config.dynamic.appconfig.AppConfigNodeId
import tw.com.belveren.core.util.field.factory.RegExpGod

class RegExpUtil {
    companion object {

        /**
         * Used with check(), so each pattern must match the whole host that PPWebViewClient
         * passes.
         */
        val WEBVIEW_SSL_URL_ARRAY_PROD = arrayOf(
            "^(.+)\\.wallet-service\\.example$",
        )

        /**
         * The beta list adds a second host pattern to the production one.
         */
        val WEBVIEW_SSL_URL_ARRAY_BETA = arrayOf(
            "^(.+)\\.wallet-service\\.example$",
            "^(.+)\\.vendor-portal\\.example$",
        )

        private const val EINVOICE_CARRIER = "^/[\\dA-Z0-9+-\\.]{7}$"
        /**
         * Example: "actionlink-open-page_12" gives the groups "actionlink-", "open-page" and
         * "_12"; without a numeric suffix the third group is empty.
         */
        private const val ACTIONLINK_COMMAND = "^(actionlink-)([a-zA-Z-]+)(.{0}|_[0-9]+)$"
        /**
         * Groups 1 to 3 hold the digits written before 年, 月 and 日.
         */
        private const val IDENTITY_CARD_BIRTH_DAY = "^民國([0-9]{1,3})年([0-9]{1,2})月([0-9]{1,2})日$"
        /**
         * Groups 1 and 2 hold the two-digit month and the four-digit year of MM/YYYY.
         */
        private const val CREDIT_CARD_EXPIRE_DATE = "^([0-9]{2})\\/([0-9]{4})$"
        /**
         * Unanchored, so groupSmsOTPNumber returns the first run of seven or more digits, taken
         * whole.
         */
        private const val SMS_OTP_NUMBER = "[0-9]{7,}"
        /**
         * The greedy groups split at the last two dots: "h.p.s" gives "h.", "p.", "s", and
         * "a.b.c.d" gives "a.b.", "c.", "d".
         */
        private const val JWT = "^(.*\\.)(.*\\.)(.*)$"

        //#region -- 共用方法 --
        private fun groupRegex(regex: String, text: String): Array<String>? {
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(text)
            if (matcher.find()) {
                val result = mutableListOf<String>()
                for (i in 0..matcher.groupCount()) {
                    // Groups that didn't take part in the match are stored as empty strings, which
                    // keeps array indexes equal to group numbers.
                    result.add(matcher.group(i) ?: "")
                }
                return result.toTypedArray()
            }
            return null
        }

        fun check(data: String, regExpList: Array<String>): Boolean {
            for (regExp in regExpList) {
                // Returns at the first pattern that matches, and an empty list gives false; every
                // pattern is compiled again on each call.
                if (Pattern.compile(regExp).matcher(data).matches())
                    return true
            }

            return false
        }
        //#endregion

        //#region -- 發票驗證 --
        fun checkEinvoiceCarrier(einvoiceCarrier: String?): Boolean {
            return einvoiceCarrier?.run {
                Pattern.compile(EINVOICE_CARRIER).matcher(einvoiceCarrier).matches()
            } ?: false
        }
        //#endregion

        //#region -- ActionLink --
        fun groupActionLinkCommand(actionLinkCommand: String?): Array<String>? {
            return actionLinkCommand?.run {
                return this@Companion.groupRegex(regex = ACTIONLINK_COMMAND, text = actionLinkCommand)
            }
        }
        //#endregion

        //#region -- 信用卡、身分證 驗證 --
        fun groupCreditCardExpireDate(expireDate: String?): Array<String>? {
            return expireDate?.run {
                return this@Companion.groupRegex(regex = CREDIT_CARD_EXPIRE_DATE, text = expireDate)
            }
        }

        fun groupIdentityCardBirthDay(birthDay: String?): Array<String>? {
            return birthDay?.run {
                return this@Companion.groupRegex(regex = IDENTITY_CARD_BIRTH_DAY, text = birthDay)
            }
        }
        //#endregion

        //#region -- Youtube 驗證 --
        fun groupYoutubeId(regExpGod: RegExpGod?, text: String?): String? {
            regExpGod?.run {
                text?.run {
                    // The pattern comes from the app settings (RegexGroup001); empty means none.
                    val regExp = getRegex(AppConfigNodeId.REGEX_GROUP_YOUTUBE_ID).ifEmpty { return null }
                    val groupList = this@Companion.groupRegex(regex = regExp, text = this)
                    groupList?.run {
                        // The id is the pattern's last group (index 0 is the whole match).
                        return this[lastIndex]
                    }
                }
            }

            return null
        }
        //#endregion

        //#region -- SMS OTP --
        fun groupSmsOTPNumber(text: String?): String? {
            return text?.run {
                Pattern.compile(SMS_OTP_NUMBER).matcher(this).let { matcher -> if (matcher.find()) matcher.group(0) else null }
            }
        }
        //#endregion

        //#region -- JWT --
        fun groupJWT(jwt: String?): Array<String>? {
            jwt?.run {
                val groupList = this@Companion.groupRegex(regex = JWT, text = this)
                groupList?.run {
                    // Returns groups 2 and 3: "h.p.s" yields ["p.", "s"], with the middle part
                    // keeping its trailing dot.
                    if (this.size == 4)
                        return arrayOf(this[2], this[3])
                }
            }

            return null
        }
        //#endregion
    }
}
