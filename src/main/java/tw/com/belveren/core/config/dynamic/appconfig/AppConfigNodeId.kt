/*
 * Collects the id attribute values that AppConfigHelper matches with [@id='…'] in its XPath, so
 * callers pass these constants to AppConfigFactory or AppConfigHelper instead of raw strings.
 * Matching is exact and case-sensitive, and the tag (regex, text or url) is chosen by the method
 * called, not by the id. One constant is deprecated at ERROR level, so any reference to it fails
 * to compile while its value stays.
 */
package tw.com.belveren.core.config.dynamic.appconfig

import kotlin.DeprecationLevel

class AppConfigNodeId {
    companion object {
        //local 端
        const val REGEX_OTP_CODE_FUBON = "Regex034"
        const val REGEX_OTP_CODE_TBB = "Regex035"
        const val REGEX_OTP_CODE_CHB = "Regex036"
        /**
         * This constant and the next run 039 then 038, so look ids up by value rather than by
         * position.
         */
        const val REGEX_OTP_CODE_SKB = "Regex039"
        const val REGEX_OTP_CODE_YUANTA = "Regex038"

        //driver端
        const val REGEX_HINT_034 = "RegexHint034"
        /**
         * These hint ids reuse the numeric suffixes of the local ids above but are separate ids,
         * so each needs its own node in the XML.
         */
        const val REGEX_HINT_035 = "RegexHint035"
        const val REGEX_HINT_036 = "RegexHint036"
        const val REGEX_HINT_038 = "RegexHint038"
        const val REGEX_HINT_039 = "RegexHint039"
        const val REGEX_EMAIL = "Regex006"
        const val REGEX_RESIDENT_ID_NO = "Regex009"
        /**
         * Ids need no shared prefix; this one is matched verbatim like the Regex ids.
         */
        const val REGEX_GROUP_YOUTUBE_ID = "RegexGroup001"
        const val REGEX_USER_NAME1 = "Regex003"
        const val REGEX_USER_NAME2 = "Regex031"
        const val REGEX_NICKNAME = "Regex013"
        const val REGEX_SECURITY_PW = "Regex012"
        const val REGEX_CELLPHONE = "Regex005"
        const val REGEX_BEFORE_AFTER_BLANK = "Regex004"
        const val REGEX_CONTINUOUS_SPACE = "Regex014"
        const val REGEX_CONTINUOUS_NUMBERS1 = "Regex015"
        const val REGEX_CONTINUOUS_NUMBERS2 = "Regex023"
        const val REGEX_CONTINUOUS_NUMBERS3 = "Regex016"
        const val REGEX_ID_NO = "Regex008"
        const val REGEX_RESIDENT_REVERSE_NO = "Regex017"
        const val REGEX_PP_PPAccount = "Regex010"
        const val REGEX_BELVEREN_DOMAIN = "Regex037"
        const val REGEX_COMMODITY_DESCRIPTION = "Regex026"
        const val REGEX_ADDRESS = "Regex028"
        const val REGEX_WEBSITE = "Regex027"
        const val REGEX_AUTH_CODE = "Regex011"
        const val REGEX_STORE_NAME = "Regex024"
        const val REGEX_ENGLISH_STORE_NAME = "Regex025"
        const val REGEX_CONTAINS_SPECIAL_CHARACTERS_1 = "Regex030"

        const val REGEX_QA_ANSWER = "Regex032"
        const val REGEX_QA_ANSWER_LENGTH = "Regex033"

        /**
         * Read as text, AppConfigFactory.getText returns an empty string when neither the stored
         * nor the backup XML has this node, so a caller that parses a number must handle "".
         */
        const val TextStoreConfirmURLCountDownSec = "TextStoreConfirmURLCountDownSec"

        const val TextSocketSignKey = "TextSocket001"
        const val TextSocketSwitch = "TextSocket002"

        /**
         * HOME ANNOUNCE
         */
        const val AnnounceArray = "HomeAnnounceArray"

        /**
         * @description: 儀表板config
         */
        const val SDKHomeItemArray = "SDKHomeItemArray"

        /**
         * URL
         */
        const val CATHAY_OFFICE_WEB_URL = "CathayOfficialWebURL"
        /**
         * From here on, constant names add Text or Url wording that the ids lack; for example,
         * TextMembershipLevelUrl matches id MembershipLevel, and only the value counts.
         */
        const val TextMembershipLevelUrl = "MembershipLevel"
        const val TextFrequentlyAskedQuestionsUrl = "FrequentlyAskedQuestions"
        const val TextFinancialServicesBidUrl = "FinancialServicesBid"
        const val TextMemberCardUrl = "MemberCard"
        const val CouponURL = "CouponURL"
        const val TextYoutubeThumbnail = "YoutubeThumbnail"
        const val TextUserGuideUrl = "UserGuide"
        const val AboutPartnersURL = "AboutPartnersURL"
        const val SystemNewsURL = "SystemNewsURL"
        /**
         * The id starts lower-case, so a node with id PromotionsURL would not match.
         */
        const val PromotionsURL = "promotionsURL"
        const val TravelURL = "TravelURL"
        const val CarbonCreditURL = "CarbonCreditURL"
        const val TextMGMUrl = "MGMUrl"

        /**
         * Promotions URL QR_CODE
         */
        const val EbikeStoreId = "EbikeStoreId"

        /**
         * URL Text
         */
        const val TextMGMTitle = "MGMTitle"
        const val TextFinancialServicesBidTitle = "FinancialServicesBidTitle"

        /**
         * Bank
         */
        const val TextSupportCreditCardBanks = "SupportCreditCardBanks"
        /**
         * If stored as a comma-separated list, AppConfigFactory.getArray splits it and trims each
         * item, while getStringArray keeps spaces and drops only empty items.
         */
        const val TextSupportInFMBanks = "SupportInFMBanks"
        const val TextBankIcon = "BankIcon"

        //FISC
        const val FISCTransferRequirementURL = "FISCTransferRequirementURL"
        const val FISCApproveAppName = "FISCApproveAppName"
        //FISC_END

        /**
         * @description: 賽扶tw轉址開啟SDK
         */
        const val AllowWebsiteSourceTokenList = "AllowWebsiteSourceTokenList"

        //取得付款設定的AD內容
        const val PaymentSettingADContent = "PaymentSettingADContent"
        /**
         * Reading PaymentSettingADUrl through getUrl takes its inside flag from id
         * insidePaymentSettingADUrl, not from this separate id, which must be read on its own.
         */
        const val PaymentSettingADIsInside = "PaymentSettingADIsInside"
        const val PaymentSettingADInsideTitle = "PaymentSettingADInsideTitle"
        const val PaymentSettingADUrl = "PaymentSettingADUrl"

        /** 華南儲蓄卡綁卡同意條款 **/
        const val AutopassAgreeTerm = "AutopassAgreeTerm"

        const val TextTheFinalCountDownSec = "TextTheFinalCountDownSec"

        //【SDK】PayPay重新綁卡提示設定起迄日期
        @Deprecated(message = "該功能已經上線", level = DeprecationLevel.ERROR)
        const val PayPayApproveTime = "PayPayApproveTime"

        /**
         * @description: SDK首頁選單新增OneApp外部連結開關
         */
        const val OneAppAboutPartnersURL = "OneAppAboutPartnersURL"
        const val OneAppHomeInviteFriendTitle = "OneAppHomeInviteFriendTitle"
        /**
         * This is the same split as the payment-setting pair: getUrl on PayPayEventUrl reads
         * insidePayPayEventUrl, not this id.
         */
        const val PayPayEventIsInside = "PayPayEventIsInside"
        const val PayPayEventUrl = "PayPayEventUrl"
        const val CustomerServiceFormUrl = "CustomerServiceForm"
        const val IsPromoInside = "isPromoInside"
        const val OneAppHomeAnnounce = "OneAppHomeAnnounce"

        const val OneAppUrl = "oneAppUrl"
        //SDK綁OneApp
        const val PayTheBillsUrl = "PayTheBillsURL"
        /**
         * These ids start lower-case and end in URL, while OneAppUrl above ends in Url, so copy
         * them exactly.
         */
        const val TextAndroidFPAppUrl = "androidfpAppURL"
        const val TextAndroidMGAppUrl = "androidmgAppURL"
        const val TextAndroidBelveRenAppUrl = "androidppAppURL"
        const val TextAndroidFMAppUrl = "androidfmAppURL"
        const val TextAndroidTellaBexAppUrl = "androidsmartdailyAppURL"
        //綁OneApp
        const val PayTheBillTypeMap = "PayBillTypeMap"


        //TrafficQrTutorial
        const val TRAFFIC_QR_TUTORIAL = "TrafficQrTutorial"
    }
}
