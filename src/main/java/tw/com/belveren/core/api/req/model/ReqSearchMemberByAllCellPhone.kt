package tw.com.belveren.core.api.req.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqSearchMemberByAllCellPhone(ArrayCellPhone: ArrayList<String>) : BaseRequest() {
    /**所有已轉成String型別的電話號碼字串ArrayList */
    var ArrayCellPhone: ArrayList<String> = ArrayCellPhone
        set(list) {
            field = list
        }
}
