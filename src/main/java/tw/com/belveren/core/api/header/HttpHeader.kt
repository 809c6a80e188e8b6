/*
 * Collects header names as compile-time string constants; CONTENT_TYPE_JSON alone holds a whole
 * header line, name and value together, rather than a bare name.
 */
package tw.com.belveren.core.api.header

class HttpHeader {

    companion object {

        /**
         * content-type: application/json; charset=utf-8
         */
        const val CONTENT_TYPE_JSON = "content-type: application/json; charset=utf-8"

        const val SIGNATURE = "Signature"

        const val APP_NAME = "AppName"

        /**
         * 加密過的KeyInfo(Key與IV)
         */
        const val KEY_INFO = "KeyInfo"

        const val KEY_ID = "KeyID"

        const val Mode = "Mode"

        const val UUID = "UUID"
    }
}
