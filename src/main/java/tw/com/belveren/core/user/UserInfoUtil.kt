package tw.com.belveren.core.user

import android.content.Context
import com.appGuard.sdk.DexWall
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.user.data.CheckVerifyStatusInfo

class UserInfoUtil {

    companion object {
        fun getCheckVerifyStatus(context: Context): CheckVerifyStatusInfo? {
            // The cast keeps a null result as null, but a non-null result of any other type throws
            // ClassCastException.
            return DexWall.cL(this, context, 6421) as CheckVerifyStatusInfo?
        }

        fun getCheckVerifyStatus(prefs: PrefsDataSource): CheckVerifyStatusInfo? {
            // Same nullable cast as the Context overload, so callers must handle a null status.
            return DexWall.cL(this, prefs, 6422) as CheckVerifyStatusInfo?
        }

        fun isLoginStatus(context: Context): Boolean {
            return DexWall.cZ(this, context, 6423)
        }

        fun isLoginStatus(prefs: PrefsDataSource): Boolean {
            return DexWall.cZ(this, prefs, 6424)
        }

        fun logoutClear(context: Context) {
            DexWall.cV(this, context, 6425)
        }

        fun logoutClear(prefs: PrefsDataSource) {
            DexWall.cV(this, prefs, 6426)
        }
    }

}
