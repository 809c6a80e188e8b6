/*
 * Converts between JSON objects and ResPreMultiSubscription using Moshi, with one delegate adapter
 * per field type fetched from the Moshi instance at construction. fromJson reads keys in any order
 * into locals, builds the data class from its nine constructor fields, then copies BelveRenInfo,
 * AcctLinkList, CreditCardList, DefaultPayInfo, RtnCode and RtnMsg onto properties inherited from
 * BasePaymentInfoModel. toJson writes all fifteen keys in the fixed order of the options table.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.subscription.model.EnumCanUseBonus

class ResPreMultiSubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<ResPreMultiSubscription>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this exact order; inserting or reordering a name shifts every later index. Matching uses the
     * exact, case-sensitive key text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "StoreID",
        "MerchantName",
        "SubscriptInfo",
        "MonthExpendLimit",
        "CanUseBonus",
        "PlatformLogo",
        "TermsType",
        "BonusTypeList",
        "GeneralTradeAmount",
        "BelveRenInfo",
        "AcctLinkList",
        "CreditCardList",
        "DefaultPayInfo",
        "RtnCode",
        "RtnMsg",
    )
    /**
     * The last argument labels the adapter in Moshi's error messages; this one String adapter is
     * shared by StoreID, MerchantName, PlatformLogo and RtnMsg.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "StoreID")
    private val nullableListOfSubscriptInfoImplAdapter: JsonAdapter<List<SubscriptInfoImpl>?> = moshi.adapter<List<SubscriptInfoImpl>?>(Types.newParameterizedType(List::class.java, SubscriptInfoImpl::class.java), emptySet(), "SubscriptInfo")
    /**
     * javaObjectType requests the boxed Integer, so a JSON null decodes to null here, unlike
     * intAdapter below, which uses the primitive type and serves TermsType, GeneralTradeAmount and
     * RtnCode.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "MonthExpendLimit")
    private val nullableEnumCanUseBonusAdapter: JsonAdapter<EnumCanUseBonus?> = moshi.adapter(EnumCanUseBonus::class.java, emptySet(), "CanUseBonus")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "TermsType")
    private val listOfBonusTypeListAdapter: JsonAdapter<List<BonusTypeList>> = moshi.adapter(Types.newParameterizedType(List::class.java, BonusTypeList::class.java), emptySet(), "BonusTypeList")
    private val nullableBelveRenInfoAdapter: JsonAdapter<BelveRenInfo?> = moshi.adapter(BelveRenInfo::class.java, emptySet(), "BelveRenInfo")
    /**
     * Decoding through ArrayList types yields concrete ArrayList instances, matching the local
     * variables and properties they are assigned to.
     */
    private val nullableArrayListOfAcctLinkListAdapter: JsonAdapter<ArrayList<AcctLinkList>?> = moshi.adapter(Types.newParameterizedType(ArrayList::class.java, AcctLinkList::class.java), emptySet(), "AcctLinkList")
    private val nullableArrayListOfCreditCardListAdapter: JsonAdapter<ArrayList<CreditCardList>?> = moshi.adapter(Types.newParameterizedType(ArrayList::class.java, CreditCardList::class.java), emptySet(), "credtiCardList")
    private val nullableDefaultPayInfoAdapter: JsonAdapter<DefaultPayInfo?> = moshi.adapter(DefaultPayInfo::class.java, emptySet(), "DefaultPayInfo")

    /**
     * The reader must be at the start of a JSON object. For example,
     * {"StoreID":"S1","MerchantName":"M","PlatformLogo":"p","TermsType":1,"BonusTypeList":[],"GeneralTradeAmount":0}
     * yields subscriptInfo, monthExpendLimit and canUseBonus as null, with the base fields left at
     * their defaults.
     */
    override fun fromJson(reader: JsonReader): ResPreMultiSubscription {
        reader.beginObject()
        var storeID: String? = null
        var merchantName: String? = null
        var subscriptInfo: List<SubscriptInfoImpl>? = null
        var monthExpendLimit: Int? = null
        var canUseBonus: EnumCanUseBonus? = null
        var platformLogo: String? = null
        var termsType: Int? = null
        var bonusTypeList: List<BonusTypeList>? = null
        var generalTradeAmount: Int? = null
        var belveRenInfo: BelveRenInfo? = null
        var acctLinkList: ArrayList<AcctLinkList>? = null
        var CredtiCardList: ArrayList<CreditCardList>? = null
        var defaultPayInfo: DefaultPayInfo? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null
        // Marks which optional base-model fields were present in the JSON
        var _flag_0: Int = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key sent as JSON null fails here with unexpectedNull, while a key that
                    // never appears is caught after the loop by missingProperty; both throw
                    // instead of returning a partial object.
                    storeID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("StoreID", "StoreID", reader)
                }

                1 -> {
                    merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MerchantName", "MerchantName", reader)
                }

                2 -> {
                    // Nullable fields accept both JSON null and absence, leaving null in either
                    // case.
                    subscriptInfo = nullableListOfSubscriptInfoImplAdapter.fromJson(reader)
                }

                3 -> {
                    monthExpendLimit = nullableIntAdapter.fromJson(reader)
                }

                4 -> {
                    canUseBonus = nullableEnumCanUseBonusAdapter.fromJson(reader)
                }

                5 -> {
                    platformLogo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PlatformLogo", "PlatformLogo", reader)
                }

                6 -> {
                    termsType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TermsType", "TermsType", reader)
                }

                7 -> {
                    bonusTypeList = listOfBonusTypeListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BonusTypeList", "BonusTypeList", reader)
                }

                8 -> {
                    generalTradeAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("GeneralTradeAmount", "GeneralTradeAmount", reader)
                }

                9 -> {
                    belveRenInfo = nullableBelveRenInfoAdapter.fromJson(reader)
                    // The bit records that the key was present even when its value was null, so an
                    // explicit null later overwrites the base value, while an absent key leaves it
                    // untouched.
                    _flag_0 = _flag_0 or 0x1000
                }

                10 -> {
                    acctLinkList = nullableArrayListOfAcctLinkListAdapter.fromJson(reader)
                    _flag_0 = _flag_0 or 0x2000
                }

                11 -> {
                    CredtiCardList = nullableArrayListOfCreditCardListAdapter.fromJson(reader)
                    _flag_0 = _flag_0 or 0x4000
                }

                12 -> {
                    defaultPayInfo = nullableDefaultPayInfoAdapter.fromJson(reader)
                    _flag_0 = _flag_0 or 0x8000
                }

                13 -> {
                    // RtnCode and RtnMsg get no flag bits: they reject JSON null here and are
                    // applied after construction only when non-null.
                    RtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                }

                14 -> {
                    RtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }

                -1 -> {
                    // The name and value of an unknown key are consumed together so the reader
                    // stays on the next key; a nested object or array is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Constructor fields are checked for absence only after the whole object is read, so key
        // order in the JSON does not matter.
        val result = ResPreMultiSubscription(
            storeID = storeID ?: throw Util.missingProperty("StoreID", "StoreID", reader),
            merchantName = merchantName ?: throw Util.missingProperty("MerchantName", "MerchantName", reader),
            subscriptInfo = subscriptInfo,
            monthExpendLimit = monthExpendLimit,
            canUseBonus = canUseBonus,
            platformLogo = platformLogo ?: throw Util.missingProperty("PlatformLogo", "PlatformLogo", reader),
            termsType = termsType ?: throw Util.missingProperty("TermsType", "TermsType", reader),
            bonusTypeList = bonusTypeList ?: throw Util.missingProperty("BonusTypeList", "BonusTypeList", reader),
            generalTradeAmount = generalTradeAmount ?: throw Util.missingProperty("GeneralTradeAmount", "GeneralTradeAmount", reader),
        )
        result.apply {
            // Bits 0x1000 through 0x8000 map to BelveRenInfo, AcctLinkList, CreditCardList and
            // DefaultPayInfo. For example, a flag of 0x5000 means only BelveRenInfo and
            // CreditCardList were sent.
            if (_flag_0 and 0x1000 != 0) {
                this.belveRenInfo = belveRenInfo
            }
            if (_flag_0 and 0x2000 != 0) {
                this.acctLinkList = acctLinkList
            }
            if (_flag_0 and 0x4000 != 0) {
                this.credtiCardList = CredtiCardList
            }
            if (_flag_0 and 0x8000 != 0) {
                this.defaultPayInfo = defaultPayInfo
            }
            // The elvis keeps the base model's existing value when the key was absent.
            this.RtnCode = RtnCode ?: this.RtnCode
            this.RtnMsg = RtnMsg ?: this.RtnMsg
        }
        return result
    }

    /**
     * value must not be null; the !! on first access throws a NullPointerException after
     * beginObject has run but before any key is written.
     */
    override fun toJson(writer: JsonWriter, value: ResPreMultiSubscription?) {
        writer.beginObject()
            writer.name("StoreID")
            stringAdapter.toJson(writer, value!!.storeID)
            writer.name("MerchantName")
            stringAdapter.toJson(writer, value.merchantName)
            // Nullable fields go through null-aware adapters; whether a null value appears in the
            // output depends on the writer's serializeNulls setting.
            writer.name("SubscriptInfo")
            nullableListOfSubscriptInfoImplAdapter.toJson(writer, value.subscriptInfo)
            writer.name("MonthExpendLimit")
            nullableIntAdapter.toJson(writer, value.monthExpendLimit)
            writer.name("CanUseBonus")
            nullableEnumCanUseBonusAdapter.toJson(writer, value.canUseBonus)
            writer.name("PlatformLogo")
            stringAdapter.toJson(writer, value.platformLogo)
            writer.name("TermsType")
            intAdapter.toJson(writer, value.termsType)
            writer.name("BonusTypeList")
            listOfBonusTypeListAdapter.toJson(writer, value.bonusTypeList)
            writer.name("GeneralTradeAmount")
            intAdapter.toJson(writer, value.generalTradeAmount)
            writer.name("BelveRenInfo")
            nullableBelveRenInfoAdapter.toJson(writer, value.belveRenInfo)
            writer.name("AcctLinkList")
            nullableArrayListOfAcctLinkListAdapter.toJson(writer, value.acctLinkList)
            // The CreditCardList key is filled from the credtiCardList property, mirroring where
            // fromJson stores it.
            writer.name("CreditCardList")
            nullableArrayListOfCreditCardListAdapter.toJson(writer, value.credtiCardList)
            writer.name("DefaultPayInfo")
            nullableDefaultPayInfoAdapter.toJson(writer, value.defaultPayInfo)
            writer.name("RtnCode")
            intAdapter.toJson(writer, value.RtnCode)
            writer.name("RtnMsg")
            stringAdapter.toJson(writer, value.RtnMsg)
        writer.endObject()
    }

    /**
     * Produces a readable label for this adapter; 39 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ResPreMultiSubscription").append(')')
    }
}
