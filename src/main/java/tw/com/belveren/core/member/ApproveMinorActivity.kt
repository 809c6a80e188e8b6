/*
 * Hosts the flow for approving minors in one fragment container under an app bar. On a fresh start
 * it shows the list fragment. When the list asks for one audit, the detail fragment is added on
 * top and pushed onto the back stack, so Back returns to the list. When the detail fragment
 * reports it is done, the activity sets RESULT_OK and finishes, and callers that used
 * startActivityForResult can act on that result.
 */
package tw.com.belveren.core.member

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.res.model.item.MinorAuditDetail
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityFragmentContainerWithAppBarBinding
import tw.com.belveren.core.member.fragment.ApproveMinorFragment
import tw.com.belveren.core.member.fragment.ApproveMinorListFragment
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater

class ApproveMinorActivity : BaseActivity(), ApproveMinorListFragment.Listener, ApproveMinorFragment.Listener {

    companion object {

        fun startActivity(activity: Activity) {
            val intent = Intent(activity, ApproveMinorActivity::class.java)
            activity.startActivity(intent)
        }

        fun startActivityForResult(activity: Activity, reqCode: Int) {
            val intent = Intent(activity, ApproveMinorActivity::class.java)
            activity.startActivityForResult(intent, reqCode)
        }
    }

    private lateinit var binding: BelverenSdkActivityFragmentContainerWithAppBarBinding
    private var appBarUpdater: AppBarUpdaterI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.belveren_sdk_activity_fragment_container_with_app_bar
            )
        initAppBar()
        initUIComponents()
        // On recreation the fragment manager restores the fragments itself, so adding the list
        // again would leave a duplicate.
        if (savedInstanceState == null) {
            toApproveMinorList()
        }
    }

    private fun toApproveMinorList() {
        val fm: FragmentManager = this.supportFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        val fragment = ApproveMinorListFragment.newInstance()
        // replace suits the base screen. The fragment's simple class name is used as its tag.
        ft.replace(R.id.rl_fragment_container, fragment, fragment.javaClass.simpleName)
        ft.commit()
    }

    private fun toApproveMinor(auditDetail: MinorAuditDetail) {
        val fm: FragmentManager = this.supportFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        val fragment = ApproveMinorFragment.newInstance(auditDetail)
        // add keeps the list fragment alive underneath, so it is still there unchanged when the
        // detail is popped.
        ft.add(R.id.rl_fragment_container, fragment, fragment.javaClass.simpleName)
        ft.addToBackStack(null)
        ft.commit()
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess!!
    }

    private fun initUIComponents() {
        // getAppBarUpdater fails if it is called before this runs in onCreate.
        appBarUpdater = BaseAppBarUpdater(toolbarLayout)
    }

    override fun finishApproveMinor() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater!!
    }

    override fun toApproveMinorPage(auditDetail: MinorAuditDetail) {
        toApproveMinor(auditDetail)
    }
}
