/*
 * Turns a JSON object with fifteen known keys into a BarCodeDetail, and writes one back with the
 * same keys. fromJson reads each key into a nullable local and skips unknown keys. It then builds
 * the object in one of two ways: by calling the constructor directly, or, when
 * PreSubscriptionValidRequest was absent, through a reflected constructor that applies that
 * parameter's default. The reflected constructor is looked up once and kept in constructorRef.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BarCodeDetailJsonAdapter(
    moshi: Moshi
): JsonAdapter<BarCodeDetail>() {

    /**
     * The position of each key here is the index selectName returns, so the when branches in
     * fromJson must follow the same order; a key not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("QRCodeType",
        "TransfereeBank", "TransfereeAccount", "TransferAmount", "Notes", "IsExpired", "Email",
        "SecPayTool", "PreSubscriptionValidRequest", "RequestLinkID", "NoticeNumber", "TxnAmount",
        "ChargeFee", "Deadline", "FeeName")

    /**
     * These adapters turn a JSON null into a Kotlin null, so no key is required. Only for
     * PreSubscriptionValidRequest does fromJson tell an explicit null apart from a missing key.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "QRCodeType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "TransfereeBank")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "TransferAmount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "IsExpired")

    @Volatile
    private var constructorRef: Constructor<BarCodeDetail>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("BarCodeDetail").append(')') }

    override fun fromJson(reader: JsonReader): BarCodeDetail? {
        reader.beginObject()
        var qRCodeType: Int? = null
        var transfereeBank: String? = null
        var transfereeAccount: String? = null
        var transferAmount: Double? = null
        var notes: String? = null
        var isExpired: Boolean? = null
        var email: String? = null
        var secPayTool: Boolean? = null
        var preSubscriptionValidRequest: String? = null
        var requestLinkID: String? = null
        var noticeNumber: String? = null
        var txnAmount: Int? = null
        var chargeFee: Int? = null
        var deadline: String? = null
        var feeName: String? = null
        // A set bit means that parameter takes its default; -1 sets every bit. Bit 8 is the ninth
        // constructor parameter, preSubscriptionValidRequest, counted in BarCodeDetail's argument
        // order.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    qRCodeType = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    transfereeBank = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    transfereeAccount = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    transferAmount = nullableDoubleAdapter.fromJson(reader)
                }
                4 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    isExpired = nullableBooleanAdapter.fromJson(reader)
                }
                6 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    secPayTool = nullableBooleanAdapter.fromJson(reader)
                }
                8 -> {
                    preSubscriptionValidRequest = nullableStringAdapter.fromJson(reader)
                    // -257 is -1 with bit 8 (256) cleared, which marks this parameter as given
                    // even when its JSON value is null.
                    mask = mask and -257
                }
                9 -> {
                    requestLinkID = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    noticeNumber = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    txnAmount = nullableIntAdapter.fromJson(reader)
                }
                12 -> {
                    chargeFee = nullableIntAdapter.fromJson(reader)
                }
                13 -> {
                    deadline = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    feeName = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included; a repeated known key is read again and the later value wins.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"PreSubscriptionValidRequest":"Y"} leaves the mask at -257, so the plain
        // constructor runs; {"Notes":"x"} keeps it at -1, so the reflective branch runs.
        if (mask == -257) {
            return BarCodeDetail(
                chargeFee, deadline, email, transferAmount, feeName,
                isExpired, notes, secPayTool, preSubscriptionValidRequest, requestLinkID,
                noticeNumber, qRCodeType, txnAmount, transfereeBank, transfereeAccount)
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameters are the fifteen property types in constructor order, then a
                // primitive int mask and DEFAULT_CONSTRUCTOR_MARKER, which is Kotlin's form for a
                // constructor with default arguments. Any change to BarCodeDetail's parameters
                // must be mirrored here and in both calls.
                localConstructor = BarCodeDetail::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    Double::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // With bit 8 set, the constructor uses the declared default of
            // preSubscriptionValidRequest in place of the null passed for it; the trailing null
            // fills the marker slot.
            var barCodeDetail = localConstructor.newInstance(chargeFee, deadline,
                email, transferAmount, feeName, isExpired, notes, secPayTool,
                preSubscriptionValidRequest, requestLinkID, noticeNumber, qRCodeType, txnAmount,
                transfereeBank, transfereeAccount, mask, null)
            return barCodeDetail
        }
    }

    override fun toJson(writer: JsonWriter, value_: BarCodeDetail?) {
        // A null value is refused rather than written as JSON null; callers that may hold null
        // must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether null properties are written depends on the writer's serializeNulls setting.
        writer.name("QRCodeType")
        nullableIntAdapter.toJson(writer, value_.qrCodeType)
        writer.name("TransfereeBank")
        nullableStringAdapter.toJson(writer, value_.transfereeBank)
        writer.name("TransfereeAccount")
        nullableStringAdapter.toJson(writer, value_.transfereeAccount)
        writer.name("TransferAmount")
        nullableDoubleAdapter.toJson(writer, value_.transferAmount)
        writer.name("Notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("IsExpired")
        nullableBooleanAdapter.toJson(writer, value_.isExpired)
        writer.name("Email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("SecPayTool")
        nullableBooleanAdapter.toJson(writer, value_.secPayTool)
        writer.name("PreSubscriptionValidRequest")
        nullableStringAdapter.toJson(writer, value_.preSubscriptionValidRequest)
        writer.name("RequestLinkID")
        nullableStringAdapter.toJson(writer, value_.requestLinkID)
        writer.name("NoticeNumber")
        nullableStringAdapter.toJson(writer, value_.noticeNumber)
        writer.name("TxnAmount")
        nullableIntAdapter.toJson(writer, value_.txnAmount)
        writer.name("ChargeFee")
        nullableIntAdapter.toJson(writer, value_.chargeFee)
        writer.name("Deadline")
        nullableStringAdapter.toJson(writer, value_.deadline)
        writer.name("FeeName")
        nullableStringAdapter.toJson(writer, value_.feeName)
        writer.endObject()
    }
}
