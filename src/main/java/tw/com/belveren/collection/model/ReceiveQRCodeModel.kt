/*
 * Holds only a nullable tagName, which stays null until a caller assigns it.
 */
package tw.com.belveren.collection.model

class ReceiveQRCodeModel {
    var tagName :String? = null
}
