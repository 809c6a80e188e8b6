/*
 * Names the intent extra key shared by broadcaster and receiver for EventData.
 */
package tw.com.belveren.core.internal

class BelveRenEventDataField {
    companion object {
        const val MAIN_DATA = "MAIN_DATA"
    }
}
