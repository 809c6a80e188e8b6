/*
 * Defines three payment event types: Mix, PollingOnly and SocketOnly.
 */
package tw.com.belveren.core.model

enum class PaymentEventType {
    Mix, PollingOnly, SocketOnly,
}
