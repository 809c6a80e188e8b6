/*
 * Serializable payload of one broadcast: the event type plus an optional account and bind time.
 */
package tw.com.belveren.core.internal

import java.io.Serializable

data class EventData(
    var eventType: EventType
) : Serializable {
    constructor(
        eventType: EventType,
        belveRenAccount: String? = null,
        fmBindTime: String? = null
    ) : this(
        eventType
    ) {
        this.belveRenAccount = belveRenAccount
        this.fmBindTime = fmBindTime
    }

    /**
     * These fields are outside the primary constructor, so the data-class copy() leaves them null
     * and toString() omits them.
     */
    var belveRenAccount: String? = null
    var fmBindTime: String? = null
    /**
     * Equality and hashCode use only eventType, so onLogin for account A equals onLogin for
     * account B, and a set keeps just one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventData) return false
        return eventType == other.eventType

    }

    override fun hashCode() = eventType.hashCode()
}
