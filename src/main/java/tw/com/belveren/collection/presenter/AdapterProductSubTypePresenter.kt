/*
 * Keeps one product subtype row's model in step with its data and handles the user checking or
 * unchecking it. init copies the row's name and check flag into the observable model. On each
 * toggle the row's flag is updated, the checked list is rebuilt from all groups, and a new check
 * that pushes the selection past the cap is rolled back. The toggle is tagged for tracking, and
 * the final list always goes back to the page presenter.
 */
package tw.com.belveren.collection.presenter

import android.os.Parcelable
import android.view.View

import com.belveren.trackingsdk.tag
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

import tw.com.belveren.collection.ProductSubTypeItemData
import tw.com.belveren.collection.ProductTypeAdapter
import tw.com.belveren.collection.ProductTypeUtil
import tw.com.belveren.collection.model.AdapterProductSubTypeModel
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.util.log.LogUtil

import v1.Beagle

class AdapterProductSubTypePresenter(
    activity: BaseActivity,
    mPagePresenter: SelectProductTypePagePresenter,
    mAdapter: ProductTypeAdapter,
    mModel: AdapterProductSubTypeModel,
    mData: ProductSubTypeItemData,
    group: List<ExpandableGroup<Parcelable>>
) {
    var activity: BaseActivity = activity
        set(value) {
            field = value
        }

    var mPagePresenter: SelectProductTypePagePresenter = mPagePresenter
        set(value) {
            field = value
        }

    var mAdapter: ProductTypeAdapter = mAdapter
        set(value) {
            field = value
        }

    var mModel: AdapterProductSubTypeModel = mModel
        set(value) {
            field = value
        }

    var mData: ProductSubTypeItemData = mData
        set(value) {
            field = value
        }

    var group: List<ExpandableGroup<Parcelable>> = group
        set(value) {
            field = value
        }

    /**
     * Upper bound on selected items: a count of exactly five is kept, and only a sixth is rolled
     * back.
     */
    private val MAX_COUNT = 5

    fun init() {
        mModel.productSubTypeName.set(mData.name)
        mModel.productSubTypeCheck.set(mData.check)
    }

    fun onChildCheckChanged(view: View, checked: Boolean, flatPos: Int) {
        LogUtil.log("flatPos $flatPos" + "checked $checked" + "typeId ${mData.typeId} subTypeId ${mData.subTypeId}" )
        // The flag is stored before the list is rebuilt so the list can reflect this toggle.
        mData.check = checked

        var checkList = ProductTypeUtil.getCheckList(group)

        if (checked) {
            val currentSize = mPagePresenter.calculateSelectItem(checkList).size

            // For example, if calculateSelectItem returns six items, 6 > 5, so this row is
            // unchecked; with five items it stays checked.
            if (currentSize > MAX_COUNT) {
                mData.check = false
                mModel.productSubTypeCheck.set(false)
                mAdapter.notifyDataSetChanged()
                // Rebuilt after the rollback so the page presenter gets the list without the
                // rejected row.
                checkList = ProductTypeUtil.getCheckList(group)
            }

            tag(Beagle.ActionTag.A4018)
            tag(Beagle.EventTag.E4004)
        } else {
            tag(Beagle.ActionTag.A4019)
            tag(Beagle.EventTag.E4005)
        }
        // Runs for both checks and unchecks, so the page's selection is refreshed on every toggle.
        mPagePresenter.adapterSetSelectItem(checkList)
    }
}
