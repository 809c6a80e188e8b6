/*
 * Converts Term to and from a JSON object whose keys are capitalized forms of its properties,
 * reading each value through a Moshi adapter for its nullable type. fromJson gathers the six
 * values in locals and clears one mask bit for each defaulted parameter that appears. It then
 * calls the plain constructor when all such parameters were read, and the Kotlin default-argument
 * constructor otherwise. toJson writes the six keys in a fixed order, and the reflected
 * constructor is looked up lazily and kept in a field shared by later calls.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TermJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Term>() {
    /**
     * selectName returns a name's position in this list, which the when branches below rely on;
     * names match exactly, so a key such as "termsType" is not recognized.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TermsType", "TermsTypeTitle",
        "MemberTermsVer", "IsRequired", "MemberTerms", "Content")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "TermsType")

    /**
     * This one nullable String adapter serves TermsTypeTitle, MemberTermsVer, MemberTerms and
     * Content.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "TermsTypeTitle")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "IsRequired")

    /**
     * Cached default-argument constructor; volatile so a value stored by one thread is seen by
     * others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Term>? = null

    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Term").append(')') }

    override fun fromJson(reader: JsonReader): Term {
        var termsType: Int? = null
        var termsTypeTitle: String? = null
        var memberTermsVer: String? = null
        var isRequired: Boolean? = null
        var memberTerms: String? = null
        var content: String? = null
        // Set bits mark parameters that still take their default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the object overwrites the earlier value, and its mask bit stays
            // cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> termsType = nullableIntAdapter.fromJson(reader)
                1 -> termsTypeTitle = nullableStringAdapter.fromJson(reader)
                2 -> memberTermsVer = nullableStringAdapter.fromJson(reader)
                3 -> {
                    isRequired = nullableBooleanAdapter.fromJson(reader)
                    // Bit 3 is isRequired's parameter position; once cleared, the value read, even
                    // a JSON null, replaces the default of true.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    memberTerms = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc7 is -1 with bits 3, 4 and 5 cleared, so this branch runs only when IsRequired,
        // MemberTerms and Content all appeared; termsType, termsTypeTitle and memberTermsVer have
        // no defaults and are passed as null when absent.
        if (mask0 == 0xffffffc7.toInt()) {
            return Term(
                termsType = termsType,
                termsTypeTitle = termsTypeTitle,
                memberTermsVer = memberTermsVer,
                isRequired = isRequired,
                memberTerms = memberTerms,
                content = content
            )
        } else {
            // Example: JSON with MemberTerms and Content but no IsRequired gives mask 0xffffffcf,
            // bit 3 still set, so this constructor supplies isRequired = true in place of the null
            // local; its parameters are the six property types, the mask int and the
            // DefaultConstructorMarker.
            val localConstructor = constructorRef ?: Term::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // The trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                termsType,
                termsTypeTitle,
                memberTermsVer,
                isRequired,
                memberTerms,
                content,
                mask0,
                null
            )
        }
    }

    /**
     * All six keys are written even when a value is null; the writer's serializeNulls setting
     * decides whether a null pair appears, so fields cleared by toRequestTerm are left out only
     * when that setting is off.
     */
    override fun toJson(writer: JsonWriter, value_: Term?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TermsType")
        nullableIntAdapter.toJson(writer, value_.termsType)
        writer.name("TermsTypeTitle")
        nullableStringAdapter.toJson(writer, value_.termsTypeTitle)
        writer.name("MemberTermsVer")
        nullableStringAdapter.toJson(writer, value_.memberTermsVer)
        writer.name("IsRequired")
        nullableBooleanAdapter.toJson(writer, value_.isRequired)
        writer.name("MemberTerms")
        nullableStringAdapter.toJson(writer, value_.memberTerms)
        writer.name("Content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
