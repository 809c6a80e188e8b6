/*
 * Holds the integer codes for the step that follows SMS verification, as compile-time constants so
 * callers compare them directly. The values do not follow declaration order, no constant here
 * takes 13, 14 or 15, and SUCCESS sits apart at 100. The deprecated code 5 is still defined, so
 * any branch on these codes must match by value.
 */
package tw.com.belveren.core.register

/**
 * onSMSVerify nextStep flow
 */

class NextStepFlow {
    companion object {
        /**
         * 成功不需要走進來
         */
        const val SUCCESS = 100

        /**
         * 首次設定安全密碼
         */
        const val SET_SECURITY_PASSWORD = 1

        /**
         * 首次從登入註冊流程，註冊完成代表直接登入
         */
        const val REGISTER_COMPLETE = 2

        /**
         * 重新驗證任一欄位
         */
        const val AUTH_IDENTITY = 3

        /**
         * 重新驗證同意服務條款
         */
        const val RE_AGREE_SERVICE_TERMS = 4

        /**
         * 重新更換設備成功後
         * 流程驗證安全密碼數字+五星補強驗證
         */
        @Deprecated("remove")
        const val VERIFY_SECURITY_AFTER_CHANGING_DEVICE = 5

        /**
         * 忘記安全密碼
         * 1.生日補強驗證
         * 2.五星補登驗證
         * 3.數字安全密碼設定
         */
        const val RESET_MATURE_SECURITY_NUM_PWD = 7

        /**
         * 忘記安全密碼
         * 1.生日補強驗證
         * 2.五星補登驗證
         * 3.圖形安全密碼設定
         */
        const val RESET_MATURE_SECURITY_PATTERN = 8

        /**
         * 需要審核中
         */
        const val REGISTRATION_REVIEW = 10

        /**
         * 400年滿時：手機驗證還沒做完讓他等待
         */
        const val UNDERAGE_WAIT = 9

        const val UNDERAGE_FAIL = 11

        const val REGISTER_VERIFICATION_FAILED = 12

        const val EXPIRE_AUTH_IDENTITY = 6

        /**
         * 居留證日期到期，這時要去顯示訊息告知
         */
        const val RESIDENCE_EXPIRED = 16
    }
}
