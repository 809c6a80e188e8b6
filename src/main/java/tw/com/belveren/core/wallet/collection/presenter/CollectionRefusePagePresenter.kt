/*
 * Sets up the refusal page. init puts the commercial payment setting title in the app bar and
 * stores an HTML-parsed explanatory string in the model's reg1 observable. onOpenEmail starts an
 * email intent to a fixed service address and then logs an action tag.
 */
package tw.com.belveren.core.wallet.collection.presenter

import com.belveren.trackingsdk.tag
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.fragment.CollectionRefusePageFragment
import tw.com.belveren.core.wallet.collection.model.CollectionRefusePageModel
import v1.Beagle

class CollectionRefusePagePresenter(
    var mActivity: BaseActivity,
    var mModel: CollectionRefusePageModel,
    var mFragment: CollectionRefusePageFragment,
    var mInterface: CollectionInterface
) {
    fun init() {
        mInterface.getAppBarUpdater().setPageTitle(
            BelveRenCoreInjects.getString(R.string.pp_sdk_commercial_payment_setting)
        )
        // The resource string is parsed as HTML so its markup displays as styled text, not raw
        // tags.
        mModel.reg1.set(
            HtmlUtil.fromHtml(
                BelveRenCoreInjects.getString(R.string.belveren_sdk_collection_refuse_page_reg1)
            )
        )
    }

    fun onOpenEmail() {
        // The email intent is started first, and the tracking tag is logged after it.
        IntentUtil.openEmail(mActivity, "service@company.example")
        tag(Beagle.ActionTag.A4007)
    }
}
