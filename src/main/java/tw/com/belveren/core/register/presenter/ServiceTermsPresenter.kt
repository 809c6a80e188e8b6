/*
 * Holds the terms activity and its model. setBundle and init are both empty, so making or
 * initialising this presenter does nothing beyond keeping those references.
 */
package tw.com.belveren.core.register.presenter

import android.os.Bundle

import tw.com.belveren.core.register.model.ServiceTermsModel
import tw.com.belveren.core.register.view.ServiceTermsActivity

class ServiceTermsPresenter(
    var mActivity: ServiceTermsActivity,
    var mModel: ServiceTermsModel
) {

    fun setBundle(bundle: Bundle?) {
    }

    //progress start---------------------------------------------------------------------------------
    fun init() {

    }
    //progress end-----------------------------------------------------------------------------------
}
