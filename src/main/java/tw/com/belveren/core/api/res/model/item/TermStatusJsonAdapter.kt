/*
 * Converts TermStatus to and from a JSON object with capitalized keys. TermsType, MemberTermsVer
 * and TermsTypeTitle must be non-null: a JSON null fails while that value is read, while an absent
 * key fails only after the whole object is consumed. Only logCreateDate has a default, tracked by
 * one mask bit that chooses between the plain constructor and a cached default-argument
 * constructor. toJson writes the four keys in a fixed order.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TermStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TermStatus>() {
    /**
     * selectName returns a name's position in this list, which the when branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TermsType", "MemberTermsVer",
        "TermsTypeTitle", "LogCreateDate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "TermsType")

    /**
     * Shared by MemberTermsVer and TermsTypeTitle, both of which must be non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "MemberTermsVer")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "LogCreateDate")

    @Volatile
    private var constructorRef: Constructor<TermStatus>? = null

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("TermStatus").append(')') }

    override fun fromJson(reader: JsonReader): TermStatus {
        var termsType: Int? = null
        var memberTermsVer: String? = null
        var termsTypeTitle: String? = null
        var logCreateDate: String? = null
        // Set bits mark parameters that still take their default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required key is rejected here, so a null never reaches the
                // constructor as a read value.
                0 -> termsType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TermsType", "TermsType",
                    reader)
                1 -> memberTermsVer = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("MemberTermsVer", "MemberTermsVer", reader)
                2 -> termsTypeTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TermsTypeTitle",
                    "TermsTypeTitle", reader)
                3 -> {
                    // LogCreateDate may be null; reading it, even as a JSON null, clears bit 3 so
                    // the default is not applied.
                    logCreateDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff7 is -1 with bit 3 cleared, meaning LogCreateDate appeared; a required key
        // absent from the object throws missingProperty naming that JSON key.
        if (mask0 == 0xfffffff7.toInt()) {
            return TermStatus(
                termsType = termsType ?: throw Util.missingProperty("TermsType", "TermsType", reader),
                memberTermsVer = memberTermsVer ?: throw Util.missingProperty("MemberTermsVer", "MemberTermsVer",
                    reader),
                termsTypeTitle = termsTypeTitle ?: throw Util.missingProperty("TermsTypeTitle", "TermsTypeTitle",
                    reader),
                logCreateDate = logCreateDate
            )
        } else {
            // Here the mask stays -1, so the default-argument constructor gives logCreateDate its
            // default of null; its parameters are a primitive int, three Strings, the mask int and
            // the DefaultConstructorMarker.
            val localConstructor = constructorRef ?: TermStatus::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Kept so the reflective lookup isn't repeated on each call that lacks
                // LogCreateDate.
                constructorRef = it
            }
            // Required values are checked before the call, so a missing key throws rather than
            // reaching the constructor; the trailing null fills the marker slot.
            return localConstructor.newInstance(termsType ?: throw Util.missingProperty("TermsType", "TermsType",
                    reader), memberTermsVer ?: throw Util.missingProperty("MemberTermsVer", "MemberTermsVer",
                    reader), termsTypeTitle ?: throw Util.missingProperty("TermsTypeTitle", "TermsTypeTitle",
                    reader), logCreateDate, mask0, null)
        }
    }

    /**
     * A null TermStatus is rejected, while a null logCreateDate is passed to the writer, whose
     * serializeNulls setting keeps or drops that pair.
     */
    override fun toJson(writer: JsonWriter, value_: TermStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TermsType")
        intAdapter.toJson(writer, value_.termsType)
        writer.name("MemberTermsVer")
        stringAdapter.toJson(writer, value_.memberTermsVer)
        writer.name("TermsTypeTitle")
        stringAdapter.toJson(writer, value_.termsTypeTitle)
        writer.name("LogCreateDate")
        nullableStringAdapter.toJson(writer, value_.logCreateDate)
        writer.endObject()
    }
}
