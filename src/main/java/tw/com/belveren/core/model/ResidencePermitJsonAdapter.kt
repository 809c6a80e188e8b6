/*
 * Converts ResidencePermit objects to and from JSON objects through Moshi. Reading walks the
 * object's keys once, matches each name against a fixed option table and hands the value to a
 * per-type delegate adapter fetched from Moshi at construction. Values collect in locals, and the
 * permit is built only after the closing brace, so missing required keys are reported there.
 * Writing names all eleven properties in the option table's order.
 */
package tw.com.belveren.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.config.fixed.model.Nationality
import tw.com.belveren.core.register.UniformType

class ResidencePermitJsonAdapter(moshi: Moshi) : JsonAdapter<ResidencePermit>() {

    /**
     * These indices are what selectName returns and must stay in step with the when branches in
     * fromJson: "uniformType" is 0 and "backImgID" is 10; a name not in the table gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "uniformType", "uniformID", "issueDate",
            "expireDate", "nationality", "name", "birthday",
            "email", "uniformNumber", "frontImgID", "backImgID"
        )

    private val uniformTypeAdapter: JsonAdapter<UniformType> =
        moshi.adapter(UniformType::class.java, emptySet(), "uniformType")
    /**
     * The last argument only labels the property in errors raised while resolving the adapter;
     * this one delegate also handles name, uniformNumber, frontImgID and backImgID.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uniformID")
    /**
     * Primitive long for the required issueDate; Long always has a primitive type, so the !!
     * cannot fail. The boxed Long below serves expireDate and birthday, which may be null.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "issueDate")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "expireDate")
    private val nullableNationalityAdapter: JsonAdapter<Nationality?> =
        moshi.adapter(Nationality::class.java, emptySet(), "nationality")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * A required property fails in one of two places: a delegate returning null throws
     * unexpectedNull as soon as the value is read, while an absent key is only caught after
     * endObject by missingProperty. Optional properties become null whether absent or null.
     */
    override fun fromJson(reader: JsonReader): ResidencePermit {
        // Null in these locals means not seen yet; a key that appears twice keeps its last value,
        // since each branch simply reassigns.
        var uniformType: UniformType? = null
        var uniformID: String? = null
        var issueDate: Long? = null
        var expireDate: Long? = null
        var nationality: Nationality? = null
        var name: String? = null
        var birthday: Long? = null
        var email: String? = null
        var uniformNumber: String? = null
        var frontImgID: String? = null
        var backImgID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uniformType = uniformTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uniformType", "uniformType", reader)
                }
                1 -> {
                    uniformID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uniformID", "uniformID", reader)
                }
                2 -> {
                    issueDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "issueDate", "issueDate", reader)
                }
                3 -> {
                    expireDate = nullableLongAdapter.fromJson(reader)
                }
                4 -> {
                    nationality = nullableNationalityAdapter.fromJson(reader)
                }
                5 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader)
                }
                6 -> {
                    birthday = nullableLongAdapter.fromJson(reader)
                }
                7 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    uniformNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uniformNumber", "uniformNumber", reader)
                }
                9 -> {
                    frontImgID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "frontImgID", "frontImgID", reader)
                }
                10 -> {
                    backImgID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "backImgID", "backImgID", reader)
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields never
                    // raise an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order: an object that has uniformType but lacks both uniformID
        // and name fails with missingProperty for uniformID.
        return ResidencePermit(
            uniformType = uniformType ?: throw Util.missingProperty(
                "uniformType", "uniformType", reader),
            uniformID = uniformID ?: throw Util.missingProperty(
                "uniformID", "uniformID", reader),
            issueDate = issueDate ?: throw Util.missingProperty(
                "issueDate", "issueDate", reader),
            expireDate = expireDate ,
            nationality = nationality,
            name = name ?: throw Util.missingProperty(
                "name", "name", reader),
            birthday = birthday,
            email = email,
            uniformNumber = uniformNumber ?: throw Util.missingProperty(
                "uniformNumber", "uniformNumber", reader),
            frontImgID = frontImgID ?: throw Util.missingProperty(
                "frontImgID", "frontImgID", reader),
            backImgID = backImgID ?: throw Util.missingProperty(
                "backImgID", "backImgID", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResidencePermit?) {
        // The adapter never writes a bare null itself; callers with nullable permits need the
        // nullSafe wrapper that the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is written as a name followed by its value; nullable ones go to their
        // delegates unchanged, so null output is left to the delegate and writer.
        writer.beginObject()
        writer.name("uniformType")
        uniformTypeAdapter.toJson(writer, value_.uniformType)
        writer.name("uniformID")
        stringAdapter.toJson(writer, value_.uniformID)
        writer.name("issueDate")
        longAdapter.toJson(writer, value_.issueDate)
        writer.name("expireDate")
        nullableLongAdapter.toJson(writer, value_.expireDate)
        writer.name("nationality")
        nullableNationalityAdapter.toJson(writer, value_.nationality)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("birthday")
        nullableLongAdapter.toJson(writer, value_.birthday)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("uniformNumber")
        stringAdapter.toJson(writer, value_.uniformNumber)
        writer.name("frontImgID")
        stringAdapter.toJson(writer, value_.frontImgID)
        writer.name("backImgID")
        stringAdapter.toJson(writer, value_.backImgID)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for "ResidencePermit"
     * and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ResidencePermit").append(')') }
}
