/*
 * Fills a WebViewPageModel from fragment arguments and shows its title in the app bar. setBundle
 * copies the title, URL and HTML strings into the model, and init passes the stored title to the
 * WebViewInterface's app bar updater. Call setBundle before init, or init shows whatever title the
 * model held before. The activity, model, fragment and interface can each be swapped through
 * setters that only store the value.
 */
package tw.com.belveren.core.web.presenter

import android.os.Bundle

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.web.WebViewInterface
import tw.com.belveren.core.web.fragment.WebViewPageFragment
import tw.com.belveren.core.web.model.WebViewPageModel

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
        // The updater is fetched from mInterface on each call, so a newly assigned interface is
        // used on the next init.
        mInterface.getAppBarUpdater().setPageTitle(mModel.title)
    }

    /**
     * Reads the page from the fragment's arguments; a missing key reads as empty.
     */
    fun setBundle(bundle: Bundle) {
        mModel.title = bundle.getString(WebViewPageFragment.FIELD_TITLE, "")
        mModel.url = bundle.getString(WebViewPageFragment.FIELD_URL, "")
        // All three fields are overwritten on every call, so values from an earlier bundle do not
        // carry over.
        mModel.html = bundle.getString(WebViewPageFragment.FIELD_HTML, "")
    }
}
