package tw.com.belveren.core.user

import android.content.Context
import tw.com.belveren.core.api.res.model.ResGetLoginInfo
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.user.data.CheckVerifyStatusInfo
import tw.com.belveren.core.util.json.JsonUtil

class UserInfoUtil {

    companion object {
        fun getCheckVerifyStatus(context: Context): CheckVerifyStatusInfo? {
            // The cast keeps a null result as null, but a non-null result of any other type throws
            // ClassCastException.
            return getCheckVerifyStatus(PrefsDataSource)
        }

        fun getCheckVerifyStatus(prefs: PrefsDataSource): CheckVerifyStatusInfo? {
            // Same nullable cast as the Context overload, so callers must handle a null status.
            return JsonUtil.fromJson(prefs.userCheckVerifyStatus, CheckVerifyStatusInfo::class.java)
        }

        fun isLoginStatus(context: Context): Boolean {
            return isLoginStatus(PrefsDataSource)
        }

        fun isLoginStatus(prefs: PrefsDataSource): Boolean {
            // Logged in while the login's member info is stored; logoutClear removes it.
            return prefs.userInfo.isNotEmpty()
        }

        fun logoutClear(context: Context) {
            logoutClear(PrefsDataSource)
        }

        fun logoutClear(prefs: PrefsDataSource) {
            // The user file holds the session, the member info and the verify status; the member's
            // state in memory goes with it.
            prefs.clearUserFile()
            BelveRenCoreInjects.dependencies.memberRepository.logoutSdk()
        }

        /**
         * The member info stored at login (ResGetLoginInfo JSON), null when logged out.
         */
        fun getUserInfo(prefs: PrefsDataSource = PrefsDataSource): ResGetLoginInfo? =
            JsonUtil.fromJson(prefs.userInfo, ResGetLoginInfo::class.java)

        fun getUserInfo(context: Context): ResGetLoginInfo? = getUserInfo(PrefsDataSource)
    }

}
