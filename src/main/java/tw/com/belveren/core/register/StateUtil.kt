/*
 * Turns registration page models into state objects, serializes them to JSON with Moshi, and keeps
 * them as strings so a registration page can restore its form later. Two stores are used:
 * properties of PrefsDataSource for the identity and fill-info states, and a private
 * SharedPreferences file for the no-ID-card, legal representative and upload-document states. A
 * mapping function builds a state from a page model, a set function serializes it through
 * objectToString, and a get function parses it back through stringToObject, which gives null for
 * empty or unparsable text. Clearing a Context-based entry writes an empty string instead of
 * removing the key, and the matching getter then returns null.
 */
package tw.com.belveren.core.register

import android.content.Context
import android.text.TextUtils
import com.squareup.moshi.Moshi
import tw.com.belveren.core.api.req.model.LegalRepData
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.data.state.AuthIdentityForeignerState
import tw.com.belveren.core.register.data.state.AuthIdentityNoIDCardState
import tw.com.belveren.core.register.data.state.AuthIdentityState
import tw.com.belveren.core.register.data.state.LegalRepState
import tw.com.belveren.core.register.data.state.UploadLegalRepDocumentState
import tw.com.belveren.core.register.model.AuthIdentityForeignerPageModel
import tw.com.belveren.core.register.model.AuthIdentityNoIDCardPageModel
import tw.com.belveren.core.register.model.AuthIdentityPageModel
import tw.com.belveren.core.register.model.UploadLegalRepDocumentPageModel
import tw.com.belveren.core.util.json.JsonUtil

