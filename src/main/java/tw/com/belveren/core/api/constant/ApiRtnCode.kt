package tw.com.belveren.core.api.constant

import tw.com.belveren.core.api.res.model.BaseResponse

/**
 * API Return Code
 */
class ApiRtnCode {

    /**
     * Plain Int constants rather than an enum, so codes not listed here still compare normally.
     * UnInitialized (-1) and SUCCESS (1) sit apart from the eight-digit error codes.
     */
    companion object {
        /** 未初始化 (僅用於比對) **/
        const val UnInitialized = -1

        /** 成功 */
        const val SUCCESS = 1

        /** 裝置碼黑名單 */
        const val DeviceIDBlacklist = 10000009

        /** 裝置碼黑名單 (未登入前的檢查) */
        const val DeviceIDBlacklistBeforeLogin = 10000013

        /** 被中止帳戶 (未登入前的檢查) */
        const val SuspendAccountBeforeLogin = 10100222

        /**
         * Takes the whole responseData rather than a single code. The common codes are the ones
         * ApiErrorPresenter.onResRtnCodeException gives their own dialog.
         */
        fun isCommonResRtnCode(responseData: BaseResponse): Boolean {
            return when (responseData.rtnCode) {
                DeviceIDBlacklist, SuspendAccountBeforeLogin, VerifyOneYearTradeSecurityTooManyTimes,
                VerifyFalseName, WarningList, VerifyP33FalsePublication, VerifySecurityFailTooManyTimes -> true
                else -> false
            }
        }

        /** 認證方式 (統一編號) 已有記錄但已經超過存活時間 */
        const val VERIFY_FAIL_CONTACT_CUSTOMER_SERVICE_ERROR = 10100958

        /** 認證方式 (統一編號) 已有記錄但同時傳入新的統一編號 **/
        const val HAS_NEW_UNIFORM_ID_ERROR = 10100965

        /** 認證方式 (統一編號) 驗證未通過 **/
        const val AUTH_UNIFORM_ERROR = 10100968

        /** 認證方式電子發票 統一編號已被其他人使用 **/
        const val UNIFORM_ID_REPEAT_ERROR = 10100952

        /** 超過認證方式電子發票統一編號登入短時間內進行身分驗證次數，並上鎖 */
        const val VerifySecurityFailTooManyTimes = 10100403

        /** 已有有效的 v3 黑名單 */
        const val AUTH_IN_BLACK_LIST_ERROR = 10100856

        /** 統編認證限制錯誤 */
        const val AUTH_UNIFORM_LIMIT_ERROR = 10105021

        /**
         * 發現可疑交易，進入觀察名單
         *
         * ### API
         *
         * - UserAuth
         * - UserPwdForget
         * - CardPayment
         * - VerifyPaymentPwd
         * - ForwardBarcode
         * - AMLReport
         * - CathayBonusGetBarCodeInfo
         * - CathayBonusGetBarCodeForPay
         * - ForwardOnce (付款錯誤)
         */
        const val WarningList = 10100229

        /**
         * 身分證登入時，流水號進入黑名單
         */
        const val VerifyP33FalsePublication = 10100228

        /** P55 發送失敗 */
        const val VerifyP55Fail = 10100889

        /** P55 發送失敗: 特定文字 */
        const val VerifyP55FailSpecialWord = 10100890

        /** P55 發送失敗: 姓名不符 */
        const val VerifyP55FailNameNotMatch = 10100900

        /** AML 命中名單 */
        const val VerifyAMLHit = 10100896

        /** 證件驗證未通過 */
        const val VerifyFalseName = 10100227

        /** 身分證登入時，同因一年內遞交申請三次 */
        const val VerifyOneYearTradeSecurityTooManyTimes = 10100230

        /** 手機號碼五次 SMS-OTP 驗證錯誤: 帳號上鎖注意事項 (first) */
        const val VerifySMSOTPFailTooManyTimesFirst = 10100211

        /** 手機號碼五次 SMS-OTP 驗證錯誤: 帳號上鎖注意事項 (second) */
        const val VerifySMSOTPFailTooManyTimesSecond = 10100217

        /** CashIn 超過儲值餘額上限 **/
        const val PAYMENT_QUOTA_LIMIT = 12100346

        /** CashIn 外幣儲值功能尚未開放 **/
        const val EXTERNAL_PART_PAYMENT_IS_DISABLE = 12200059

        /** 付款流程大於付款時間限制 **/
        const val FORWARD_PAYMENT_PROCESSING = 24000052

        /** 無法掃描此載具編號 */
        const val CarrierIsNotInMOF = 10103209

        /**
         * Level ERROR turns every reference to this constant into a compile error, not a warning.
         */
        @Deprecated(level = DeprecationLevel.ERROR, message = "後端改餘額不足也能成功生成乘車碼，目前不在回傳該錯誤。")
        const val WALLET_BALANCE_INSUFFICIENT = 12100345
    }

}
