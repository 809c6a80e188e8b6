/*
 * Request for a member search in which searchType selects the criterion and keywords holds the
 * values to look up; Moshi reads and writes it through ReqSearchMemberByInputJsonAdapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqSearchMemberByInput(

    //查詢條件
    //1	用MID
    //2	用手機號碼
    var searchType: Int,

    //查詢內容
    var keywords: ArrayList<String>

) : BaseRequest() {

    companion object {
        /**
         * Both builders add the keyword only when it is non-empty, so an empty string yields the
         * chosen searchType with an empty keywords list.
         */
        fun getReqSearchMemberByInputMid(keyword: String): ReqSearchMemberByInput {
            val mids = ArrayList<String>().apply {
                if (keyword.isNotEmpty()) add(keyword)
            }
            return ReqSearchMemberByInput(
                1, mids
            )
        }

        fun getReqSearchMemberByInputPhone(keyword: String): ReqSearchMemberByInput {
            val phones = ArrayList<String>().apply {
                if (keyword.isNotEmpty()) add(keyword)
            }
            return ReqSearchMemberByInput(
                2, phones
            )
        }
    }
}
