/*
 * Lists service terms as an MVP screen: the activity is the view, and ServiceTermsListPresenter
 * drives it. onCreate binds the layout, creates the model and the presenter, puts both into the
 * binding, builds the app bar and only then calls presenter.init(). The presenter answers through
 * ServiceTermsListPresenter.ViewI, with updateTermsDataList to show terms and toServiceTermDetail
 * to open one.
 */
package tw.com.belveren.core.member.serviceterm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.res.model.item.Term
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.databinding.BelverenSdkActivityServiceTermsListBinding
import tw.com.belveren.core.register.view.ServiceTermsActivity
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater

class ServiceTermsListActivity : BaseActivity(), BaseFragmentListener,
    ServiceTermsListPresenter.ViewI {

    companion object {

        fun onStartActivity(mActivity: Activity) {
            mActivity.startActivity(Intent(mActivity, ServiceTermsListActivity::class.java))
        }
    }

    private lateinit var binding: BelverenSdkActivityServiceTermsListBinding

    private lateinit var mModel: ServiceTermsListModel

    private lateinit var mPresenter: ServiceTermsListPresenter

    private lateinit var mAdapter: ServiceTermsListAdapter

    private lateinit var appBarUpdater: AppBarUpdaterI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.belveren_sdk_activity_service_terms_list
            )
        mModel = ServiceTermsListModel()
        mPresenter = ServiceTermsListPresenter(
            this,
            mModel,
            this as ServiceTermsListPresenter.ViewI
        )
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        // initView must run before mPresenter.init(), because getAppBarUpdater reads the lateinit
        // appBarUpdater and would throw if asked before it is set.
        initView()
        mPresenter.init()
    }

    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        // Returns the activity's networkApiProcess to callers that reach this screen through
        // BaseFragmentListener.
        return networkApiProcess
    }

    private fun initView() {

        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.setPageTitle(getString(R.string.pp_sdk_service_terms_page_title), true)

    }

    override fun toServiceTermDetail(term: Term) {

        ServiceTermsActivity.onStartActivity(this, term)
    }

    /**
     * Each call builds a new adapter and layout manager, so a later list replaces the shown rows
     * rather than adding to them; mPresenter also serves as the row click presenter.
     */
    override fun updateTermsDataList(list: ArrayList<Term>) {

        mAdapter = ServiceTermsListAdapter(mPresenter, this, list)

        val layoutManager = LinearLayoutManager(this)
        binding.rvTermList.layoutManager = layoutManager
        binding.rvTermList.adapter = mAdapter
    }
}
