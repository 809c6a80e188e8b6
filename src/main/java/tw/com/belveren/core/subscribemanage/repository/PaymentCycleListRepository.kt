/*
 * Declares a repository with no members of its own, so it has only what the base repository
 * provides.
 */
package tw.com.belveren.core.subscribemanage.repository

import tw.com.belveren.core.base.BaseRepository

class PaymentCycleListRepository : BaseRepository() {

}
