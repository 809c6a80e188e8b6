package tw.com.belveren.core.register.presenter

import android.os.Bundle

import tw.com.belveren.core.register.model.CheckNextStepFailPageModel

class CheckNextStepFailPagePresenter(mModel: CheckNextStepFailPageModel) {

    var mModel: CheckNextStepFailPageModel? = null
        set(model) {
            field = model
        }

    init {
        // Here mModel names the constructor parameter, not the property, which still holds null.
        this.mModel = mModel
    }

    fun init(){
        // The step is shown in brackets after the message, as the next-step alert shows it.
        mModel?.nextStep?.let { it.set("(${it.get()})") }
    }

    fun setBundle(bundle: Bundle){
        // CheckNextStepFailPageFragment.FIELD_NEXTSTEP
        mModel?.nextStep?.set(bundle.getInt("field_nextstep").toString())
    }

}
