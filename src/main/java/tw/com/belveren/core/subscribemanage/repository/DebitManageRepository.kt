/*
 * Passes the subscription query page request straight to the inherited member API service.
 */
package tw.com.belveren.core.subscribemanage.repository

import tw.com.belveren.core.base.BaseRepository

class DebitManageRepository : BaseRepository() {

    suspend fun fetchGetSubscriptionQueryPage() = memberApiService.getSubscriptionQueryPage()
}
