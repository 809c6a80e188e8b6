/*
 * Holds one tag name string for the receive QR code screen.
 */
package tw.com.belveren.core.wallet.collection.model

class ReceiveQRCodeModel {

    /**
     * Defaults to an empty string rather than null, though null may still be set.
     */
    private var tagName: String? = ""

    fun getTagName(): String? {
        return tagName
    }

    fun setTagName(tagNameValue: String?) {
        tagName = tagNameValue
    }

}
