/*
 * Presenter for a product subtype row. On delete it removes the first model entry whose subTypeId
 * matches this row's item. It then refreshes the adapter, tells the page presenter the subtypes
 * changed and sends two tracking tags.
 */
package tw.com.belveren.collection.presenter

import com.belveren.trackingsdk.tag

import tw.com.belveren.collection.ProductSubTypeItemAdapter
import tw.com.belveren.collection.ProductSubTypeItemData
import tw.com.belveren.collection.model.AdapterProductSubTypeItemModel
import tw.com.belveren.core.base.BaseActivity

import v1.Beagle

class AdapterProductSubTypeItemPresenter(
    var activity: BaseActivity,
    var mAdapter: ProductSubTypeItemAdapter,
    var mModel: AdapterProductSubTypeItemModel,
    var item: ProductSubTypeItemData,
    var mPresenter: ApplyBusinessCollectionPagePresenter
) {

    fun init() {
    }

    /**
     * 刪除
     */
    fun onDelete() {
        // The size is read once before the loop. The break right after the removal stops the loop
        // before it reads an index past the shortened list.
        val size = mModel.productTypeList.size
        for (i in 0 until size) {
            if (mModel.productTypeList[i].subTypeId == item.subTypeId) {
                mModel.productTypeList.remove(mModel.productTypeList[i])
                break
            }
        }
        // The refresh, the change notice and the tags all run even when no entry matched.
        mAdapter.notifyDataSetChanged()
        mPresenter.productSubTypeChanged()
        tag (Beagle.ActionTag.A4023)
        tag (Beagle.EventTag.E4009)
    }
}
