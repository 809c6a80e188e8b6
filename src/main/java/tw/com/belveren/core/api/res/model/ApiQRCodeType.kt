/*
 * Maps three QR code kinds to the integer codes 0 to 2 and looks them up by code.
 */
package tw.com.belveren.core.api.res.model

enum class ApiQRCodeType(val type: Int) {

        TRANSFER(0),
        REGULATION_FEE(1),
        STORE(2);

        companion object
        {
            // Returns the entry whose type matches, or null for an unmatched code: 2 gives STORE
            // and 5 gives null.
            fun getQRCodeType(type: Int) = entries.find { it.type  == type  }
        }
}
