/*
 * Activity view model that adds nothing to its base and defaults to a new BaseRepository.
 */
package tw.com.belveren.core.accessible.viewmodel

import tw.com.belveren.core.base.BaseActivityViewModel
import tw.com.belveren.core.base.BaseRepository

class AccessibleViewModel(
        private val mRepository: BaseRepository = BaseRepository()
) : BaseActivityViewModel(mRepository)
