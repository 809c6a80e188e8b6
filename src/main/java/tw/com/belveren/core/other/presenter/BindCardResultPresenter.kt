package tw.com.belveren.core.other.presenter

import android.os.Bundle

import com.appGuard.sdk.DexWall

import tw.com.belveren.core.other.model.BindCardResultModel
import tw.com.belveren.core.other.view.BindCardResultActivity

/**
 * Presenter for the bind-card result screen; unlike the fail and success presenters, it takes no
 * fragment or result interface.
 */
class BindCardResultPresenter(
    var mActivity: BindCardResultActivity,
    var mModel: BindCardResultModel
) {

    fun init() {
        // Body runs in AppGuard-protected code
        DexWall.cV(this, 4253)
    }

    fun setBundle(bundle: Bundle?) {
        // Body runs in AppGuard-protected code
        DexWall.cV(this, bundle, 4254)
    }
}
