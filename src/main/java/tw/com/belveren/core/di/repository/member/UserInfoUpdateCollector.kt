/*
 * Collects login-info values into the member repository's user state, replacing it on every
 * emission.
 */
package tw.com.belveren.core.di.repository.member

import kotlinx.coroutines.flow.FlowCollector
import tw.com.belveren.core.api.res.model.ResGetLoginInfo
import tw.com.belveren.core.model.UserState
import tw.com.belveren.core.model.asUserState

class UserInfoUpdateCollector(
    private val repository: AppMemberRepository,
) : FlowCollector<ResGetLoginInfo?> {
    override suspend fun emit(value: ResGetLoginInfo?) {
        if (value != null) {
            repository._userStateFlow.value = value.asUserState()
        } else {
            // A null value resets the state to a newly built default UserState.
            repository._userStateFlow.value = UserState()
        }
    }
}
