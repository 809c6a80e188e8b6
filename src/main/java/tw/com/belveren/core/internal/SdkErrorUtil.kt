/*
 * Builds display strings of the form "<message>(<code>)" for SdkError values. Three overloads
 * first look up the error's message resource, optionally add a bracketed status or text, and then
 * pass the result to the String-based overload, which appends the code.
 */
package tw.com.belveren.core.internal

import android.content.Context

import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString

class SdkErrorUtil {
    companion object {
        fun formatErrorMsg(ctx: Context, sdkError: SdkError): String {
            return formatErrorMsg(BelveRenCoreInjects.getString(sdkError.resIdMsg), sdkError)
        }

        fun formatErrorMsg(ctx: Context, sdkError: SdkError, httpStatusCode: Int): String {
            // For example WebViewConnect with status 502 gives "<msg>(502)(306)".
            return formatErrorMsg("${BelveRenCoreInjects.getString(sdkError.resIdMsg)}($httpStatusCode)", sdkError)
        }

        fun formatErrorMsg(msg: String, sdkError: SdkError): String {
            // %03d zero-pads the code: 5 gives "msg(005)", and 404 stays "msg(404)".
            return String.format("%s(%03d)", msg, sdkError.code)
        }

        fun formatErrorMsg(ctx:Context, sdkError: SdkError, msg: String): String {
            // The extra text goes in brackets before the code: "<msg>(<text>)(<code>)".
            return formatErrorMsg("${BelveRenCoreInjects.getString(sdkError.resIdMsg)}(${msg})", sdkError)
        }
    }
}