class StateUtil {
    companion object {
        /**
         * Name of the SharedPreferences file used by setCacheString and getCacheString; the three
         * keys below name entries inside this one file.
         */
        private const val CACHE_PREFS_NAME = "pp_sdk_register_state"
        private const val KEY_AUTH_IDENTITY_NOIDCARD_STATE = "cache_auth_identity_noidcard_state"
        private const val KEY_LEGAL_REP_FLOW = "reg_member_legal_rep_flow"
        private const val KEY_UPLOAD_LEGAL_REP_DOCUMENT = "reg_member_upload_legal_rep_document"

        /**
         * Maps the page model together with issueType and stores the JSON in
         * PrefsDataSource.authFillInfoState, the property that getAuthFillInfoState reads back. If
         * serialization fails, an empty string is stored, and the getter then returns null.
         */
        fun setAuthFillInfoState(mModel: AuthIdentityPageModel, issueType: String) {
            PrefsDataSource.authFillInfoState = objectToString(
                mappingAuthIdentityState(
                    mModel,
                    issueType
                )
            )
        }

        fun removeAuthFillInfoState() {
            // Clearing is left to PrefsDataSource; afterwards getAuthFillInfoState returns null if
            // the property reads back empty.
            PrefsDataSource.removeAuthFillInfoState()
        }

        /**
         * 身分辨識 資料處理
         */
        fun mappingAuthIdentityState(
            mModel: AuthIdentityPageModel,
            issueType: String
        ): AuthIdentityState {
            // The AD date strings, name and issue location are copied as they are, nulls included;
            // only the numeric year, month and day parts get a default.
            val state = AuthIdentityState()
            state.idno = mModel.idno.get()
            state.cname = mModel.cname.get()
            state.birthDay = mModel.birthDayByAD.get()
            // Each nullable year, month or day part falls back to 0, so the state always holds a
            // number. For example, a model with birthDayYY unset and birthDayMM = 5 gives
            // birthDayYY 0 and birthDayMM 5.
            state.birthDayYY = if (mModel.birthDayYY.get() != null) mModel.birthDayYY.get()!! else 0
            state.birthDayMM = if (mModel.birthDayMM.get() != null) mModel.birthDayMM.get()!! else 0
            state.birthDayDD = if (mModel.birthDayDD.get() != null) mModel.birthDayDD.get()!! else 0
            state.issueDate = mModel.issueDateByAD.get()
            state.issueDateYY = if (mModel.issueDateYY.get() != null) mModel.issueDateYY.get()!! else 0
            state.issueDateMM = if (mModel.issueDateMM.get() != null) mModel.issueDateMM.get()!! else 0
            state.issueDateDD = if (mModel.issueDateDD.get() != null) mModel.issueDateDD.get()!! else 0
            state.issueLocValue = mModel.issueLocValue.get()
            state.issueLocText = mModel.issueLoc.get()
            state.issueType = issueType
            return state
        }

        /**
         * 取得身分辨識 資料
         */
        fun getAuthIdentityState(): AuthIdentityState? {
            // Parses PrefsDataSource.authIdentityState, the property setAuthIdentityState writes.
            // It returns null when the property is empty or is not valid JSON for
            // AuthIdentityState.
            return stringToObject<AuthIdentityState>(PrefsDataSource.authIdentityState)
        }

        /**
         * 設定身分辨識 資料
         */
        fun setAuthIdentityState(state: AuthIdentityState) {
            PrefsDataSource.authIdentityState = objectToString(state)
        }

        /**
         * 身分辨識 外勞 資料處理
         */
        fun mappingAuthIdentityForeignerState(mModel: AuthIdentityForeignerPageModel): AuthIdentityForeignerState {
            val authIdentityForeignerState = AuthIdentityForeignerState()
            authIdentityForeignerState.uniformID = mModel.uniformID.get()
            authIdentityForeignerState.uniformIssueDate = mModel.uniformIssueDateByAD.get()
            // As in mappingAuthIdentityState, each missing issue or expiry date part becomes 0,
            // while the AD date strings may stay null.
            authIdentityForeignerState.uniformIssueDateYY =
                if (mModel.uniformIssueDateYY.get() != null) mModel.uniformIssueDateYY.get()!! else 0
            authIdentityForeignerState.uniformIssueDateMM =
                if (mModel.uniformIssueDateMM.get() != null) mModel.uniformIssueDateMM.get()!! else 0
            authIdentityForeignerState.uniformIssueDateDD =
                if (mModel.uniformIssueDateDD.get() != null) mModel.uniformIssueDateDD.get()!! else 0
            authIdentityForeignerState.uniformExpireDate = mModel.uniformExpireDateByAD.get()
            authIdentityForeignerState.uniformExpireDateYY =
                if (mModel.uniformExpireDateYY.get() != null) mModel.uniformExpireDateYY.get()!! else 0
            authIdentityForeignerState.uniformExpireDateMM =
                if (mModel.uniformExpireDateMM.get() != null) mModel.uniformExpireDateMM.get()!! else 0
            authIdentityForeignerState.uniformExpireDateDD =
                if (mModel.uniformExpireDateDD.get() != null) mModel.uniformExpireDateDD.get()!! else 0
            authIdentityForeignerState.nationalityValue = mModel.nationalityValue.get()

            authIdentityForeignerState.cname = mModel.cname.get()
            authIdentityForeignerState.birthDay = mModel.birthDayByAD.get()
            authIdentityForeignerState.birthDayYY =
                if (mModel.birthDayYY.get() != null) mModel.birthDayYY.get()!! else 0
            authIdentityForeignerState.birthDayMM =
                if (mModel.birthDayMM.get() != null) mModel.birthDayMM.get()!! else 0
            authIdentityForeignerState.birthDayDD =
                if (mModel.birthDayDD.get() != null) mModel.birthDayDD.get()!! else 0

            authIdentityForeignerState.uniformNumber = mModel.uniformNumber.get()
            // email, question, answer and questionList are forced with !!, so the model must have
            // all four set before mapping, or a NullPointerException is thrown. Unlike the date
            // parts, they get no default.
            authIdentityForeignerState.email = mModel.email.get()!!
            authIdentityForeignerState.question = mModel.question.get()!!
            authIdentityForeignerState.answer = mModel.answer.get()!!
            authIdentityForeignerState.questionList = mModel.questionList.get()!!

            return authIdentityForeignerState
        }

        /**
         * 設定身分辨識 外勞 暫存器
         */
        fun setAuthIdentityForeignerState(state: AuthIdentityForeignerState) {
            // cacheForeignerAuthFillInfoState later reads this value and copies it into
            // PrefsDataSource.foreignerAuthFillInfoState.
            PrefsDataSource.authIdentityForeignerState = objectToString(state)
        }

        /**
         * 取得身分辨識 外勞 暫存器
         */
        fun getAuthIdentityForeignerState(): AuthIdentityForeignerState? {
            return stringToObject<AuthIdentityForeignerState>(PrefsDataSource.authIdentityForeignerState)
        }

        /**
         * 身分辨識(無證件) 資料處理
         */
        fun mappingAuthIdentityNoIDCardState(mModel: AuthIdentityNoIDCardPageModel): AuthIdentityNoIDCardState {
            val authIdentityNoIDCardState = AuthIdentityNoIDCardState()
            authIdentityNoIDCardState.cname = mModel.cname.get()
            authIdentityNoIDCardState.birthDay = mModel.birthDayByAD.get()
            authIdentityNoIDCardState.birthDayYY =
                if (mModel.birthDayYY.get() != null) mModel.birthDayYY.get()!! else 0
            authIdentityNoIDCardState.birthDayMM =
                if (mModel.birthDayMM.get() != null) mModel.birthDayMM.get()!! else 0
            authIdentityNoIDCardState.birthDayDD =
                if (mModel.birthDayDD.get() != null) mModel.birthDayDD.get()!! else 0
            authIdentityNoIDCardState.idno = mModel.idno.get()
            // The same !! rule as in the foreigner mapping applies: a null email, question, answer
            // or questionList throws.
            authIdentityNoIDCardState.email = mModel.email.get()!!
            authIdentityNoIDCardState.question = mModel.question.get()!!
            authIdentityNoIDCardState.answer = mModel.answer.get()!!
            authIdentityNoIDCardState.questionList = mModel.questionList.get()!!

            return authIdentityNoIDCardState
        }

        /**
         * 設定身分辨識(無證件) 暫存器
         */
        fun setAuthIdentityNoIDCardState(
            ctx: Context,
            state: AuthIdentityNoIDCardState
        ) {
            // objectToString returns an empty string when serialization fails. Both branches
            // therefore write the returned text, and a failed write leaves "" under the key, so
            // getAuthIdentityNoIDCardState returns null instead of an older state.
            val json = objectToString(state)
            if (TextUtils.isEmpty(json)) {
                setCacheString(
                    ctx,
                    KEY_AUTH_IDENTITY_NOIDCARD_STATE,
                    ""
                )
            } else {
                setCacheString(
                    ctx,
                    KEY_AUTH_IDENTITY_NOIDCARD_STATE,
                    json
                )
            }
        }

        /**
         * 取得身分辨識(無證件) 暫存器
         */
        fun getAuthIdentityNoIDCardState(ctx: Context): AuthIdentityNoIDCardState? {
            // A missing, empty or unparsable value gives null (the first visit); the no-ID-card
            // page then fills the form from the autofill info.
            return stringToObject<AuthIdentityNoIDCardState>(
                getCacheString(
                    ctx,
                    KEY_AUTH_IDENTITY_NOIDCARD_STATE
                )
            )
        }

        /**
         * 清空 外勞認證個人資訊
         */
        fun removeForeignerAuthFillInfoState() {
            // Removal is left to PrefsDataSource. It empties the value that
            // getForeignerAuthFillInfoState reads and that cacheForeignerAuthFillInfoState fills.
            PrefsDataSource.removeForeignerAuthFillInfoState()
        }

        /**
         * Reads back what setAuthFillInfoState stored. It returns null when nothing parsable is
         * there.
         */
        fun getAuthFillInfoState(): AuthIdentityState? {
            return stringToObject<AuthIdentityState>(PrefsDataSource.authFillInfoState)
        }

        /**
         * Reads the copy made by cacheForeignerAuthFillInfoState. It returns null if that copy is
         * empty or cannot be parsed.
         */
        fun getForeignerAuthFillInfoState(): AuthIdentityForeignerState? {
            return stringToObject<AuthIdentityForeignerState>(PrefsDataSource.foreignerAuthFillInfoState)
        }

        /**
         * 法人代表人資料 處理
         */
        fun mappingLegalRepState(
            parentType: String,
            legalRepData: List<LegalRepData>
        ): LegalRepState {
            // Only parentType and the list are set; no other LegalRepState field is touched here.
            val legalRepState = LegalRepState()
            legalRepState.parentType = parentType
            legalRepState.legalRepData = legalRepData
            return legalRepState
        }

        /**
         * 設定法人代表人資料 暫存器
         */
        fun setLegalRepState(ctx: Context, state: LegalRepState) {
            // As in setAuthIdentityNoIDCardState, a failed serialization stores "" under
            // KEY_LEGAL_REP_FLOW, which the getter turns into null.
            val json = objectToString(state)
            if (TextUtils.isEmpty(json)) {
                setCacheString(
                    ctx,
                    KEY_LEGAL_REP_FLOW,
                    ""
                )
            } else {
                setCacheString(
                    ctx,
                    KEY_LEGAL_REP_FLOW,
                    json
                )
            }
        }

        /**
         * 取得法人代表人資料 暫存器
         */
        fun getLegalRepState(ctx: Context): LegalRepState? {
            // Null with no readable entry (the first visit, or after clearLegalRepState); the
            // legal representative page checks for it.
            return stringToObject<LegalRepState>(
                getCacheString(
                    ctx,
                    KEY_LEGAL_REP_FLOW
                )
            )
        }

        /**
         * 清空法人代表人資料 暫存器
         */
        fun clearLegalRepState(ctx: Context) {
            // Writes an empty string rather than removing the key. getCacheString then returns ""
            // and getLegalRepState returns null. The application context opens the same
            // preferences file as any other context of the app.
            setCacheString(
                ctx.applicationContext,
                KEY_LEGAL_REP_FLOW,
                ""
            )
        }

        /**
         * 上傳法人代表人資料 資料處理
         */
        fun mappingUploadLegalRepDocumentState(mModel: UploadLegalRepDocumentPageModel): UploadLegalRepDocumentState {
            val uploadLegalRepDocumentState = UploadLegalRepDocumentState()
            // When cameraFile1 or its uri is null, the safe call yields null, and toString() on
            // that gives the text "null". An absent photo is therefore stored as the string
            // "null", not as null. The same holds for the next two files.
            uploadLegalRepDocumentState.cameraFile1Uri =
                mModel.cameraFile1?.uri.toString()
            uploadLegalRepDocumentState.cameraFile2Uri =
                mModel.cameraFile2?.uri.toString()
            uploadLegalRepDocumentState.cameraFile3Uri =
                mModel.cameraFile3?.uri.toString()
            return uploadLegalRepDocumentState
        }

        /**
         * 設定上傳法人代表人資料 暫存器
         */
        fun setUploadLegalRepDocumentState(
            ctx: Context,
            state: UploadLegalRepDocumentState
        ) {
            // The same empty-string handling as the other Context-based setters applies, here
            // under KEY_UPLOAD_LEGAL_REP_DOCUMENT.
            val json = objectToString(state)
            if (TextUtils.isEmpty(json)) {
                setCacheString(
                    ctx,
                    KEY_UPLOAD_LEGAL_REP_DOCUMENT,
                    ""
                )
            } else {
                setCacheString(
                    ctx,
                    KEY_UPLOAD_LEGAL_REP_DOCUMENT,
                    json
                )
            }
        }

        /**
         * 取得上傳法人代表人資料 暫存器
         */
        fun getUploadLegalRepDocumentState(ctx: Context): UploadLegalRepDocumentState? {
            // Null when nothing readable is stored under this key; the upload page checks for it.
            return stringToObject<UploadLegalRepDocumentState>(
                getCacheString(
                    ctx,
                    KEY_UPLOAD_LEGAL_REP_DOCUMENT
                )
            )
        }

        /**
         * 清空上傳法人代表人資料 暫存器
         */
        fun clearUploadLegalRepDocumentState(ctx: Context) {
            // Works like clearLegalRepState: an empty string under the key makes
            // getUploadLegalRepDocumentState return null.
            setCacheString(
                ctx.applicationContext,
                KEY_UPLOAD_LEGAL_REP_DOCUMENT,
                ""
            )
        }

        /**
         * apply() updates the in-memory preferences at once and writes to disk in the background.
         * A getCacheString call right after this sees the new value, but the disk write may not be
         * finished yet.
         */
        private fun setCacheString(ctx: Context, key: String, value: String) {
            ctx.getSharedPreferences(CACHE_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(key, value)
                .apply()
        }

        /**
         * A missing key, or a null from getString, gives "". stringToObject treats "" as no state
         * and returns null.
         */
        private fun getCacheString(ctx: Context, key: String): String {
            return ctx.getSharedPreferences(CACHE_PREFS_NAME, Context.MODE_PRIVATE)
                .getString(key, "") ?: ""
        }

        /**
         * 物件轉 JSON，失敗時回傳空字串
         */
        private fun objectToString(obj: Any?): String {
            // A null object or any exception thrown by Moshi gives "", so callers never get a
            // serialization exception. The adapter is looked up from the object's runtime class,
            // using a Moshi built by JsonUtil.newMoshi() on each call.
            return try {
                if (obj == null) "" else JsonUtil.newMoshi().adapter(obj.javaClass).toJson(obj)
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * JSON 轉物件，空字串或解析失敗時回傳 null
         */
        private inline fun <reified T> stringToObject(str: String?): T? {
            // Empty or null text returns null before any parsing is tried. Parse exceptions are
            // caught and also give null, and fromJson itself returns null for the JSON literal
            // null. The function is inline with a reified T because T::class.java needs the
            // concrete type at the call site.
            return try {
                if (TextUtils.isEmpty(str))
                    return null
                val moshi: Moshi = JsonUtil.newMoshi()
                moshi.adapter(T::class.java).fromJson(str!!)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * 儲存 外勞認證個人資訊
         */
        fun cacheForeignerAuthFillInfoState() {
            // Re-serializes the foreigner state just read. If none is stored, the getter gives
            // null, objectToString turns that into "", and the fill-info property ends up empty.
            PrefsDataSource.foreignerAuthFillInfoState = objectToString(getAuthIdentityForeignerState())
        }
    }
}
