/*
 * Holds a nullable list of MinorAuditDetail entries with the inherited RtnCode and RtnMsg, plus a
 * named return-code constant.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.MinorAuditDetail
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class ResGetMinorList (var minorList:ArrayList<MinorAuditDetail>?):BaseResponse(){

    companion object{
        const val RtnCodeEmptyMinorList = 10101101
    }
}
