/*
 * Builds request headers as an insertion-ordered map in which each delegated property reads and
 * writes the entry keyed by its own property name.
 */
package tw.com.belveren.core.api.header

import tw.com.belveren.core.api.header.model.KeyInfo
import tw.com.belveren.core.security.api.NetworkApiGuard

/**
 * 以屬性名稱作為header的key存入map
 */
class ReqHttpHeaders : LinkedHashMap<String, String>() {

    /**
     * 加密過的KeyInfo(Key與IV)
     * @see HttpHeader.KEY_INFO
     */
    var keyInfo: String by this

    /**
     * @see HttpHeader.KEY_ID
     */
    var keyID: String by this

    companion object {
        /**
         * The map keys are keyInfo and keyID, set in that order. Reading either property before it
         * is set would throw, because the delegate looks the key up in the map.
         */
        fun create(apiGuard: NetworkApiGuard, keyInfo: KeyInfo): ReqHttpHeaders =
            ReqHttpHeaders().apply {
                // 在header塞入加密過的keyInfo
                this.keyInfo = apiGuard.encryptKeyInfo(keyInfo)
                this.keyID = HttpHeaderHelper.createKeyId()
            }
    }
}
