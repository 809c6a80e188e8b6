/*
 * Names three load kinds as plain constants, with no data or behavior.
 */
package tw.com.belveren.core.notification

enum class NotificationLoadType {
    INIT,
    TOPRE_LOAD,
    BOTTOM_RELOAD
}
