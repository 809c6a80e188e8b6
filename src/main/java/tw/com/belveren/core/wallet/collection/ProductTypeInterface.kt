/*
 * Host callbacks for choosing a product type: a container check, delivery of the chosen
 * ApplyBusinessCollectionData, and opening the collection policy page.
 */
package tw.com.belveren.core.wallet.collection

import tw.com.belveren.core.base.BaseFragmentListener

interface ProductTypeInterface: BaseFragmentListener {
    fun isCollectionContainer(): Boolean
    fun onPageSelectProductTypeSuccess(applyBusinessCollectionData: ApplyBusinessCollectionData)
    fun onPageCollectionPolicy()
}
