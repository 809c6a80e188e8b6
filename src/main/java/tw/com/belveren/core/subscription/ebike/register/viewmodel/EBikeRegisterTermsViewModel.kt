/*
 * Adds store-member registration to the shared terms screen logic. The request runs in
 * viewModelScope, and its response goes to observers through the toResult event.
 */
package tw.com.belveren.core.subscription.ebike.register.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.base.getOrConsume
import tw.com.belveren.core.subscription.ebike.register.repository.EBikeRegisterTermsRepository
import tw.com.belveren.core.terms.viewmodel.TermsViewModel
import tw.com.belveren.core.ui.event.SingleLiveEvent

class EBikeRegisterTermsViewModel(private val mRepository: EBikeRegisterTermsRepository = EBikeRegisterTermsRepository()) : TermsViewModel(mRepository) {

    //事件
    val toResult = SingleLiveEvent<BaseResponse>()

    //註冊為訂閱會員
    fun registerStoreMember() {
        viewModelScope.launch {
            // getOrConsume takes the failure handler block, which here returns false. Its result
            // is posted to toResult.
            val member = mRepository.fetchRegisterStoreMember().getOrConsume { false }
            toResult.postValue(member)
        }
    }
}
