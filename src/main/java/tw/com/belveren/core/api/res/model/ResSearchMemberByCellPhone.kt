/*
 * Response holding a mutable, non-null nonFriendList of OldFriend entries, required at
 * construction, on top of BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.OldFriend

@JsonClass(generateAdapter = true)
class ResSearchMemberByCellPhone(
    nonFriendList: ArrayList<OldFriend>
): BaseResponse(){
    var nonFriendList: ArrayList<OldFriend> = nonFriendList
        set(value){
            field = value
        }
}
