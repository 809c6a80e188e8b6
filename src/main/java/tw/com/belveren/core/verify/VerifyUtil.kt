package tw.com.belveren.core.verify

import android.content.Context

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
            prefs.verifySecurityTimestamp = 0L
        }

        fun setChangeSessionIDVerifySecurity(prefs: PrefsDataSource) {
            prefs.changeSessionIDVerifySecurity = "1"
        }

        fun setLoginVerifySecurity(prefs: PrefsDataSource) {
            prefs.loginVerifySecurity = "1"
        }

        /**
         * These four overloads differ only in the verify type. Kotlin picks one by the argument's
         * static type, so each type reaches its own handler id.
         */
        fun setVerifySecurityStatus(prefs: PrefsDataSource, verifyType: VerifySecurityBiometricType) {
            setVerifySecurityStatus(prefs, verifyType.getVerifyType())
        }

        fun setVerifySecurityStatus(prefs: PrefsDataSource, verifyType: VerifySecurityNumPwdType) {
            setVerifySecurityStatus(prefs, verifyType.getVerifyType())
        }

        fun setVerifySecurityStatus(prefs: PrefsDataSource, verifyType: VerifySecurityPatternType) {
            setVerifySecurityStatus(prefs, verifyType.getVerifyType())
        }

        fun setVerifySecurityStatus(prefs: PrefsDataSource, verifyType: VerifySecurityType) {
            // A passed check clears the flag that asked for it and starts a new verified interval.
            when (verifyType) {
                VerifySecurityType.Strengthen -> prefs.loginVerifySecurity = ""
                VerifySecurityType.ChangeSessionId -> prefs.changeSessionIDVerifySecurity = ""
                else -> {}
            }
            setVerifySecurityTimestamp(prefs)
        }

        /**
         * This is a Context overload of the prefs version above. Callers choose between them by
         * argument type alone.
         */
        fun setVerifySecurityTimestamp(ctx: Context) {
            PrefsDataSource.init(ctx.applicationContext)
            setVerifySecurityTimestamp(PrefsDataSource)
        }
    }
}
