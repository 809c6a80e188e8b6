/*
 * Hosts the minor-approval flow in one fragment container: a list of audit entries comes first,
 * then the detail page for the entry that the list passes to toApproveMinorPage. Both fragments
 * reach back only through their Listener interfaces, which this activity implements, and they get
 * the network process and the app bar updater from here. onCreate must run initUIComponents before
 * any fragment asks for the app bar updater, because getAppBarUpdater throws a null-pointer error
 * while it is unset.
 */
package tw.com.belveren.core.member.personalinfo.approveminor

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.res.model.item.MinorAuditDetail
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityFragmentContainerWithAppBarBinding
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater

class ApproveMinorActivity : BaseActivity(), ApproveMinorListFragment.Listener, ApproveMinorFragment.Listener {

    private lateinit var binding: BelverenSdkActivityFragmentContainerWithAppBarBinding

    private var appBarUpdater: AppBarUpdaterI? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.belveren_sdk_activity_fragment_container_with_app_bar
        )
        initAppBar()
        initUIComponents()
        // This runs only on a fresh start: after recreation the fragment manager restores the
        // fragments already shown, and adding the list again would stack a duplicate.
        if (savedInstanceState == null) {
            toApproveMinorList()
        }
    }


    private fun toApproveMinorList() {
        val fragment = supportFragmentManager.beginTransaction()
        val approveMinorListFrag = ApproveMinorListFragment.newInstance()
        // Using replace with no back stack entry makes the list the base page, so Back from the
        // list leaves the activity.
        fragment.replace(
            R.id.rl_fragment_container,
            approveMinorListFrag,
            approveMinorListFrag::class.java.simpleName
        )
        fragment.commit()
    }


    private fun toApproveMinor(auditDetail: MinorAuditDetail) {
        val fragment = supportFragmentManager.beginTransaction()
        val approveMinorFrag = ApproveMinorFragment.newInstance(auditDetail)
        // Using add rather than replace keeps the list fragment under the detail page, and the
        // back stack entry lets Back pop the detail and show that list again.
        fragment.add(
            R.id.rl_fragment_container,
            approveMinorFrag,
            approveMinorFrag::class.java.simpleName
        )
        fragment.addToBackStack(null)
        fragment.commit()
    }


    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }


    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(toolbarLayout)
    }


    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater!!
    }


    override fun toApproveMinorPage(auditDetail: MinorAuditDetail) {
        toApproveMinor(auditDetail)
    }


    override fun finishApproveMinor() {
        finish()
    }


    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, ApproveMinorActivity::class.java))
        }

        fun startActivityForResult(activity: Activity, reqCode: Int) {
            activity.startActivityForResult(Intent(activity, ApproveMinorActivity::class.java), reqCode)
        }
    }
}
