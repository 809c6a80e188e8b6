/*
 * Defines host callbacks on top of BaseFragmentListener: delivering the chosen collection data, a
 * container check, and opening the policy page.
 */
package tw.com.belveren.collection

import tw.com.belveren.core.base.BaseFragmentListener

interface ProductTypeInterface: BaseFragmentListener {
    fun onPageSelectProductTypeSuccess(applyBusinessCollectionData: ApplyBusinessCollectionData)
    fun isCollectionContainer() : Boolean
    fun onPageCollectionPolicy()
}
