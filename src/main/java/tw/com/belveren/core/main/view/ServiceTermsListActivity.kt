/*
 * Shows a list of service terms on a data-bound screen. onCreate puts a new model and presenter
 * into the layout, sets the app bar title, and then asks the presenter to start. The presenter
 * answers through the ViewI methods. It either hands over the term list to display or passes the
 * term the user picked, which opens the detail screen by that term's id. initView has to run
 * before getAppBarUpdater is used, because initView is what sets the app bar.
 */
package tw.com.belveren.core.main.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.ArrayList
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.res.model.item.Term
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.databinding.BelverenSdkActivityServiceTermsListBinding
import tw.com.belveren.core.main.ServiceTermsListAdapter
import tw.com.belveren.core.main.model.ServiceTermsListModel
import tw.com.belveren.core.main.presenter.ServiceTermsListPresenter
import tw.com.belveren.core.member.serviceterm.ServiceTermActivity
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI

class ServiceTermsListActivity : BaseActivity(), BaseFragmentListener,
        ServiceTermsListPresenter.ViewI {

    companion object {
        /**
         * Starts the screen with no extras, so the terms reach it only through the presenter.
         */
        fun onStartActivity(mActivity: Activity) {
            val intent = Intent(mActivity, ServiceTermsListActivity::class.java)
            mActivity.startActivity(intent)
        }
    }

    private lateinit var binding: BelverenSdkActivityServiceTermsListBinding
    private lateinit var mModel: ServiceTermsListModel
    private lateinit var mPresenter: ServiceTermsListPresenter
    private var mAdapter: ServiceTermsListAdapter? = null
    internal var appBarUpdater: AppBarUpdaterI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding =
                DataBindingUtil.setContentView(
                    this,
                    R.layout.belveren_sdk_activity_service_terms_list
                )

        mModel = ServiceTermsListModel()
        mPresenter = ServiceTermsListPresenter(this, mModel, this)
        binding.mModel = mModel
        binding.mPresenter = mPresenter

        initView()
        // Starting the presenter comes last, after the binding holds the model and presenter and
        // the title is set.
        mPresenter.init()
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess!!
    }

    private fun initView() {
        appBarUpdater = binding.toolbarLayout
        appBarUpdater!!.setPageTitle(getString(R.string.pp_sdk_service_terms_page_title), true)
    }


    /**
     * The !! throws if initView has not set the app bar yet.
     */
    override fun getAppBarUpdater(): AppBarUpdaterI {
        // Fails if initView has not run, so this must not be called before onCreate.
        return appBarUpdater!!
    }

    override fun toServiceTermDetail(term: Term) {
        ServiceTermActivity.onStartActivity(this, term.termId)
    }

    override fun updateTermsDataList(list: ArrayList<Term>) {
        // Each call builds a new adapter and layout manager instead of updating the old ones, so a
        // second call replaces the whole list.
        mAdapter = ServiceTermsListAdapter(mPresenter, this, list)
        binding.rvTermList.layoutManager = LinearLayoutManager(this)
        binding.rvTermList.adapter = mAdapter
    }
}
