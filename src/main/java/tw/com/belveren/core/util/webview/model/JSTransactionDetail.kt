/*
 * Moshi-serializable model pairing a string "no" with an integer "type"; both are required
 * constructor arguments.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class JSTransactionDetail(

    no: String,

    var type: Int, // SuperPayeasy 自己定義的交易類別(type)
) {
    /** 鏈上 hash / 平台交易明細單號 */
    var no: String = no
        set(value) {
            field = value
        }
}
