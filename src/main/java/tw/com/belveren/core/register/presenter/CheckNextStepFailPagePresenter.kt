package tw.com.belveren.core.register.presenter

import android.os.Bundle

import com.appGuard.sdk.DexWall

import tw.com.belveren.core.register.model.CheckNextStepFailPageModel

class CheckNextStepFailPagePresenter(mModel: CheckNextStepFailPageModel) {

    // Bodies are carried out by the protected DexWall runtime
    var mModel: CheckNextStepFailPageModel? = null
        set(model) {
            field = model
        }

    init {
        // Here mModel names the constructor parameter, not the property, which still holds null.
        this.mModel = mModel
    }

    fun init(){
        DexWall.cV(this, 4830)
    }

    fun setBundle(bundle: Bundle){
        DexWall.cV(this, bundle, 4831)
    }

}
