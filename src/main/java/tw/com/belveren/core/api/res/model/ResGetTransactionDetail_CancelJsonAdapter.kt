/*
 * Reads a JSON object into a ResGetTransactionDetail_Cancel using Moshi; writing is not supported.
 * fromJson matches each key against a fixed name table and hands its value to one of the type
 * adapters built once in the constructor, keeping the results in locals. After the object is
 * closed, it builds the instance either with the plain constructor or with a cached reflective
 * constructor, depending on whether FeedBackList was present. It then assigns the mutable
 * properties that are not constructor parameters, but only those whose keys were read. The only
 * state kept between calls is the cached constructor.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tw.com.belveren.core.api.constant.ApiPaymentType
import tw.com.belveren.core.api.constant.ApiTransactionStatus
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.item.DiscountBonus
import tw.com.belveren.core.api.res.model.item.FeedbackBonus
import tw.com.belveren.core.api.res.model.item.RefundItem

class ResGetTransactionDetail_CancelJsonAdapter(moshi: Moshi) : JsonAdapter<ResGetTransactionDetail_Cancel>() {
    /**
     * selectName returns a key's position in this list, and fromJson branches on that number, so
     * the order must match the when branches exactly; inserting a name in the middle shifts every
     * branch after it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("TradeAmount", "DiscountBonusList", "PaymentType", "TradeCurrency", "PaymentTypeDesc", "PayAmount", "PayCurrency", "MerchantName", "BranchName", "RefundDesc", "RefundList", "FeedBackList", "MerchantTradeNo", "ExchangeRate", "PlusTradeNo", "TransactionType", "apiTransactionType", "TransactionTypeName", "TransactionStatus", "apiTransactionStatus", "TransactionDate", "BelveRenBalance", "TransactionErrorMessage", "RtnCode", "RtnMsg")

    /**
     * One primitive Int adapter serves all five required integer keys: TradeAmount, PayAmount,
     * TransactionType, TransactionStatus and RtnCode; callers treat a null result as an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "TradeAmount")

    private val arrayListOfDiscountBonusAdapter: JsonAdapter<ArrayList<DiscountBonus>> = moshi.adapter(Types.newParameterizedType(ArrayList::class.java, DiscountBonus::class.java), emptySet(), "DiscountBonusList")

    private val apiPaymentTypeAdapter: JsonAdapter<ApiPaymentType> = moshi.adapter(ApiPaymentType::class.java, emptySet(), "PaymentType")

    /**
     * This is the same String lookup as stringAdapter; the two differ only in Kotlin nullability,
     * and the adapter a branch uses decides whether a JSON null is kept or raises unexpectedNull.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "TradeCurrency")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "PaymentTypeDesc")

    private val arrayListOfRefundItemAdapter: JsonAdapter<ArrayList<RefundItem>> = moshi.adapter(Types.newParameterizedType(ArrayList::class.java, RefundItem::class.java), emptySet(), "RefundList")

    private val nullableArrayListOfFeedbackBonusAdapter: JsonAdapter<ArrayList<FeedbackBonus>?> = moshi.adapter(Types.newParameterizedType(ArrayList::class.java, FeedbackBonus::class.java), emptySet(), "FeedBackList")

    /**
     * The boxed Float type lets ExchangeRate arrive as JSON null and be passed on as null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "ExchangeRate")

    private val apiTransactionTypeAdapter: JsonAdapter<ApiTransactionType> = moshi.adapter(ApiTransactionType::class.java, emptySet(), "apiTransactionType")

    private val apiTransactionStatusAdapter: JsonAdapter<ApiTransactionStatus> = moshi.adapter(ApiTransactionStatus::class.java, emptySet(), "apiTransactionStatus")

    /**
     * The boxed Int type lets BelveRenBalance hold an explicit JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "BelveRenBalance")

    /**
     * Holds the defaults constructor after its first lookup so later calls skip reflection;
     * Volatile makes the stored reference visible to other threads, and a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ResGetTransactionDetail_Cancel>? = null
    /**
     * A required key whose value is JSON null fails at once inside the loop with unexpectedNull,
     * while a required key that never appears fails with missingProperty only after endObject,
     * when the instance is built. For example, {"TradeAmount": null} stops at that key, but an
     * object without TradeAmount is read to the end first.
     */
    override fun fromJson(reader: JsonReader): ResGetTransactionDetail_Cancel {
        var tradeAmount: Int? = null
        var discountBonusList: ArrayList<DiscountBonus>? = null
        var apiPaymentType: ApiPaymentType? = null
        var tradeCurrency: String? = null
        var paymentTypeDesc: String? = null
        var payAmount: Int? = null
        var payCurrency: String? = null
        var merchantName: String? = null
        var branchName: String? = null
        var refundDesc: String? = null
        var refundList: ArrayList<RefundItem>? = null
        var feedbackList: ArrayList<FeedbackBonus>? = null
        var merchantTradeNo: String? = null
        var exchangeRate: Float? = null
        var plusTradeNo: String? = null
        var transactionType: Int? = null
        var apiTransactionType: ApiTransactionType? = null
        var transactionTypeName: String? = null
        var transactionStatus: Int? = null
        var apiTransactionStatus: ApiTransactionStatus? = null
        var transactionDate: String? = null
        var belveRenBalance: Int? = null
        // These flags tell an absent key from an explicit null for the two nullable properties
        // assigned after construction; for the other post-construction properties, a null local
        // already means the key was absent.
        var belveRenBalanceSet = false
        var transactionErrorMessage: String? = null
        var transactionErrorMessageSet = false
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        // A set bit means the constructor default is used; bit 11 is cleared once FeedBackList is read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tradeAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TradeAmount", "TradeAmount", reader)
                1 -> discountBonusList = arrayListOfDiscountBonusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DiscountBonusList", "DiscountBonusList", reader)
                2 -> apiPaymentType = apiPaymentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PaymentType", "PaymentType", reader)
                3 -> tradeCurrency = nullableStringAdapter.fromJson(reader)
                4 -> paymentTypeDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PaymentTypeDesc", "PaymentTypeDesc", reader)
                5 -> payAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PayAmount", "PayAmount", reader)
                6 -> payCurrency = nullableStringAdapter.fromJson(reader)
                7 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MerchantName", "MerchantName", reader)
                8 -> branchName = nullableStringAdapter.fromJson(reader)
                9 -> refundDesc = nullableStringAdapter.fromJson(reader)
                10 -> refundList = arrayListOfRefundItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RefundList", "RefundList", reader)
                11 -> {
                    feedbackList = nullableArrayListOfFeedbackBonusAdapter.fromJson(reader)
                    // Clearing bit 11 (0x800) turns -1 into 0xFFFFF7FF; this happens even when the
                    // value is JSON null, so an explicit null FeedBackList is passed as null
                    // instead of being replaced by the default.
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> merchantTradeNo = nullableStringAdapter.fromJson(reader)
                13 -> exchangeRate = nullableFloatAdapter.fromJson(reader)
                14 -> plusTradeNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PlusTradeNo", "PlusTradeNo", reader)
                15 -> transactionType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransactionType", "TransactionType", reader)
                16 -> apiTransactionType = apiTransactionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiTransactionType", "apiTransactionType", reader)
                17 -> transactionTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransactionTypeName", "TransactionTypeName", reader)
                18 -> transactionStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransactionStatus", "TransactionStatus", reader)
                19 -> apiTransactionStatus = apiTransactionStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiTransactionStatus", "apiTransactionStatus", reader)
                20 -> transactionDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransactionDate", "TransactionDate", reader)
                // The flag is set even for null, so a JSON null below overwrites the value the
                // instance was built with.
                21 -> {
                    belveRenBalance = nullableIntAdapter.fromJson(reader)
                    belveRenBalanceSet = true
                }
                22 -> {
                    transactionErrorMessage = nullableStringAdapter.fromJson(reader)
                    transactionErrorMessageSet = true
                }
                23 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                24 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    // selectName gives -1 for keys not in options; skipping both the name and its
                    // value keeps the reader lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bit 11 is the only bit ever changed, so the mask equals 0xFFFFF7FF exactly when
        // FeedBackList was present; every argument is then known, and the ordinary constructor is
        // called without reflection. Otherwise mask0 is still -1.
        return if (mask0 == 0xFFFFF7FF.toInt()) {
            ResGetTransactionDetail_Cancel(
                tradeAmount ?: throw Util.missingProperty("TradeAmount", "TradeAmount", reader),
				discountBonusList ?: throw Util.missingProperty("DiscountBonusList", "DiscountBonusList", reader),
				apiPaymentType ?: throw Util.missingProperty("PaymentType", "PaymentType", reader),
				tradeCurrency,
				paymentTypeDesc ?: throw Util.missingProperty("PaymentTypeDesc", "PaymentTypeDesc", reader),
				payAmount ?: throw Util.missingProperty("PayAmount", "PayAmount", reader),
				payCurrency,
				merchantName ?: throw Util.missingProperty("MerchantName", "MerchantName", reader),
				branchName,
				refundDesc,
				refundList ?: throw Util.missingProperty("RefundList", "RefundList", reader),
				feedbackList,
				merchantTradeNo,
				exchangeRate
            ).also {
				// These properties are set after construction. Their read branches reject JSON
				// null, so a null local can only mean the key was absent, and the elvis then keeps
				// the value the instance was built with.
				it.plusTradeNo = plusTradeNo ?: it.plusTradeNo
                it.transactionType = transactionType ?: it.transactionType
                it.apiTransactionType = apiTransactionType ?: it.apiTransactionType
                it.transactionTypeName = transactionTypeName ?: it.transactionTypeName
                it.transactionStatus = transactionStatus ?: it.transactionStatus
                it.apiTransactionStatus = apiTransactionStatus ?: it.apiTransactionStatus
                it.transactionDate = transactionDate ?: it.transactionDate
                // Assigned only when the key appeared: {"BelveRenBalance": null} stores null,
                // while a missing key leaves the built-in value.
                if (belveRenBalanceSet) {
                    it.belveRenBalance = belveRenBalance
                }
                if (transactionErrorMessageSet) {
                    it.transactionErrorMessage = transactionErrorMessage
                }
                it.RtnCode = rtnCode ?: it.RtnCode
                it.RtnMsg = rtnMsg ?: it.RtnMsg
            }
        } else {
            // Looks up a 16-argument constructor: the 14 declared parameters, an Int mask and the
            // DEFAULT_CONSTRUCTOR_MARKER type. The Int slots use primitive classes and the Float
            // slot uses the boxed class to match the signature exactly; any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor = constructorRef ?: ResGetTransactionDetail_Cancel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, ArrayList::class.java,
					ApiPaymentType::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, ArrayList::class.java, ArrayList::class.java, String::class.java, Float::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // mask0 (still -1 on this path) tells the constructor which parameters take their
            // declared defaults; feedbackList, never read, is passed as null and replaced by its
            // default, and the trailing null fills the marker slot.
            localConstructor.newInstance(
                tradeAmount ?: throw Util.missingProperty("TradeAmount", "TradeAmount", reader),
                discountBonusList ?: throw Util.missingProperty("DiscountBonusList", "DiscountBonusList", reader),
                apiPaymentType ?: throw Util.missingProperty("PaymentType", "PaymentType", reader),
                tradeCurrency,
                paymentTypeDesc ?: throw Util.missingProperty("PaymentTypeDesc", "PaymentTypeDesc", reader),
                payAmount ?: throw Util.missingProperty("PayAmount", "PayAmount", reader),
                payCurrency,
                merchantName ?: throw Util.missingProperty("MerchantName", "MerchantName", reader),
                branchName,
                refundDesc,
                refundList ?: throw Util.missingProperty("RefundList", "RefundList", reader),
                feedbackList,
				merchantTradeNo,
				exchangeRate,
                mask0,
                null
            ).apply {
                // Mirrors the assignments on the direct path; a property added to one branch must
                // be added to the other as well, or it will be dropped whenever FeedBackList is
                // present or absent.
                this.plusTradeNo = plusTradeNo ?: this.plusTradeNo
                this.transactionType = transactionType ?: this.transactionType
                this.apiTransactionType = apiTransactionType ?: this.apiTransactionType
                this.transactionTypeName = transactionTypeName ?: this.transactionTypeName
                this.transactionStatus = transactionStatus ?: this.transactionStatus
                this.apiTransactionStatus = apiTransactionStatus ?: this.apiTransactionStatus
                this.transactionDate = transactionDate ?: this.transactionDate
                if (belveRenBalanceSet) {
                    this.belveRenBalance = belveRenBalance
                }
                if (transactionErrorMessageSet) {
                    this.transactionErrorMessage = transactionErrorMessage
                }
                this.RtnCode = rtnCode ?: this.RtnCode
                this.RtnMsg = rtnMsg ?: this.RtnMsg
            }
        }
    }

    /**
     * Serializing is unsupported: every call throws UnsupportedOperationException, whatever the
     * value, so this adapter can only read.
     */
    override fun toJson(writer: JsonWriter, value: ResGetTransactionDetail_Cancel?) = throw UnsupportedOperationException("ResGetTransactionDetail_CancelJsonAdapter 無法轉換成Json")

    /**
     * Returns a fixed label naming the target type, shown when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ResGetTransactionDetail_Cancel)"
}
