package tw.com.belveren.core.paymentsetting.model

import com.appGuard.sdk.DexWall
import tw.com.belveren.core.api.req.model.ReqCheckBankAccount
import tw.com.belveren.core.api.res.model.ResCheckBankAccount

/**
 * 連接銀行帳戶, OTP認証使用
 */
object AccountLinkOtpDeepLinkObject {
    /**
     * One holder for the whole process, shared across the OTP deep-link return. These fields are
     * only touched through the DexWall calls below, and each call passes its own id.
     */
    private var reqEncrypt: String? = null;
    private var resEncrypt: String? = null;

    fun cleanData(){
        DexWall.cV(this, 4553)
    }

    /**
     * 設置確認銀行資訊回傳
     *
     * @param res
     */
    fun setResponse(res: ResCheckBankAccount?) {
        DexWall.cV(this, res, 4557)
    }

    /**
     * 取得確認銀行資訊回傳
     *
     * @return
     */
    fun getResponse(): ResCheckBankAccount? {
        return DexWall.cL(this, 4555) as ResCheckBankAccount?
    }

    /**
     * 設置確認銀行資訊請求
     *
     * @param req
     */
    fun setRequest(req: ReqCheckBankAccount?) {
        DexWall.cV(this, req, 4556)
    }

    /**
     * 取得請求資訊
     *
     * @return
     */
    fun getRequest(): ReqCheckBankAccount? {
        return DexWall.cL(this, 4554) as ReqCheckBankAccount?
    }
}
