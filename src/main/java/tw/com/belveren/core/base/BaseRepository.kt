/*
 * Provides a base class for repositories, holding member and payment API services and a
 * preferences source that default to shared instances. Call initApplication first, because
 * getString and the lazily built config factory both read the context. getApiData waits one
 * second, then returns either a success response or a failure, each carrying the request's class
 * name. Member preferences are sent to the member API and copied into local prefs only when the
 * call succeeds. Reads return the locally stored preferences.
 */
package tw.com.belveren.core.base

import android.content.Context

import androidx.annotation.StringRes

import kotlinx.coroutines.delay

import tw.com.belveren.core.api.ApiServiceGetter
import tw.com.belveren.core.api.ApiServiceMember
import tw.com.belveren.core.api.ApiServicePayment
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.exception.ResSignVerifyFalseException
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqGetMemberPreferences
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.prefs.MemberPreferencesHelper
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.prefs.memberprefs.MemberPreferences

open class BaseRepository(
  protected val memberApiService: ApiServiceMember = ApiServiceGetter.getMember(),
  protected val paymentApiService: ApiServicePayment = ApiServiceGetter.getPayment(),
  protected val prefs: PrefsDataSource = PrefsDataSource
) {
    /**
     * Set only through initApplication; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mApplicationContext: Context
        private set

    /**
     * Built on first access, so it uses whatever context is set at that moment.
     */
    protected val mAppConfigFactory by lazy {
        AppConfigFactory(mApplicationContext)
    }

    fun initApplication(application: Context) {
        mApplicationContext = application
    }

    /**
     * Any throwable from call, cancellation included, becomes a failed Result instead of
     * propagating.
     */
    protected suspend fun <T> safeApiCall(call: suspend () -> T): Result<T> = runCatching { call() }

    suspend fun getApiData(
        baseRequest: BaseRequest,
        isSuccess: Boolean
    ): Result<BaseResponse> {
        delay(1000) // simulates the http request
        return if (isSuccess) {
            BaseResponse().apply {
                rtnCode = ApiRtnCode.SUCCESS
                rtnMsg = baseRequest::class.java.simpleName
            }.let { Result.success(it) }
        } else {
            Result.failure(ResSignVerifyFalseException(baseRequest::class.java.simpleName))
        }
    }

    suspend fun updateMemberPreferences(
        memberPreferences: MemberPreferences
    ) {
        val req = MemberPreferencesHelper.toReqUpdateMemberPreferences(memberPreferences)
        // Local prefs are written from the request rather than the response, and stay unchanged if
        // the call fails.
        memberApiService.updateMemberPreferences(req).onSuccess {
            MemberPreferencesHelper.updateSharedPrefs(prefs, req)
        }
    }

    suspend fun getMemberPreferences(): MemberPreferences {
        val req = ReqGetMemberPreferences()

        memberApiService.getMemberPreferences(req)
        return MemberPreferencesHelper.getFromLocal(prefs)
    }

    fun getMemberPreferencesFromLocal(): MemberPreferences = MemberPreferencesHelper.getFromLocal(prefs)

    fun getString(
        @StringRes resID: Int
    ): String {
        return mApplicationContext.getString(resID)
    }
}
