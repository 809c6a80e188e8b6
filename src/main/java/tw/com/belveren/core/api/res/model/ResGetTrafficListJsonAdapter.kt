/*
 * Maps a JSON object to ResGetTrafficList and back. fromJson collects the four keys into local
 * variables and tracks in mask0 whether TrafficCardNumber was seen. It then picks a constructor:
 * the plain one when the key was seen, or else Kotlin's default-argument constructor, found by
 * reflection and cached, so the declared default applies. RtnCode and RtnMsg are set on the built
 * instance only if they were read.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.model.item.TrafficDetailInfo
import java.lang.reflect.Constructor

class ResGetTrafficListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetTrafficList>() {

    private val options: JsonReader.Options = JsonReader.Options.of("TrafficDetailInfo",
        "TrafficCardNumber", "RtnCode", "RtnMsg")
    private val listOfTrafficDetailInfoAdapter:
            JsonAdapter<List<TrafficDetailInfo>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java, TrafficDetailInfo::class.java),
            emptySet(), "trafficDetailInfo")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "trafficCardNumber")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "RtnCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "RtnMsg")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; concurrent first
     * calls may each look it up and store an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<ResGetTrafficList>? = null

    override fun fromJson(reader: JsonReader): ResGetTrafficList {
        var trafficDetailInfo: List<TrafficDetailInfo>? = null
        var trafficCardNumber: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()
        // All bits set means every defaultable parameter is still to be defaulted; bit 1 (value 2)
        // stands for trafficCardNumber, the second constructor parameter.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The list is required: a JSON null throws unexpectedNull with the property name
                // and then the JSON key.
                0 -> trafficDetailInfo = listOfTrafficDetailInfoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                            "trafficDetailInfo", "TrafficDetailInfo", reader)
                1 -> {
                    trafficCardNumber = nullableStringAdapter.fromJson(reader)
                    // This clears bit 1 even when the value is JSON null, so an explicit null is
                    // passed through rather than defaulted; -1 and -3 gives -3.
                    mask0 = mask0 and -3
                }
                2 -> rtnCode = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                3 -> rtnMsg = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask0 of -3 means TrafficCardNumber was present, so the primary constructor can take
        // every argument directly.
        val instance = if (mask0 == -3) {
            ResGetTrafficList(
                trafficDetailInfo ?:
                throw Util.missingProperty("trafficDetailInfo", "TrafficDetailInfo", reader),
                trafficCardNumber)
        } else {
            // The signature is the two declared parameters, an Int bit mask and the marker type.
            // newInstance below passes mask0 and null for the marker; with mask0 still -1, bit 1
            // tells the constructor to use the null default for trafficCardNumber.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
            ResGetTrafficList::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            localConstructor.newInstance(
                trafficDetailInfo ?:
                        throw Util.missingProperty("trafficDetailInfo", "TrafficDetailInfo", reader),
                trafficCardNumber,
                mask0,
                null
            )
        }
        // These are applied after construction because they are not constructor parameters; an
        // absent key leaves the instance's own values.
        rtnCode?.let { instance.rtnCode = it }
        rtnMsg?.let { instance.rtnMsg = it }
        return instance
    }

    override fun toJson(writer: JsonWriter, value_: ResGetTrafficList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TrafficDetailInfo")
        listOfTrafficDetailInfoAdapter.toJson(writer, value_.trafficDetailInfo)
        writer.name("TrafficCardNumber")
        nullableStringAdapter.toJson(writer, value_.trafficCardNumber)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * The capacity of 39 equals the built string's length: 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ResGetTrafficList").append(')') }
}
