package tw.com.belveren.core.register.viewmodel

import android.content.Context
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.register.LoginRegisterInterface
import tw.com.belveren.core.ui.event.SingleLiveEvent

class IntroductionPagViewModel(
    repository: BaseRepository = BaseRepository()) : BaseViewModel(repository) {

    val isLoginOrRegisterBtnClick = SingleLiveEvent<Boolean>()

    fun postLoginOrRegisterBtnClick() {
        isLoginOrRegisterBtnClick.call()
    }

    /**
     * The login or register button of every introduction page leads to the login page.
     */
    fun onDetermine(context: Context, mInterface: LoginRegisterInterface) {
        mInterface.onPageLogin()
    }
}
