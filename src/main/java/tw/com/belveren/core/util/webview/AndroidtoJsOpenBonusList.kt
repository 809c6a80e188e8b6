/*
 * Handles a web page's request to open the bonus list: when state.isFamiMember() is true it starts
 * NewBonusListActivity, otherwise it opens the membership card through MembershipCardUtil, both on
 * the activity held by AndroidtoJs.
 */
package tw.com.belveren.core.util.webview

import kotlinx.coroutines.CoroutineScope

import tw.com.belveren.core.model.UserState
import tw.com.belveren.core.wallet.bonus.view.NewBonusListActivity
import tw.com.belveren.core.wallet.mywallet.MembershipCardUtil

internal class AndroidtoJsOpenBonusList(
    private val state: UserState,
    private val js: AndroidtoJs
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (state.isFamiMember()) {
            NewBonusListActivity.onStartActivity(js.mActivity)
        } else {
            MembershipCardUtil.openMembershipCard(js.mActivity)
        }
    }
}
