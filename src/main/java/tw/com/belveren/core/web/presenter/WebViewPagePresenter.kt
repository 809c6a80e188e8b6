package tw.com.belveren.core.web.presenter

import android.os.Bundle

import com.appGuard.andJni.JniLib1701329127

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.web.WebViewInterface
import tw.com.belveren.core.web.fragment.WebViewPageFragment
import tw.com.belveren.core.web.model.WebViewPageModel

/**
 * The four setters call cV with ids 4958 to 4961 without storing, so getters return the
 * constructor arguments unless that call writes them.
 */
class WebViewPagePresenter(mActivity: BaseActivity,
                           mModel: WebViewPageModel,
                           mFragment: WebViewPageFragment,
                           mInterface: WebViewInterface) {

    var mActivity: BaseActivity = mActivity
        set(value) {
            field = value
        }
    var mModel: WebViewPageModel = mModel
        set(value) {
            field = value
        }
    var mFragment: WebViewPageFragment = mFragment
        set(value) {
            field = value
        }
    var mInterface: WebViewInterface = mInterface
        set(value) {
            field = value
        }

    fun init() {
        JniLib1701329127.cV(this, 4956)
    }

    /**
     * The bundle goes straight to cV with id 4957; this Kotlin code neither stores nor reads it.
     */
    fun setBundle(bundle: Bundle) {
        JniLib1701329127.cV(this, bundle, 4957)
    }
}
