package tw.com.belveren.core.util.nationality.presenter

import java.util.AbstractMap
import android.app.Activity
import android.content.Intent
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.fixed.model.Nationality
import tw.com.belveren.core.util.nationality.NationalityActivity
import tw.com.belveren.core.util.nationality.model.NationalityItemAdapterModel

class NationalityItemAdapterPresenter(var activity: BaseActivity, var mModel: NationalityItemAdapterModel,var nationality:Nationality){

    fun init(){
        mModel.nationalityName.set(nationality.nationalityName)
    }

    /**
     * Returns the chosen ID and name with RESULT_OK, then closes the host activity.
     */
    fun onClick(){
        val data = Intent().apply {
            // The form the picker's caller reads: an entry of the nationality ID and its name.
            putExtra(NationalityActivity.ResultData, AbstractMap.SimpleEntry(nationality.nationalityID.toString(), nationality.nationalityName))
        }
        activity.apply {
            setResult(Activity.RESULT_OK,data)
            finish()
        }
    }

}
