/*
 * Holds string constants that name destination activities, each written as a prefix, a dot and a
 * class name.
 */
package tw.com.belveren.core.router

/**
 * Destination class names as Strings
 */
class RouterTable() {

    companion object {

        const val COLLECTION_RECEIVE_QRCODE_ACTIVITY = "Collection.ReceiveQRCodeActivity"

        const val COLLECTION_COLLECTION_ACTIVITY =
            "Collection.CollectionActivity"

    }

}
