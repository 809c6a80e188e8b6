package tw.com.belveren.core.notification

import tw.com.belveren.core.api.res.field.NotifyMessage

class NotificationUtil {
    companion object {
        /**
         * Sorts in place, latest createDate first (the wire format sorts as text). Lists with 0
         * or 1 items are left untouched.
         */
        fun sort(notifyMessageList: ArrayList<NotifyMessage>) {
            if (notifyMessageList.size > 1) {
                notifyMessageList.sortByDescending { it.createDate }
            }
        }
    }
}
