/*
 * Converts NotifyMessage to and from a JSON object with seven keys, MsgID through ActionData. Only
 * MsgID is required, because it is the sole constructor argument. The object is built after the
 * whole JSON object has been read, and each other value is then copied in only if its key
 * appeared; otherwise the class default stays. JSON null is rejected for every key except
 * ActionData. A separate flag records whether ActionData appeared, so an explicit null replaces
 * its empty-string default while an absent key keeps that default. Unknown keys are skipped, and
 * toJson writes all seven properties in a fixed order.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotifyMessageJsonAdapter(moshi: Moshi) : JsonAdapter<NotifyMessage>() {
    /**
     * Each name's position here is its case number in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "MsgID", "IsRead", "MsgType", "Subject", "CreateDate", "Action", "ActionData"
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "MsgID")

    /**
     * Shared by IsRead, MsgType and Action.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "IsRead")

    /**
     * Shared by the non-null Subject and CreateDate.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "Subject")

    /**
     * Kept separate because ActionData is the only property allowed to be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ActionData")

    override fun fromJson(reader: JsonReader): NotifyMessage {
        reader.beginObject()

        var msgID: Long? = null
        var readFlag: Int? = null
        var msgType: Int? = null
        var subject: String? = null
        var createDate: String? = null
        var action: Int? = null
        var actionData: String? = null

        // actionData alone cannot show whether its key appeared, because null is a valid value for
        // it. For example, {"MsgID":5,"ActionData":null} sets actionData to null, while
        // {"MsgID":5} leaves it as "".
        var actionDataSet = false

        // If a key repeats, its later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    msgID = longAdapter.fromJson(reader)
                    if (msgID == null) {
                        throw Util.unexpectedNull("MsgID", "MsgID", reader)
                    }
                }

                1 -> {
                    readFlag = intAdapter.fromJson(reader)
                    if (readFlag == null) {
                        throw Util.unexpectedNull("IsRead", "IsRead", reader)
                    }
                }

                2 -> {
                    msgType = intAdapter.fromJson(reader)
                    if (msgType == null) {
                        throw Util.unexpectedNull("MsgType", "MsgType", reader)
                    }
                }

                3 -> {
                    subject = stringAdapter.fromJson(reader)
                    if (subject == null) {
                        throw Util.unexpectedNull("Subject", "Subject", reader)
                    }
                }

                4 -> {
                    createDate = stringAdapter.fromJson(reader)
                    if (createDate == null) {
                        throw Util.unexpectedNull("CreateDate", "CreateDate", reader)
                    }
                }

                5 -> {
                    action = intAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("Action", "Action", reader)
                    }
                }

                6 -> {
                    actionData = nullableStringAdapter.fromJson(reader)
                    actionDataSet = true
                }
            }
        }

        reader.endObject()

        // A missing MsgID fails after the object closes; for example, {"IsRead":1} throws here
        // even though IsRead was read.
        val msgIDValue = msgID ?: throw Util.missingProperty("MsgID", "MsgID", reader)
        val result = NotifyMessage(msgIDValue)

        // Each optional value is assigned only if its key was seen, so {"MsgID":5} gives isRead 0,
        // msgType 0, subject "", createDate "" and action 0 from the class defaults.
        if (readFlag != null) {
            result.isRead = readFlag
        }
        if (msgType != null) {
            result.msgType = msgType
        }
        if (subject != null) {
            result.subject = subject
        }
        if (createDate != null) {
            result.createDate = createDate
        }
        if (action != null) {
            result.action = action
        }
        // This tests the flag, not actionData itself, so that an explicit null is kept.
        if (actionDataSet) {
            result.actionData = actionData
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: NotifyMessage?) {
        // Null input is rejected. Writing a null NotifyMessage needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MsgID")
        longAdapter.toJson(writer, value_.msgID)
        writer.name("IsRead")
        intAdapter.toJson(writer, value_.isRead)
        writer.name("MsgType")
        intAdapter.toJson(writer, value_.msgType)
        writer.name("Subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("CreateDate")
        stringAdapter.toJson(writer, value_.createDate)
        writer.name("Action")
        intAdapter.toJson(writer, value_.action)
        writer.name("ActionData")
        // actionData may be null here, so it goes through the nullable adapter.
        nullableStringAdapter.toJson(writer, value_.actionData)
        writer.endObject()
    }

    /**
     * A capacity of 35 exactly fits GeneratedJsonAdapter(NotifyMessage).
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("NotifyMessage").append(')') }

}
