/*
 * Moshi adapter that maps SNtfPayPayFailed to and from a JSON object keyed "Group" and "RtnCode",
 * handing each value to an adapter obtained from the Moshi instance. "Group" is required and must
 * not be null. While reading, a bitmask records whether the defaulted RtnCode was supplied. When
 * it was, the primary constructor is called. Otherwise the Kotlin defaults constructor is looked
 * up by reflection once, cached, and given the mask so it fills in the default.
 */
package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.payment.GroupType
import java.lang.reflect.Constructor

class SNtfPayPayFailedJsonAdapter(moshi: Moshi) : JsonAdapter<SNtfPayPayFailed>() {
    /**
     * selectName returns index 0 for "Group" and 1 for "RtnCode".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Group", "RtnCode")

    private val groupTypeAdapter: JsonAdapter<GroupType> =
        moshi.adapter(GroupType::class.java,
                emptySet(), "Group")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Integer.TYPE, emptySet(), "RtnCode")

    @Volatile
    private var constructorRef: Constructor<SNtfPayPayFailed>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("SNtfPayPayFailed").append(')') }

    override fun fromJson(reader: JsonReader): SNtfPayPayFailed {
        var group: GroupType? = null
        var rtnCode: Int? = 0
        // A set bit 1 (value 2) means RtnCode is missing. Clearing that bit from -1 gives -3 once
        // the field has been read.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    group = groupTypeAdapter.fromJson(reader)
                    if (group == null) {
                        throw Util.unexpectedNull("Group", "Group", reader)
                    }
                }
                1 -> {
                    rtnCode = intAdapter.fromJson(reader)
                    if (rtnCode == null) {
                        throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                    }
                    mask0 = mask0.and(-3)
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means RtnCode was present, so no default has to be applied.
        if (mask0 == -3) {
            if (group == null) {
                throw Util.missingProperty("Group", "Group", reader)
            }
            return SNtfPayPayFailed(group, rtnCode!!)
        } else {
            // The lookup is cached in a volatile field. Concurrent first calls may both do the
            // lookup and store the same constructor.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = SNtfPayPayFailed::class.java.getDeclaredConstructor(
                    GroupType::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            if (group == null) {
                throw Util.missingProperty("Group", "Group", reader)
            }
            // Example: JSON without RtnCode leaves mask0 at -1, so the defaults constructor sees
            // bit 1 set and uses RtnCode = 0 instead of the placeholder that is passed in.
            return localConstructor.newInstance(group, rtnCode, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SNtfPayPayFailed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Group")
        groupTypeAdapter.toJson(writer, value_.group)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.endObject()
    }
}
