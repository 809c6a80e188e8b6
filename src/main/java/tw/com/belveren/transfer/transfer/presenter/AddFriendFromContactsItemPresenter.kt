/*
 * Lets a contacts list item ask to add an old friend with a chosen add way.
 */
package tw.com.belveren.transfer.transfer.presenter

import tw.com.belveren.core.api.constant.ApiFriendAddWay
import tw.com.belveren.core.api.res.model.item.OldFriend

interface AddFriendFromContactsItemPresenter {
    fun addFriend(data: OldFriend, addWay: ApiFriendAddWay)
}
