/*
 * Carries a single nullable tag name that stays null until assigned.
 */
package tw.com.belveren.core.notification.model

class NotificationListModel {
    var tagName: String? = null
}
