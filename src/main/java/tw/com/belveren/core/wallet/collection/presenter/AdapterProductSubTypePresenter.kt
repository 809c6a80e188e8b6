/*
 * Binds one product sub-type row to its view model and handles its checkbox toggles. init copies
 * the row's name and check state into the model. onChildCheckChanged stores the new state,
 * rebuilds the checked list from all groups, undoes a check when the page presenter's computed
 * selection exceeds the limit, sends tracking tags, then hands the list to the page presenter.
 */
package tw.com.belveren.core.wallet.collection.presenter

import android.os.Parcelable
import android.view.View

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.wallet.collection.ProductSubTypeItemData
import tw.com.belveren.core.wallet.collection.ProductTypeAdapter
import tw.com.belveren.core.wallet.collection.ProductTypeUtil
import tw.com.belveren.core.wallet.collection.model.AdapterProductSubTypeModel
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

import v1.Beagle

class AdapterProductSubTypePresenter(
    var activity: BaseActivity,
    var mPagePresenter: SelectProductTypePagePresenter,
    var mAdapter: ProductTypeAdapter,
    var mModel: AdapterProductSubTypeModel,
    var mData: ProductSubTypeItemData,
    var group: List<ExpandableGroup<Parcelable>>
) {
    /**
     * Strict upper bound: a computed selection of 6 triggers the rollback, while 5 is accepted.
     */
    private var MAX_COUNT = 5

    fun init(){
        mModel.productSubTypeName.set(mData.name)
        mModel.productSubTypeCheck.set(mData.check)
    }

    fun onChildCheckChanged(view: View, checked: Boolean, flatPos: Int) {
        LogUtil.log("flatPos " + flatPos + "checked " + checked + "typeId " + mData.typeId + " subTypeId " + mData.subTypeId)
        mData.check = checked
        var checkList = ProductTypeUtil.getCheckList(group)
        if (checked) {
            // Too many items selected: undo this check and rebuild the list
            if(mPagePresenter.calculateSelectItem(checkList).size > MAX_COUNT) {
                mData.check = false
                mModel.productSubTypeCheck.set(false)
                mAdapter.notifyDataSetChanged()
                // Rebuilt after the rollback so the list passed on below comes from the reverted
                // state.
                checkList = ProductTypeUtil.getCheckList(group)
            }

            // These tags are sent even when the check was just rolled back.
            tag(Beagle.ActionTag.A4018)
            tag(Beagle.EventTag.E4004)
        } else {
            tag(Beagle.ActionTag.A4019)
            tag(Beagle.EventTag.E4005)
        }
        mPagePresenter.adapterSetSelectItem(checkList)
    }

}
