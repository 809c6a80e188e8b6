/*
 * A search request that carries phone numbers as strings; the setter stores the given list as is,
 * without copying or checking it.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqSearchMemberByAllCellPhone(arrayCellPhone: ArrayList<String>) : BaseRequest() {
    /**所有已轉成String型別的電話號碼字串ArrayList */
    var arrayCellPhone: ArrayList<String> = arrayCellPhone
        set(list) {
            field = list
        }
}
