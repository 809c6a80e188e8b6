/*
 * Declares no members of its own, so implementers need only meet BaseFragmentListener's contract.
 */
package tw.com.belveren.core.register

import tw.com.belveren.core.base.BaseFragmentListener

interface ServiceTermsInterface: BaseFragmentListener {
}
