/*
 * Handles deleting one product subtype item from a list. It removes the item with the same subtype
 * id from the model's list, refreshes the adapter, tells the page presenter and sends tracking
 * tags.
 */
package tw.com.belveren.core.wallet.collection.presenter

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.wallet.collection.ProductSubTypeItemAdapter
import tw.com.belveren.core.wallet.collection.ProductSubTypeItemData
import tw.com.belveren.core.wallet.collection.model.AdapterProductSubTypeItemModel

import v1.Beagle

class AdapterProductSubTypeItemPresenter(var activity: BaseActivity,
                                         var mAdapter: ProductSubTypeItemAdapter,
                                         var mModel: AdapterProductSubTypeItemModel,
                                         var item: ProductSubTypeItemData,
                                         var mPresenter: ApplyBusinessCollectionPagePresenter
) {

    fun init() {
    }


    fun onDelete() {
        // Scans indices in order and removes only the first match. For example, with ids [3, 7, 9]
        // and item id 7, index 1 matches and the list becomes [3, 9].
        for (i in 0..(mModel.productTypeList.size) - 1){
            if ((mModel.productTypeList.get(i) as ProductSubTypeItemData).subTypeId == item.subTypeId) {
                mModel.productTypeList.remove(mModel.productTypeList.get(i))
                // Stops right after removal, because the list is now shorter and a later index
                // could run past its end.
                break
            }
        }
        // Runs even when no id matched, so the adapter refresh, the presenter call and the tags
        // happen anyway.
        mAdapter.notifyDataSetChanged()
        mPresenter.productSubTypeChanged()
        tag(Beagle.ActionTag.A4023)
        tag(Beagle.EventTag.E4009)
    }
}
