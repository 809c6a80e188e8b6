/*
 * Declares a view model for the subscription screen that passes its repository, a
 * SubscribeRepository by default, to BaseActivityViewModel.
 */
package tw.com.belveren.core.subscription.viewmodel

import tw.com.belveren.core.base.BaseActivityViewModel
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.subscription.repository.SubscribeRepository

class SuscribeViewModel(private val mRepository: BaseRepository = SubscribeRepository()): BaseActivityViewModel(mRepository) {


}
