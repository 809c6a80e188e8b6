/*
 * Hosts the nationality picker screen. onCreate inflates the data-bound layout, builds a
 * NationalityModel and a NationalityPresenter over this activity, then calls the presenter's init.
 * Callers open it through one of the two startActivityForResult helpers, from an activity or a
 * fragment. Through NationalityInterface it supplies the bundled nationality list, plus the
 * network process and app bar updater asked for by BaseFragmentListener users. onPageNationality
 * records the page tag in the model and puts a fresh NationalityPageFragment into frame_layout.
 */
package tw.com.belveren.core.util.nationality

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityNationalityBinding
import tw.com.belveren.core.config.fixed.StaticFileUtil
import tw.com.belveren.core.config.fixed.model.Nationality
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.nationality.fragment.NationalityPageFragment
import tw.com.belveren.core.util.nationality.model.NationalityModel
import tw.com.belveren.core.util.nationality.presenter.NationalityPresenter

class NationalityActivity : BaseActivity(), NationalityInterface {
    companion object {

        const val ResultData = "ResultData"

        fun startActivityForResult(activity: Activity, reqCode: Int) {
            activity.startActivityForResult(
                Intent(activity, NationalityActivity::class.java),
                reqCode
            )
        }

        fun startActivityForResult(fragment: Fragment, reqCode: Int) {
            fragment.startActivityForResult(
                Intent(fragment.context, NationalityActivity::class.java),
                reqCode
            )
        }
    }

    /**
     * These three are lateinit and assigned only in onCreate; reading them earlier throws.
     */
    private lateinit var binding: BelverenSdkActivityNationalityBinding
    private lateinit var mModel: NationalityModel
    private lateinit var mPresenter: NationalityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_nationality)
        // binding is set before the model and presenter, and init runs last, so the presenter
        // starts with the layout already in place.
        mModel = NationalityModel()
        mPresenter = NationalityPresenter(this, mModel)
        initView()
        mPresenter.init()
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess = networkApiProcess

    /**
     * Builds a new updater on each call, bound to binding.toolbarLayout, so it only works after
     * setContentView in onCreate.
     */
    override fun getAppBarUpdater(): AppBarUpdaterI = BaseAppBarUpdater(binding.toolbarLayout)

    /** The nationalities of the SDK's bundled list. */
    override fun onGetCountryList(): Array<Nationality> = StaticFileUtil.listNationality(this)

    fun onPageNationality() {
        // The same FRAGMENT_TAG_NAME goes into the model and the transaction, so the fragment
        // manager can later find the page by that tag.
        mModel.setTagName(NationalityPageFragment.FRAGMENT_TAG_NAME)
        val currentFragment = NationalityPageFragment.newInstance()
        val fragmentManager = supportFragmentManager
        val fragmentTransition = fragmentManager.beginTransaction()
        // replace removes any fragment already in frame_layout, so repeated calls leave one page.
        // commit is scheduled, not run at once.
        fragmentTransition.replace(
            R.id.frame_layout, currentFragment,
            NationalityPageFragment.FRAGMENT_TAG_NAME)
            .commit()
    }

    private fun initView() {
    }

}
