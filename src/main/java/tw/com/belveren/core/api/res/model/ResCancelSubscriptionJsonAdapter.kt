/*
 * Converts between JSON objects and ResCancelSubscription using Moshi's streaming JsonReader and
 * JsonWriter. fromJson walks the object's keys and matches each one against the options list by
 * index. It reads each value with one of two child adapters that the constructor builds once from
 * the Moshi instance. Status, SubscriptionCancelDT and SubscriptionID must be present and non-null
 * because they go to the constructor, while RtnCode and RtnMsg may be absent and are assigned
 * afterwards. toJson writes the same five keys back in a fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResCancelSubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<ResCancelSubscription>() {

    /**
     * selectName returns an index into this list, so 0 is Status and 4 is RtnMsg; the when
     * branches in fromJson key on these positions and must change with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Status", "SubscriptionCancelDT", "SubscriptionID", "RtnCode",
            "RtnMsg")

    /**
     * One non-null String adapter serves all four string keys: Status, SubscriptionCancelDT,
     * SubscriptionID and RtnMsg.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "Status")

    /**
     * Built from the primitive int type, so RtnCode is read and written as a JSON number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "RtnCode")

    /**
     * The capacity 43 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 21 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ResCancelSubscription").append(')') }

    /**
     * Keys may arrive in any order, and each read overwrites its local, so a repeated key keeps
     * its last value; two Status entries "A" then "B" leave "B". Required keys are checked only
     * after the whole object is consumed.
     */
    override fun fromJson(reader: JsonReader): ResCancelSubscription {
        reader.beginObject()
        var status: String? = null
        var subscriptionCancelDT: String? = null
        var subscriptionID: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // When selectName returns -1 the name is still unread, so it must be skipped
                    // before its value; unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    status = this.stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null fails here, whereas an absent key is
                    // only reported after the loop.
                    if (status == null) {
                        throw Util.unexpectedNull("Status", "Status",
                                reader)
                    }
                    continue
                }
                1 -> {
                    subscriptionCancelDT = this.stringAdapter.fromJson(reader)
                    if (subscriptionCancelDT == null) {
                        throw Util.unexpectedNull("SubscriptionCancelDT",
                                "SubscriptionCancelDT", reader)
                    }
                    continue
                }
                2 -> {
                    subscriptionID = this.stringAdapter.fromJson(reader)
                    if (subscriptionID == null) {
                        throw Util.unexpectedNull("SubscriptionID",
                                "SubscriptionID", reader)
                    }
                    continue
                }
                3 -> {
                    rtnCode = this.intAdapter.fromJson(reader)
                    if (rtnCode == null) {
                        throw Util.unexpectedNull("RtnCode",
                                "RtnCode", reader)
                    }
                    continue
                }
                4 -> {
                    rtnMsg = this.stringAdapter.fromJson(reader)
                    if (rtnMsg == null) {
                        throw Util.unexpectedNull("RtnMsg",
                                "RtnMsg", reader)
                    }
                    continue
                }
                else -> continue
            }
        }
        reader.endObject()
        // The checks run in constructor order, so when several required keys are absent the error
        // names the first one, Status before SubscriptionCancelDT.
        if (status == null) {
            throw Util.missingProperty("Status", "Status", reader)
        } else if (subscriptionCancelDT == null) {
            throw Util.missingProperty("SubscriptionCancelDT",
                    "SubscriptionCancelDT", reader)
        } else if (subscriptionID == null) {
            throw Util.missingProperty("SubscriptionID",
                    "SubscriptionID", reader)
        } else {
            val resCancelSubscriptionNew = ResCancelSubscription(status, subscriptionCancelDT,
                    subscriptionID)
            // An absent RtnCode or RtnMsg leaves whatever value the new object already holds
            // instead of overwriting it with null.
            resCancelSubscriptionNew.rtnCode = rtnCode ?: resCancelSubscriptionNew.rtnCode
            resCancelSubscriptionNew.rtnMsg = rtnMsg ?: resCancelSubscriptionNew.rtnMsg
            return resCancelSubscriptionNew
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResCancelSubscription?) {
        if (value_ == null) {
            // The adapter rejects a null value outright; callers that need to write null must use
            // the nullSafe() wrapper, as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("SubscriptionCancelDT")
        stringAdapter.toJson(writer, value_.subscriptionCancelDT)
        writer.name("SubscriptionID")
        stringAdapter.toJson(writer, value_.subscriptionID)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }
}
