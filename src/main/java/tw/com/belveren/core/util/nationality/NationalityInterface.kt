package tw.com.belveren.core.util.nationality

import tw.com.belveren.core.base.BaseFragmentListener

/**
 * Adds nothing beyond BaseFragmentListener and serves as the contract type for this screen.
 */
interface NationalityInterface : BaseFragmentListener {
}
