/*
 * Moshi adapter that reads ResGetFinancialServicesURL from JSON with capitalised keys. fromJson
 * walks the object once, keeping each decoded value in a local, while mask0 records which
 * defaulted constructor parameters were present. It then builds the object with the plain
 * constructor when all of them were read, and otherwise through the Kotlin default-argument
 * constructor, found by reflection and cached. Finally it copies RtnCode and RtnMsg onto the
 * BaseResponse fields. Writing is not provided, because toJson throws.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import tw.com.belveren.core.api.res.model.item.Term

class ResGetFinancialServicesURLJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResGetFinancialServicesURL>() {
    /**
     * The order of these names fixes the index that selectName returns, and the when branches in
     * fromJson depend on it, so reordering means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "URL",
        "TermsURL",
        "Action",
        "TermsAction",
        "TermsDetail",
        "RtnCode",
        "RtnMsg"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "URL")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "TermsURL")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "Action")

    /**
     * A boxed type, so an explicit JSON null for TermsAction is kept as null rather than rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "TermsAction")

    private val nullableTermAdapter: JsonAdapter<Term?> =
        moshi.adapter(Term::class.java, emptySet(), "TermsDetail")


    /**
     * Volatile so a constructor stored by one thread is seen by others. Concurrent first calls may
     * each run the lookup and store an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<ResGetFinancialServicesURL>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResGetFinancialServicesURL)"
    }

    override fun fromJson(reader: JsonReader): ResGetFinancialServicesURL {
        var result: ResGetFinancialServicesURL? = null
        var url: String? = null
        var termsUrl: String? = null
        var action: Int? = 0
        var termsAction: Int? = null
        var termsDetail: Term? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        // bits of the defaulted constructor parameters that were read from the JSON get cleared
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra response
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // URL is required: a JSON null throws here, and a missing key throws
                    // missingProperty after the loop.
                    url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("URL", "URL", reader)
                }

                1 -> {
                    termsUrl = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    action =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "Action",
                            "Action",
                            reader
                        )
                    // Clearing a bit tells the default-argument constructor to use the value that
                    // was read. Bit 4 is action, 8 is termsAction and 16 is termsDetail, matching
                    // parameter positions 2, 3 and 4.
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    termsAction = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    termsDetail = nullableTermAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    rtnCode =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "RtnCode",
                            "RtnCode",
                            reader
                        )
                }
                6 -> {
                    rtnMsg =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "RtnMsg",
                            "RtnMsg",
                            reader
                        )
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -29 is -1 with bits 4, 8 and 16 cleared (-1 - 28), so all three defaulted fields
        // appeared in the JSON. If only TermsDetail is absent, mask0 is -13, and the reflective
        // path lets the constructor supply Term.getEmptyTerm().
        if (mask0 == -29) {
            if (url == null) {
                throw Util.missingProperty("URL", "URL", reader)
            }

            result = ResGetFinancialServicesURL(
                url,
                termsUrl,
                action!!,
                termsAction,
                termsDetail
            )
        } else {
            // The signature is the five declared parameter types plus the int mask and the marker
            // parameter that Kotlin adds to constructors with default arguments.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: ResGetFinancialServicesURL::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Term::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            if (url == null) {
                throw Util.missingProperty("URL", "URL", reader)
            }

            result = localConstructor.newInstance(
                url,
                termsUrl,
                action,
                termsAction,
                termsDetail,
                mask0,
                null
            )
        }

        // RtnCode and RtnMsg are not constructor parameters, so they are assigned afterwards. When
        // either is absent, the value BaseResponse already holds stays.
        result.rtnCode = rtnCode ?: result.rtnCode
        result.rtnMsg = rtnMsg ?: result.rtnMsg

        return result
    }

    override fun toJson(writer: JsonWriter, value_: ResGetFinancialServicesURL?) {
        throw UnsupportedOperationException("GeneratedJsonAdapter(ResGetFinancialServicesURL) 建議使用 this.termsDetail 來後續優化")
    }
}
