/*
 * Converts AcctLinkList to and from a JSON object whose keys are the capitalised forms of its
 * properties. fromJson walks the object once and matches each key by index against the options
 * table. It buffers each value in a local and builds the model after endObject, so input key order
 * does not matter. Six adapters are fetched from Moshi at construction and shared by all fields of
 * the same type. toJson writes all thirteen keys in one fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcctLinkListJsonAdapter(moshi: Moshi) : JsonAdapter<AcctLinkList>() {

    /**
     * Each name's index is its branch number in fromJson, so PaymentType is 0 and DisableTagName
     * is 12. Inserting or reordering names shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "PaymentType",
            "PayID",
            "AccountID",
            "BankCode",
            "BankName",
            "BankShortName",
            "BankShortNameEN",
            "AccountLast5No",
            "LinkAccount",
            "IsDisable",
            "IsDefaultACL",
            "DisableDesc",
            "DisableTagName"
        )

    /**
     * This is a boxed Int lookup, and fromJson applies no null check to its result, so PaymentType
     * may come back null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "PaymentType")
    /**
     * Shared by PayID, BankCode, BankName, BankShortName, AccountLast5No and LinkAccount; each of
     * those uses adds its own null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "PayID")
    /**
     * AccountID is read as a Long, so values beyond the Int range are accepted.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "AccountID")

    /**
     * Serves BankShortNameEN, DisableDesc and DisableTagName, whose results are stored without any
     * null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "BankShortNameEN")

    /**
     * A primitive lookup used only for IsDisable, the one required Int; PaymentType uses the boxed
     * adapter instead.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "IsDisable")

    /**
     * IsDefaultACL is optional, so this boxed Boolean result is stored as returned.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsDefaultACL")

    /**
     * Every local starts as null, so after the loop a null means the key never appeared, and
     * required fields then fail with missingProperty. An explicit JSON null on a required key
     * fails earlier with unexpectedNull. A repeated key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): AcctLinkList {
        var paymentType: Int? = null
        var payID: String? = null
        var accountID: Long? = null
        var bankCode: String? = null
        var bankName: String? = null
        var bankShortName: String? = null
        var bankShortNameEN: String? = null
        var accountLast5No: String? = null
        var linkAccount: String? = null
        var isDisable: Int? = null
        var isDefaultACL: Boolean? = null
        var disableDesc: String? = null
        // Holds the value read for DisableTagName and is passed as the last constructor argument.
        var disableDesName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for any key not listed
            // there.
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check here, so PaymentType being null in the JSON or
                    // missing altogether both leave paymentType null.
                    paymentType = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    payID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "PayID",
                        "PayID",
                        reader
                    )
                }

                2 -> {
                    accountID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "AccountID",
                        "AccountID",
                        reader
                    )
                }

                3 -> {
                    bankCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "BankCode",
                        "BankCode",
                        reader
                    )
                }

                4 -> {
                    bankName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "BankName",
                        "BankName",
                        reader
                    )
                }

                5 -> {
                    bankShortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "BankShortName",
                        "BankShortName",
                        reader
                    )
                }

                6 -> {
                    bankShortNameEN = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    accountLast5No = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "AccountLast5No",
                        "AccountLast5No",
                        reader
                    )
                }

                8 -> {
                    linkAccount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "LinkAccount",
                        "LinkAccount",
                        reader
                    )
                }

                9 -> {
                    isDisable = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "IsDisable",
                        "IsDisable",
                        reader
                    )
                }

                10 -> {
                    isDefaultACL = nullableBooleanAdapter.fromJson(reader)
                }

                11 -> {
                    disableDesc = nullableStringAdapter.fromJson(reader)
                }

                12 -> {
                    disableDesName = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Both calls are needed: skipName drops the unknown key and skipValue consumes
                    // its whole value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the required-field checks below, so any
        // missingProperty error comes after the whole object has been read.
        reader.endObject()
        // Arguments follow the constructor order. For example, an object that has every required
        // key except AccountID throws missingProperty for AccountID here, while the nullable
        // fields pass through as they are.
        return AcctLinkList(
            paymentType,
            payID ?: throw Util.missingProperty("PayID", "PayID", reader),
            accountID ?: throw Util.missingProperty("AccountID", "AccountID", reader),
            bankCode ?: throw Util.missingProperty("BankCode", "BankCode", reader),
            bankName ?: throw Util.missingProperty("BankName", "BankName", reader),
            bankShortName ?: throw Util.missingProperty(
                "BankShortName",
                "BankShortName",
                reader
            ),
            bankShortNameEN,
            accountLast5No ?: throw Util.missingProperty(
                "AccountLast5No",
                "AccountLast5No",
                reader
            ),
            linkAccount ?: throw Util.missingProperty("LinkAccount", "LinkAccount", reader),
            isDisable ?: throw Util.missingProperty("IsDisable", "IsDisable", reader),
            isDefaultACL,
            disableDesc,
            disableDesName
        )
    }


    /**
     * A null model is rejected; callers that need null output wrap this adapter with nullSafe(),
     * as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: AcctLinkList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as options. Nullable fields are handed to their
        // adapters even when their value is null.
        writer.name("PaymentType")
        nullableIntAdapter.toJson(writer, value_.paymentType)
        writer.name("PayID")
        stringAdapter.toJson(writer, value_.payID)
        writer.name("AccountID")
        longAdapter.toJson(writer, value_.accountID)
        writer.name("BankCode")
        stringAdapter.toJson(writer, value_.bankCode)
        writer.name("BankName")
        stringAdapter.toJson(writer, value_.bankName)
        writer.name("BankShortName")
        stringAdapter.toJson(writer, value_.bankShortName)
        writer.name("BankShortNameEN")
        nullableStringAdapter.toJson(writer, value_.bankShortNameEN)
        writer.name("AccountLast5No")
        stringAdapter.toJson(writer, value_.accountLast5No)
        writer.name("LinkAccount")
        stringAdapter.toJson(writer, value_.linkAccount)
        writer.name("IsDisable")
        intAdapter.toJson(writer, value_.isDisable)
        writer.name("IsDefaultACL")
        nullableBooleanAdapter.toJson(writer, value_.isDefaultACL)
        writer.name("DisableDesc")
        nullableStringAdapter.toJson(writer, value_.disableDesc)
        writer.name("DisableTagName")
        nullableStringAdapter.toJson(writer, value_.disableTagName)
        writer.endObject()
    }

    /**
     * The capacity 34 is the exact length: 21 characters for "GeneratedJsonAdapter(", 12 for
     * AcctLinkList and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("AcctLinkList").append(')') }
}
