/*
 * Moshi response model holding a BindTool list, with one lookup over it.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class ResGetBindToolHistory(
    val bindList: ArrayList<BindTool>
) : BaseResponse() {
    /**
     * Returns true once any entry matches both code and type; an empty list gives false.
     */
    fun isBankCodeAndTypeExists(bankCode: String, type: Int): Boolean {
        return bindList.firstOrNull { bankCode.equals(it.bankCode) && type == it.bindType} != null
    }
}
