package tw.com.belveren.core.util.nationality

import tw.com.belveren.core.config.fixed.model.Nationality
import tw.com.belveren.core.base.BaseFragmentListener

/**
 * The contract of this screen: BaseFragmentListener and the nationalities to pick from.
 */
interface NationalityInterface : BaseFragmentListener {
    fun onGetCountryList(): Array<Nationality>
}
