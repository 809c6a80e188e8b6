/*
 * Adds nothing to BaseViewModel; the default argument builds a new SubscriptionActiveRepository
 * when the caller passes none.
 */
package tw.com.belveren.core.subscribemanage.viewmodel

import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.subscribemanage.repository.SubscriptionActiveRepository

class SubscriptionDeActiveViewModel(repository: SubscriptionActiveRepository = SubscriptionActiveRepository()) : BaseViewModel(repository) {
}
