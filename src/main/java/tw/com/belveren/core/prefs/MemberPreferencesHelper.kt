/*
 * Converts member preference data between the server's name/value option list, the
 * MemberPreferences model and a JSON string kept in PrefsDataSource, and builds the API call that
 * sends updates. A save goes from MemberPreferences through toReqUpdateMemberPreferences into the
 * update call, and updateSharedPrefs stores the same options as JSON. A read goes from
 * getFromLocal to getFromJson to getMemberPreferences. The stored JSON uses the
 * ResGetMemberPreferences shape for both writing and reading.
 */
package tw.com.belveren.core.prefs

import retrofit2.Response
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqUpdateMemberPreferences
import tw.com.belveren.core.api.req.model.item.MemberPreferenceOption
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResGetMemberPreferences
import tw.com.belveren.core.prefs.memberprefs.MemberPreferences
import tw.com.belveren.core.util.StringUtil
import tw.com.belveren.core.util.json.JsonUtil

/**
 * Instances only hold their constructor arguments; the conversion and storage functions sit in the
 * companion and take their PrefsDataSource as a parameter.
 */
class MemberPreferencesHelper(
    private var prefs: PrefsDataSource,
    private var apiProcess: NetworkApiProcess
) {
    companion object {
        /**
         * 產生一個更新會員偏好設定的 CommonApiCall
         */
        fun newApiCall_UpdateMemberPreferences(): CommonApiCall {
            // The anonymous subclass supplies only exec; apiServiceGetter, ctx, reqParams and
            // reqHeaders are not set here, so the caller must prepare reqParams.data, for example
            // with toReqUpdateMemberPreferences output, before exec runs.
            return object : CommonApiCall() {
                override suspend fun exec(): Response<BaseEncResponse> {
                    return apiServiceGetter.getMember(ctx).updateMemberPreferences(reqParams.data, reqHeaders)
                }
            }
        }

        /**
         * 從 ResGetMemberPreferences 物件取得一個 MemberPreferences 物件
         */
        fun getMemberPreferences(obj: ResGetMemberPreferences?): MemberPreferences {
            // Starts from the model defaults, so a null response, null or empty options, or a
            // missing option leaves that field at its default.
            val memberPreferences = MemberPreferences()
            obj?.options?.let {
                if (it.isNotEmpty()) {
                    obj.options!!.forEach {
                        // Matching is by exact option name: names outside these nine are skipped,
                        // and a repeated name keeps its last value. Example: options
                        // [PaymentType="2", Foo="x"] give PaymentType 2, with every other field at
                        // its default.
                        when (it.optionName) {
                            MemberPreferences.PaymentType ->
                                memberPreferences.PaymentType = it.optionValue.toInt()
                            MemberPreferences.PaymentTypeID ->
                                memberPreferences.PaymentTypeID = it.optionValue
                            MemberPreferences.PaymentBarcodeMark ->
                                memberPreferences.PaymentBarcodeMark = it.optionValue.toInt()
                            MemberPreferences.InvoiceAutoShowSwitch ->
                                memberPreferences.InvoiceAutoShowSwitch = it.optionValue.toInt()
                            MemberPreferences.SecurityVerificationType ->
                                memberPreferences.SecurityVerificationType = it.optionValue.toInt()
                            MemberPreferences.IsRegisterCompleteByNextStep2 ->
                                memberPreferences.IsRegisterCompleteByNextStep2 =
                                    it.optionValue.toInt()
                            MemberPreferences.IsRegisterCompleteByNextStep100 ->
                                memberPreferences.IsRegisterCompleteByNextStep100 =
                                    it.optionValue.toInt()
                            MemberPreferences.TopUpAccountID ->
                                memberPreferences.TopUpAccountID = it.optionValue
                            MemberPreferences.IsNeedShowPointSwitchAlert ->
                                memberPreferences.IsNeedShowPointSwitchAlert = it.optionValue
                        }
                    }
                }
            }
            return memberPreferences
        }

        /**
         * 把 MemberPreferences 物件的值放入到 ReqUpdateMemberPreferences 物件裡面
         */
        fun toReqUpdateMemberPreferences(obj: MemberPreferences): ReqUpdateMemberPreferences {
            // All nine fields are added in this fixed order, defaults included, so the request
            // always carries a full set of options rather than only changed ones.
            val options = ArrayList<MemberPreferenceOption>()

            // Int fields go through StringUtil.toString and String fields pass as they are,
            // mirroring the toInt parsing on the read side.
            options.add(
                MemberPreferenceOption(
                    MemberPreferences.PaymentType,
                    StringUtil.toString(obj.PaymentType)
                )
            )
            options.add(
                MemberPreferenceOption(
                    MemberPreferences.PaymentTypeID,
                    obj.PaymentTypeID
                )
            )
            options.add(
                MemberPreferenceOption(
                    MemberPreferences.PaymentBarcodeMark,
                    StringUtil.toString(obj.PaymentBarcodeMark)
                )
            )
            options.add(
                MemberPreferenceOption(
                    MemberPreferences.InvoiceAutoShowSwitch,
                    StringUtil.toString(obj.InvoiceAutoShowSwitch)
                )
            )
            options.add(
                MemberPreferenceOption(
                    MemberPreferences.SecurityVerificationType,
                    StringUtil.toString(obj.SecurityVerificationType)
                )
            )
            options.add(
                MemberPreferenceOption(
                    MemberPreferences.IsRegisterCompleteByNextStep2,
                    StringUtil.toString(obj.IsRegisterCompleteByNextStep2)
                )
            )
            options.add(
                MemberPreferenceOption(
                    MemberPreferences.IsRegisterCompleteByNextStep100,
                    StringUtil.toString(obj.IsRegisterCompleteByNextStep100)
                )
            )
            options.add(
                MemberPreferenceOption(
                    MemberPreferences.TopUpAccountID,
                    obj.TopUpAccountID
                )
            )
            options.add(
                MemberPreferenceOption(
                    MemberPreferences.IsNeedShowPointSwitchAlert,
                    obj.IsNeedShowPointSwitchAlert
                )
            )
            return ReqUpdateMemberPreferences(options)
        }

        /**
         * 更新 SharedPreference 裡面的偏好設定資料
         */
        suspend fun updateSharedPrefs(prefs: PrefsDataSource, tmp: ReqUpdateMemberPreferences) {
            // Wraps the request's option list in a response object so the stored JSON has the
            // shape getFromJson parses; rtnMsg is set to an empty string before writing.
            updateSharedPrefs(
                prefs,
                ResGetMemberPreferences(tmp.options).apply {
                    rtnMsg = ""
                }
            )
        }

        /**
         * 更新 SharedPreference 裡面的偏好設定資料
         */
        suspend fun updateSharedPrefs(prefs: PrefsDataSource, obj: ResGetMemberPreferences) {
            // Serialises the whole response object with a Moshi adapter and passes the resulting
            // string to prefs.setMemberPreferences.
            val json = JsonUtil.newMoshi().adapter(
                ResGetMemberPreferences::class.java
            ).toJson(obj)
            prefs.setMemberPreferences(json)
        }

        /**
         * 從 JSON 字串轉換出 MemberPreferences 物件
         */
        fun getFromJson(json: String): MemberPreferences {
            // fromJson may return null, which getMemberPreferences turns into a default
            // MemberPreferences; malformed JSON is not caught here, so Moshi's exception reaches
            // the caller.
            return getMemberPreferences(
                JsonUtil.newMoshi().adapter(
                    ResGetMemberPreferences::class.java
                ).fromJson(json)
            )
        }

        /**
         * 從 SharedPreference 裡面讀取出 MemberPreferences 物件
         */
        fun getFromLocal(prefs: PrefsDataSource): MemberPreferences {
            // An empty stored value is replaced with "{}" so Moshi gets an empty JSON object
            // instead of empty input, and every field then keeps its default.
            return getFromJson(prefs.memberPreferences.ifEmpty { "{}" })
        }
    }
}
