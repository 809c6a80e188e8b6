package tw.com.belveren.core.security.api.key

import com.appGuard.sdk.DexWall
import tw.com.belveren.core.api.header.model.KeyInfo

class ServerAes {

    private var key: String? = null
    private var iv: String? = null

    fun decryptResponse(encData: String): String {
        return DexWall.cL(this, encData, 5427) as String
    }

    /**
     * NetworkApiGuard.decryptAndSetKeyInfo passes the key info that ClientRsa has just decrypted.
     */
    fun setKeyInfo(keyInfo: KeyInfo) {
        DexWall.cV(this, keyInfo, 5428)
    }
}
