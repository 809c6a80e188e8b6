/*
 * Presenter whose init only asks the given NationalityActivity to show its nationality page.
 */
package tw.com.belveren.core.util.nationality.presenter

import tw.com.belveren.core.util.nationality.NationalityActivity
import tw.com.belveren.core.util.nationality.model.NationalityModel

class NationalityPresenter(var mActivity: NationalityActivity,var mModel: NationalityModel){

    fun init(){
        mActivity.onPageNationality()
    }

}
