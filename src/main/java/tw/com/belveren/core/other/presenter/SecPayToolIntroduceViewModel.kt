/*
 * Reports whether the bind tool history could be fetched. getSecPayTool starts the request in
 * viewModelScope, and isGotBindToolHistory turns true once the request succeeds.
 */
package tw.com.belveren.core.other.presenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.intertransfer.repositroy.SettingInterTransConditionRepository

class SecPayToolIntroduceViewModel(
    private val repository: SettingInterTransConditionRepository = SettingInterTransConditionRepository()
) : BaseViewModel(repository) {

    /**
     * Starts false, so observers see false until a fetch succeeds, and nothing here sets it back.
     */
    val isGotBindToolHistory = MutableLiveData<Boolean>(false)

    fun getSecPayTool() {
        viewModelScope.launch {
            // The fetched history itself is unused; after a failure the flag is never set.
            repository.fetchGetBindToolHistory().onSuccess { isGotBindToolHistory.postValue(true) }
        }
    }

}
