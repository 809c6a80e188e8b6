/*
 * Hosts the contact-us page, with no extras needed. Its model and presenter are set on the data
 * binding, so the layout's expressions can read the model and call the presenter directly. The
 * presenter is started only after these bindings and the app bar are in place.
 */
package tw.com.belveren.core.other.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.databinding.BelverenSdkActivityContactUsBinding
import tw.com.belveren.core.other.model.ContactUsModel
import tw.com.belveren.core.other.presenter.ContactUsPresenter
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater

class ContactUsActivity : BaseActivity(), BaseFragmentListener
{
    private lateinit var mModel: ContactUsModel
    private lateinit var mPresenter: ContactUsPresenter

    private lateinit var binding: BelverenSdkActivityContactUsBinding

    private var appBarUpdater: AppBarUpdaterI? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_contact_us)

        mModel = ContactUsModel()
        mPresenter = ContactUsPresenter(this, mModel)

        // Both variables are set before mPresenter.init, so the layout is already bound when init
        // runs.
        binding.mModel = mModel
        binding.mPresenter = mPresenter

        initView()

        mPresenter.init()
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess = networkApiProcess

    private fun initView()
    {
        initAppBar()
        appBarUpdater = BaseAppBarUpdater(toolbarLayout)
    }

    // Throws if called before initView has run in onCreate.
    override fun getAppBarUpdater(): AppBarUpdaterI = appBarUpdater!!

    companion object
    {
        fun onStartActivity(mActivity: Activity)
        {
            val intent = Intent(mActivity, ContactUsActivity::class.java)
            mActivity.startActivity(intent)
        }
    }
}
