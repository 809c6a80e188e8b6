/*
 * Sets up the refused-collection page, with its title and an HTML-styled description stored in the
 * model, and opens an email composer to a fixed help address, logging that action with a tracking
 * tag.
 */
package tw.com.belveren.collection.presenter

import com.belveren.trackingsdk.tag

import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.R
import tw.com.belveren.collection.fragment.CollectionRefusePageFragment
import tw.com.belveren.collection.model.CollectionRefusePageModel
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.IntentUtil

import v1.Beagle

class CollectionRefusePagePresenter(var mActivity: BaseActivity, var mModel: CollectionRefusePageModel, var mFragment: CollectionRefusePageFragment, var mInterface: CollectionInterface) {

    fun init() {
        /* 設置標題 */
        mInterface.getAppBarUpdater().setPageTitle(mActivity.getString(R.string.belveren_sdk_collection_refuse_page_title))
        // fromHtml turns the markup in the string resource into styled text, and the observable
        // field passes it to the bound view.
        mModel.reg1.set(HtmlUtil.fromHtml(mActivity.getString(R.string.belveren_sdk_collection_refuse_page_reg1))) /* 代收受影響頁面，敘述 */
    }

    fun onOpenEmail() {
        IntentUtil.openEmail(mActivity, "help@merchant.example")
        tag(Beagle.ActionTag.A4007)
    }
}
