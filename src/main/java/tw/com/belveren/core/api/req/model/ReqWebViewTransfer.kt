/*
 * Request with one optional URL; the no-argument constructor lets its JSON adapter build it empty.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqWebViewTransfer : BaseRequest {
    var url: String? = null

    constructor() : super()

    constructor(url: String) : this() {
        this.url = url
    }
}
