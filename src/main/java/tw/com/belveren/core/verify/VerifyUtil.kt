package tw.com.belveren.core.verify

import android.content.Context

import com.appGuard.sdk.DexWall

import java.util.Date

import tw.com.belveren.core.prefs.PrefsDataSource

class VerifyUtil {

    companion object {
        /**
         * Stores the current wall-clock time as epoch milliseconds, so changing the device clock
         * shifts any interval later measured from it.
         */
        fun setVerifySecurityTimestamp(prefs: PrefsDataSource) {
            prefs.verifySecurityTimestamp = Date().time
        }

        fun closeVerifySecurityTimestamp(prefs: PrefsDataSource) {
            DexWall.cV(this, prefs, 6914)
        }

        fun setChangeSessionIDVerifySecurity(prefs: PrefsDataSource) {
            DexWall.cV(this, prefs, 6915)
        }

        fun setLoginVerifySecurity(prefs: PrefsDataSource) {
            DexWall.cV(this, prefs, 6916)
        }

        /**
         * These four overloads differ only in the verify type. Kotlin picks one by the argument's
         * static type, so each type reaches its own handler id.
         */
        fun setVerifySecurityStatus(prefs: PrefsDataSource, verifyType: VerifySecurityBiometricType) {
            DexWall.cV(this, prefs, verifyType, 6917)
        }

        fun setVerifySecurityStatus(prefs: PrefsDataSource, verifyType: VerifySecurityNumPwdType) {
            DexWall.cV(this, prefs, verifyType, 6918)
        }

        fun setVerifySecurityStatus(prefs: PrefsDataSource, verifyType: VerifySecurityPatternType) {
            DexWall.cV(this, prefs, verifyType, 6919)
        }

        fun setVerifySecurityStatus(prefs: PrefsDataSource, verifyType: VerifySecurityType) {
            DexWall.cV(this, prefs, verifyType, 6920)
        }

        /**
         * This is a Context overload of the prefs version above. Callers choose between them by
         * argument type alone.
         */
        fun setVerifySecurityTimestamp(ctx: Context) {
            DexWall.cV(this, ctx, 6921)
        }
    }
}
