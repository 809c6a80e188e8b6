/*
 * Keeps an optional tag name and a lateinit verify status response.
 */
package tw.com.belveren.core.wallet.collection.model

import tw.com.belveren.core.api.res.model.ResGetVerifyStatus

class CollectionModel {
    var tagName: String? = null
    lateinit var getVerifyStatus: ResGetVerifyStatus
}
