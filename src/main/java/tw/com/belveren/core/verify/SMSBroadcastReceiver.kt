/*
 * Receives SMS Retriever broadcasts and puts the one-time code taken from the message into the
 * given observable field. Only the SMS_RETRIEVED action is handled. Other intents, a missing
 * status, statuses other than SUCCESS or TIMEOUT, a null message, or a message with no code all
 * leave the field unchanged.
 */
package tw.com.belveren.core.verify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableField
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import tw.com.belveren.core.util.RegExpUtil
import tw.com.belveren.core.util.log.LogUtil

class SMSBroadcastReceiver(
    var smsCode: ObservableField<String>
) : BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // The safe cast gives null when the status extra is missing or of another type, and
            // the let below then skips all handling.
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
            status?.let {
                when (it.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get SMS message contents
                        val message = extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)

                        if (message != null) {
                            // The message carries the one-time code, so its text is not logged
                            LogUtil.log("SMSBroadcastReceiver -> message received")
                            // Only a non-null result replaces the field, so an earlier code stays
                            // in place if a later message has none.
                            val otp = RegExpUtil.groupSmsOTPNumber(message)
                            if (otp != null) {
                                smsCode.set(otp)
                            }
                        }
                    }
                    // A timeout is only logged; the field keeps whatever value it had.
                    CommonStatusCodes.TIMEOUT -> {
                        // Waiting for SMS timed out
                        LogUtil.log("SMSBroadcastReceiver -> timout")
                    }
                }
            }
        }
    }

}
