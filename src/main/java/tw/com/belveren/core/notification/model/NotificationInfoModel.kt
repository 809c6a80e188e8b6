/*
 * Holds a page tag, an intent that must be set before use, and an optional bundle.
 */
package tw.com.belveren.core.notification.model

import android.content.Intent
import android.os.Bundle

class NotificationInfoModel {
    var tagName: String? = null
    lateinit var mIntent: Intent
    var mBundle: Bundle? = null
}
