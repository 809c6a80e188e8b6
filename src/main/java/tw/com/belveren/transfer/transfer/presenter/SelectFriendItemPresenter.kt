/*
 * Receives selection events from friend list items, optionally with an add way; deleting does
 * nothing unless an implementer overrides it.
 */
package tw.com.belveren.transfer.transfer.presenter

import tw.com.belveren.core.api.constant.ApiFriendAddWay
import tw.com.belveren.core.api.res.model.item.OldFriend

interface SelectFriendItemPresenter {
    fun onSelectFriend(data: OldFriend)
    fun onSelectFriend(data: OldFriend, addWay: ApiFriendAddWay)
    fun onDeleteFriend(data: OldFriend) {}
}
