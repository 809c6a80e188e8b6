/*
 * Wraps one fragment for an introduction list; the constructor stores the argument as given, null
 * included.
 */
package tw.com.belveren.core.register

import androidx.fragment.app.Fragment

class IntroductionItem {
    var mFragment: Fragment? = null

    constructor(mFragment: Fragment?) {
        this.mFragment = if (mFragment != null) {
            mFragment
        } else {
            null
        }
    }
}
