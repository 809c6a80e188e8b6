/*
 * Observable state for the friend selection screen: the search text, the empty-result message and
 * flags for whether strangers or friends are present.
 */
package tw.com.belveren.transfer.transfer.model

import androidx.databinding.ObservableField

class SelectFriendModel {
    val searchInput = ObservableField("")
    val searchEmptyMsg = ObservableField("")
    val hasStranger = ObservableField(false)
    val hasFriend = ObservableField(false)
}
