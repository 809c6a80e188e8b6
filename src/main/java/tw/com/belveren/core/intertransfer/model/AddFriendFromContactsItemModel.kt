/*
 * Friend list item that also records how the friend was added; setData fills the base fields, then
 * addWay.
 */
package tw.com.belveren.core.intertransfer.model

import tw.com.belveren.core.api.constant.ApiFriendAddWay
import tw.com.belveren.core.api.res.model.item.Friend

class AddFriendFromContactsItemModel : SelectFriendItemModel() {
    var addWay: ApiFriendAddWay? = null

    fun setData(data: Friend?, addWay: ApiFriendAddWay?) {
        setData(data)
        this.addWay = addWay
    }
}
