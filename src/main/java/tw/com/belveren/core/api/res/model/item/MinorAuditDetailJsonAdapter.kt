/*
 * Converts MinorAuditDetail to and from a JSON object with Moshi, mapping capitalized keys such as
 * MinorMID onto the data class properties. Reading walks the object once, stores each value in a
 * nullable local chosen by key index, then checks that every required field arrived before
 * building the object. When IsApprove is present the plain constructor is called; otherwise a
 * default-arguments constructor is found by reflection and cached, so isApprove gets its declared
 * default. Writing emits all nine keys in a fixed order.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MinorAuditDetailJsonAdapter(moshi: Moshi) : JsonAdapter<MinorAuditDetail>() {
    /**
     * Key order fixes the indexes that selectName returns in fromJson, so reordering these names
     * breaks the when branches.
     */
    private val options = JsonReader.Options.of(
            "MinorMID",
            "MinorBelveRenAccount",
            "Status",
            "MinorCName",
            "MinorCellPhone",
            "ApplyDate",
            "IsApprove",
            "ReplyDate",
            "ReplyDeadline")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "MinorMID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "MinorBelveRenAccount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "Status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ReplyDate")

    /**
     * Null until the first object without IsApprove is parsed; volatile so other threads see the
     * cached value, and concurrent first calls merely repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MinorAuditDetail>? = null

    override fun fromJson(reader: JsonReader): MinorAuditDetail {
        var minorMID: Long? = null
        var minorBelveRenAccount: String? = null
        var status: Int? = null
        var minorCName: String? = null
        var minorCellPhone: String? = null
        var applyDate: String? = null
        // Placeholder only: when IsApprove is absent, the default-arguments constructor ignores
        // this value and uses the declared default instead.
        var isApprove: Int = 0
        var replyDate: String? = null
        var replyDeadline: String? = null

        // Bit 6 cleared when IsApprove was read; otherwise the default-arguments constructor is used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1; if a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here, while an absent field
                    // is reported after the loop by missingProperty.
                    minorMID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "MinorMID", "MinorMID", reader)
                }
                1 -> {
                    minorBelveRenAccount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "MinorBelveRenAccount", "MinorBelveRenAccount", reader)
                }
                2 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Status", "Status", reader)
                }
                3 -> {
                    minorCName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "MinorCName", "MinorCName", reader)
                }
                4 -> {
                    minorCellPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "MinorCellPhone", "MinorCellPhone", reader)
                }
                5 -> {
                    applyDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ApplyDate", "ApplyDate", reader)
                }
                6 -> {
                    isApprove = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "IsApprove", "IsApprove", reader)
                    // Worked example: -1 and 0xffffffbf gives -65, the only value the check after
                    // the loop accepts for the direct constructor call.
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    // Missing and explicit null both leave the reply fields null, so they never
                    // cause an error.
                    replyDate = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    replyDeadline = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Skipping both name and value lets responses carry extra fields without
                    // breaking parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -65) {
            // All arguments are known here, so no reflection is needed.
            return MinorAuditDetail(
                minorMID = minorMID ?: throw Util.missingProperty("MinorMID", "MinorMID", reader),
                minorBelveRenAccount = minorBelveRenAccount ?: throw Util.missingProperty(
                    "MinorBelveRenAccount", "MinorBelveRenAccount", reader),
                status = status ?: throw Util.missingProperty("Status", "Status", reader),
                minorCName = minorCName ?: throw Util.missingProperty(
                    "MinorCName", "MinorCName", reader),
                minorCellPhone = minorCellPhone ?: throw Util.missingProperty(
                    "MinorCellPhone", "MinorCellPhone", reader),
                applyDate = applyDate ?: throw Util.missingProperty(
                    "ApplyDate", "ApplyDate", reader),
                isApprove = isApprove,
                replyDate = replyDate,
                replyDeadline = replyDeadline
            )
        } else {
            // The parameter list is the nine property types followed by an int mask and the
            // marker; adding, removing or retyping a MinorAuditDetail property requires changing
            // this list and both constructor calls.
            val localConstructor = constructorRef ?:
                MinorAuditDetail::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also { constructorRef = it }
            // Required fields are checked in declaration order, so the first missing one is the
            // one reported; mask stays -1, which tells the constructor to use the default for
            // isApprove.
            return localConstructor.newInstance(
                minorMID ?: throw Util.missingProperty("MinorMID", "MinorMID", reader),
                minorBelveRenAccount ?: throw Util.missingProperty(
                    "MinorBelveRenAccount", "MinorBelveRenAccount", reader),
                status ?: throw Util.missingProperty("Status", "Status", reader),
                minorCName ?: throw Util.missingProperty("MinorCName", "MinorCName", reader),
                minorCellPhone ?: throw Util.missingProperty(
                    "MinorCellPhone", "MinorCellPhone", reader),
                applyDate ?: throw Util.missingProperty("ApplyDate", "ApplyDate", reader),
                isApprove,
                replyDate,
                replyDeadline,
                mask,
                null) // DefaultConstructorMarker
        }
    }

    /**
     * A null value throws instead of writing JSON null; keys match the names in options, so output
     * parses back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: MinorAuditDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MinorMID")
        longAdapter.toJson(writer, value_.minorMID)
        writer.name("MinorBelveRenAccount")
        stringAdapter.toJson(writer, value_.minorBelveRenAccount)
        writer.name("Status")
        intAdapter.toJson(writer, value_.status)
        writer.name("MinorCName")
        stringAdapter.toJson(writer, value_.minorCName)
        writer.name("MinorCellPhone")
        stringAdapter.toJson(writer, value_.minorCellPhone)
        writer.name("ApplyDate")
        stringAdapter.toJson(writer, value_.applyDate)
        writer.name("IsApprove")
        intAdapter.toJson(writer, value_.isApprove)
        writer.name("ReplyDate")
        nullableStringAdapter.toJson(writer, value_.replyDate)
        writer.name("ReplyDeadline")
        nullableStringAdapter.toJson(writer, value_.replyDeadline)
        writer.endObject()
    }

    /**
     * Capacity 38 is 21 + 16 + 1, the lengths of the three appended pieces, so the builder never
     * grows.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("MinorAuditDetail").append(')') }
}
