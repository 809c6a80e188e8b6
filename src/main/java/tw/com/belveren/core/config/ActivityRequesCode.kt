/*
 * Holds distinct integer constants from 10001 to 10021, with 10004 skipped. They sit in a
 * companion object, so callers read them as compile-time values without creating an instance.
 */
package tw.com.belveren.core.config

class ActivityRequesCode {

    companion object {
        const val ISSUE_LOCATION = 10001
        const val NATIONALITY_ID = 10002
        const val SCAN_IDCARD = 10003
        const val SCAN_CREDIT_CARD = 10005
        const val SYSTEM_CAMARE = 10006
        const val SYSTEM_CAMARE_IMAGE_1 = 10007
        const val SYSTEM_CAMARE_IMAGE_2 = 10008
        const val SYSTEM_CAMARE_IMAGE_3 = 10009
        const val SYSTEM_PHOTO_IMAGE_1 = 10010
        const val SYSTEM_PHOTO_IMAGE_2 = 10011
        const val SYSTEM_PHOTO_IMAGE_3 = 10012

        /**
         * A new constant needs a number no other constant here uses, so a value compared against
         * these still matches only one name.
         */
        const val COUNTY_ID = 10013
        const val AREA_ID = 10014
        const val SELECT_PRODUCT_TYPE = 10015
        const val SYSTEM_PHOTO_IMAGE = 10016
        const val CROP_IMAGE = 10017
        const val WITHDRAW_BANK = 10018

        const val SCAN_RESIDENT_CERTIFICATE_FRONT = 10019
        const val SCAN_RESIDENT_CERTIFICATE_REVERSE = 10020
        const val MEMBERSHIP_CARD = 10021

    }
}
