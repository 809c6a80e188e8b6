package tw.com.belveren.core.register.viewmodel

import android.content.Context
import com.appGuard.sdk.DexWall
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
     * Hands this view model, the context and the callback to DexWall.cV together with the fixed
     * value 5242.
     */
    fun onDetermine(context: Context, mInterface: LoginRegisterInterface) {
        DexWall.cV(this, context, mInterface, 5242)
    }
}
