/*
 * Response holding a mutable, non-null list of OldFriend entries, required at construction, on top
 * of BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.OldFriend

@JsonClass(generateAdapter = true)
class ResSearchMemberByAccount(
    friendList: ArrayList<OldFriend>
) : BaseResponse(){
    var friendList: ArrayList<OldFriend> = friendList
        set(value){
            field = value
        }
}
