/*
 * Turns OCR results into form-ready info for a Taiwan identity card front or a credit card. Each
 * result is an ImgInfo with a type tag and loosely typed imgData. imgData is round-tripped through
 * JSON into a typed response, then copied field by field into the result. The identity card path
 * runs a chain of TaiwanIDCard extension checks, each one validating or mapping a single OCR field
 * and returning the same card; a field that fails its check is left untouched. Both entry points
 * return a new info object whose check flag is set true only when parsing produced data.
 */
package tw.com.belveren.core.register

import android.content.Context
import android.text.TextUtils

import tw.com.belveren.core.api.res.field.CreditCardFront
import tw.com.belveren.core.api.res.field.IdentityCardFront
import tw.com.belveren.core.api.res.field.ImgInfo
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.RegExpUtil
import tw.com.belveren.core.util.idcard.TaiwanIDCard
import tw.com.belveren.core.util.idcard.TaiwanIDCardUtil
import tw.com.belveren.core.util.json.JsonUtil

class OCRImageUtil {
    companion object {

        private const val API_REGISTRATION_DATE_FORMAT_TEXT = "yyyy/MM/dd"
        private const val OCR_REGISTRATION_DATE_FORMAT_TEXT = "yyyy-MM-dd"

        fun identityCard(mContext: Context, imgInfo: Array<ImgInfo>): IdentityCardInfo {
            val returnValue = IdentityCardInfo()
            var mTaiwanIDCard: TaiwanIDCard? = null
            // Only the first entry is read, and only when the array holds at least two entries and
            // that entry is tagged as an identity card front; otherwise check is never set true.
            if (imgInfo.size >= 2) {
                if (imgInfo.getOrNull(0) != null) {
                    if (imgInfo[0].idType == OCRImageType.IDENTITY_CARD_FRONT.type) {
                        mTaiwanIDCard = imgInfo[0].checkFormatAndSetIdentityCardFront(mContext)
                    }
                }

            }
            returnValue.also {
                if (mTaiwanIDCard != null) {
                    it.check = true
                    it.taiwanIDCard = mTaiwanIDCard
                }
            }
            return returnValue
        }

        private fun ImgInfo.checkFormatAndSetIdentityCardFront(mContext: Context): TaiwanIDCard? {
            val jsonString = JsonUtil.anyToJson(imgData)
            // Serializing imgData and parsing it back gives typed fields; if parsing yields null,
            // the caller gets null and reports no card.
            JsonUtil.fromJson(jsonString, IdentityCardFront::class.java)?.let {
                return it.getFrontData(mContext, TaiwanIDCard())
            }
            return null
        }

        fun IdentityCardFront.getFrontData(
            mContext: Context,
            taiwanIDCard: TaiwanIDCard
        ): TaiwanIDCard {
            return taiwanIDCard.also {
                it.id = this.id
                it.name = this.name
                // Each check returns the same card, so the chain fills birthday, issue date, issue
                // city and issue type in turn. Missing values become "", which the checks skip;
                // isAuth is set true for any parsed front.
                it.checkAndSetAdBirthday(this.BIRTHDAY ?: "").checkRegistrationDate(this.REGISTRATION_DATE)
                    .checkIssuedCity(
                        mContext, this.ISSUED_CITY ?: ""
                    ).checkIssuedType(
                        mContext, this.ISSUED_STATUS_FULL ?: ""
                    )
                it.isAuth = true
            }
        }


        fun TaiwanIDCard.checkRegistrationDate(registrationDate: String?): TaiwanIDCard {
            // A null or blank date returns the card unchanged.
            if (registrationDate.isNullOrBlank() ||
                !registrationDate.equals(registrationDate, true)
            ) {
                return this
            }
            // The OCR date in yyyy-MM-dd is rewritten as yyyy/MM/dd, so 2010-03-05 becomes
            // 2010/03/05 and is split into 2010, 03 and 05. An empty conversion result leaves the
            // issue fields as they were.
            DateTimeUtil.changeFormat(
                OCR_REGISTRATION_DATE_FORMAT_TEXT,
                API_REGISTRATION_DATE_FORMAT_TEXT,
                registrationDate
            ).takeIf { it.isNotEmpty() }?.let {
                this.issueDate = it
                val (y, m, d) = TaiwanIDCardUtil.splitBirthday(it)
                this.issueYear = y
                this.issueMonth = m
                this.issueDay = d
            }
            return this
        }

        fun TaiwanIDCard.checkAndSetAdBirthday(rocBirthday: String): TaiwanIDCard {
            if (!rocBirthday.isBlank()) {
                RegExpUtil.groupIdentityCardBirthDay(rocBirthday)?.let {
                    // Group 1 is the ROC year, and groups 2 and 3 are the month and day. ROC years
                    // count from 1912, so year 80 becomes 1991.
                    if (it.size >= 4) {
                        val ADYear =
                            DateTimeUtil.ROCYear2ADYear(it[1].toInt())
                        val ADMonth = it[2].toInt()
                        val ADDay = it[3].toInt()
                        val ADDate = DateTimeUtil.genSlashDateString(ADYear, ADMonth, ADDay)
                        // The birthday fields are written only when the rebuilt date passes
                        // isDate, so an impossible date keeps any earlier values.
                        if (CheckAuthAutofillUtil.isDate(ADDate)) {
                            this.birthDay = ADDate
                            this.birthDayYear = ADYear
                            this.birthDayMonth = ADMonth
                            this.birthDayDay = ADDay
                        }
                    }
                }
            }
            return this
        }

        fun TaiwanIDCard.checkIssuedCity(
            context: Context,
            issueCity: String
        ): TaiwanIDCard {
            // skip masked ("**") or blank values
            if (issueCity != "**" && !issueCity.isNullOrBlank()) {
                // A name that mapIssueLoc cannot map returns null and leaves issueLoc unchanged.
                val location = TaiwanIDCardUtil.mapIssueLoc(context, issueCity)
                if (location != null) {
                    this.issueLoc = location
                }
            }
            return this
        }

        fun TaiwanIDCard.checkIssuedType(
            context: Context,
            issueType: String
        ): TaiwanIDCard {
            // skip masked ("**") or blank values
            if (issueType != "**" && !issueType.isNullOrBlank()) {
                // Only the mapped type's value is stored; an unmapped type leaves issueType
                // unchanged.
                val type = TaiwanIDCardUtil.mapIssueType(context, issueType)
                if (type != null) {
                    this.issueType = type.value
                }
            }
            return this
        }


        /**
         * Needs a non-empty array whose first entry has imgData and the credit card tag.
         */
        fun credtiCard(imgInfo: Array<ImgInfo>): CredtiCardInfo {
            val returnValue = CredtiCardInfo()
            if (imgInfo.isNotEmpty()) {
                if (imgInfo[0].imgData != null) {
                    if (imgInfo[0].idType == OCRImageType.CREDIT_CARD.type) {
                        val strData = JsonUtil.anyToJson(imgInfo[0].imgData)
                        JsonUtil.fromJson(strData, CreditCardFront::class.java)?.let {
                            // check becomes true once parsing succeeds, even if the card number or
                            // expiry is missing.
                            returnValue.check = true
                            if (!TextUtils.isEmpty(it.CARD_NO)) {
                                returnValue.cardNo = it.CARD_NO
                            }
                            if (!TextUtils.isEmpty(it.CARD_EXPIRY_DATE)) {
                                RegExpUtil.groupCreditCardExpireDate(it.CARD_EXPIRY_DATE!!)
                                    ?.apply {
                                        // Group 1 is stored as the month and group 2 as the year;
                                        // if the pattern does not yield at least three groups,
                                        // both stay unset.
                                        if (this.size >= 3) {
                                            returnValue.authExpireDateMM = this[1]
                                            returnValue.authExpireDateYY = this[2]
                                        }
                                    }
                            }
                        }
                    }
                }
            }
            return returnValue
        }

    }
}
