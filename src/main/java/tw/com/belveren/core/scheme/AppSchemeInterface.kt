/*
 * Adds nothing to BaseFragmentListener; it only names that contract for scheme screens.
 */
package tw.com.belveren.core.scheme

import tw.com.belveren.core.base.BaseFragmentListener

interface AppSchemeInterface: BaseFragmentListener
