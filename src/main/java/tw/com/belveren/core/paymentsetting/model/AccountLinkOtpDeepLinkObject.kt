package tw.com.belveren.core.paymentsetting.model

import tw.com.belveren.core.api.req.model.ReqCheckBankAccount
import tw.com.belveren.core.api.res.model.ResCheckBankAccount
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.json.JsonUtil

/**
 * 連接銀行帳戶, OTP認証使用
 */
object AccountLinkOtpDeepLinkObject {
    /**
     * One holder for the whole process, shared across the OTP deep-link return. These fields keep
     * the request and response as JSON, encrypted with the app key of PrefsDataSource.
     */
    private var reqEncrypt: String? = null;
    private var resEncrypt: String? = null;

    fun cleanData(){
        reqEncrypt = null
        resEncrypt = null
    }

    /**
     * 設置確認銀行資訊回傳 / 取得確認銀行資訊回傳
     *
     * @param res
     */
    var response: ResCheckBankAccount?
        get() = JsonUtil.fromJson<ResCheckBankAccount>(resEncrypt?.let { PrefsDataSource.decrypt(it) })
        set(res) {
            resEncrypt = res?.let { PrefsDataSource.encrypt(JsonUtil.toJson(it)) }
        }


    /**
     * 設置確認銀行資訊請求 / 取得請求資訊
     *
     * @param req
     */
    var request: ReqCheckBankAccount?
        get() = JsonUtil.fromJson<ReqCheckBankAccount>(reqEncrypt?.let { PrefsDataSource.decrypt(it) })
        set(req) {
            reqEncrypt = req?.let { PrefsDataSource.encrypt(JsonUtil.toJson(it)) }
        }

}
