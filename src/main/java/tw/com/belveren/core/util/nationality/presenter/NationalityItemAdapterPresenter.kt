package tw.com.belveren.core.util.nationality.presenter

import android.app.Activity
import android.content.Intent
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.fixed.model.Nationality
import tw.com.belveren.core.util.nationality.model.NationalityItemAdapterModel

class NationalityItemAdapterPresenter(var activity: BaseActivity, var mModel: NationalityItemAdapterModel,var nationality:Nationality){

    fun init(){
        mModel.nationalityName.set(nationality.nationalityName)
    }

    /**
     * Returns the chosen name and alpha-2 code with RESULT_OK, then closes the host activity.
     */
    fun onClick(){
        val data = Intent().apply {
            putExtra(KEY_NATIONALITY_NAME, nationality.nationalityName)
            putExtra(KEY_NATIONALITY_ALPHA2, nationality.alpha2Code)
        }
        activity.apply {
            setResult(Activity.RESULT_OK,data)
            finish()
        }
    }

}
