/*
 * Hosts the user upgrade flow. It reads the flow type from its launch intent, builds the app bar,
 * and serves the app bar updater and network process to its fragments through
 * UserUpgradeInterface. When a fragment reports completion, it swaps in the completion page and
 * records its tag, so the app bar's right button can be forwarded to whichever fragment holds that
 * tag.
 */
package tw.com.belveren.core.upgrade.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragmentRightEventInterface
import tw.com.belveren.core.databinding.BelverenSdkActivityUserUpgradeBinding
import tw.com.belveren.core.register.NextStepFlowType
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.upgrade.UserUpgradeInterface
import tw.com.belveren.core.upgrade.fragment.UpgradeCompletePageFragment
import tw.com.belveren.core.upgrade.model.UserUpgradeModel
import tw.com.belveren.core.upgrade.presenter.UserUpgradePresenter

class UserUpgradeActivity : BaseActivity(), UserUpgradeInterface{

    companion object {
        /**
         * Key that both launchers write the flow type under and that the presenter reads back from
         * the intent extras.
         */
        const val FIELD_NEXT_STEP_FLOW_TYPE = "field_nextStepFlowType"
        fun onStartActivity(context: Context, nextStepFlowType: NextStepFlowType){
            val intent = Intent(context, UserUpgradeActivity::class.java)
            intent.putExtra(FIELD_NEXT_STEP_FLOW_TYPE, nextStepFlowType)
            context.startActivity(intent)
        }

        fun startActivityForResult(activity: Activity, reqCode: Int, nextStepFlowType: NextStepFlowType){
            val intent = Intent(activity, UserUpgradeActivity::class.java)
            intent.putExtra(FIELD_NEXT_STEP_FLOW_TYPE, nextStepFlowType)
            activity.startActivityForResult(intent, reqCode)
        }
    }

    private lateinit var binding: BelverenSdkActivityUserUpgradeBinding
    private lateinit var mModel: UserUpgradeModel
    private lateinit var mPresenter: UserUpgradePresenter
    private lateinit var appBarUpdater: AppBarUpdaterI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_user_upgrade)
        mModel = UserUpgradeModel()
        mPresenter = UserUpgradePresenter(this, mModel)
        initView()
        mPresenter.setBundle(intent.extras)
        mPresenter.init()
    }

    private fun initView() {
        initAppBar().also {
            toolbarLayout.setBtnRightOnClick(View.OnClickListener {
                onRightEvent()
            })
        }
        // Assigned here during onCreate; getAppBarUpdater reads this lateinit field, so calling it
        // before initView would throw.
        appBarUpdater = BaseAppBarUpdater(toolbarLayout)
    }

    /**
     * RESULT_OK reaches only callers that used startActivityForResult; a plain start gets no
     * result.
     */
    fun finishMe() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * 按到appBar右邊按鈕時分派到fragment實作
     */
    private fun onRightEvent(){
        // Nothing happens if no fragment holds the recorded tag yet or the fragment doesn't
        // implement the right-button interface.
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(mModel.tagName)
        if(fragment != null && fragment is BaseFragmentRightEventInterface){
            fragment.rightEvent()
        }
    }

    override fun getAppBarUpdater(): AppBarUpdaterI = appBarUpdater

    override fun aquireNetworkApiProcess(): NetworkApiProcess = networkApiProcess

    //升等完成,根據NextStepFlowType呈現下一步UI步驟
    override fun onPageUpgradeComplete(nextStepFlowType: NextStepFlowType) {
        // The tag is recorded before the transaction so onRightEvent looks up the new page; commit
        // is asynchronous, so the lookup can miss until the transaction executes.
        mModel.tagName = UpgradeCompletePageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction().replace(R.id.frame_layout, UpgradeCompletePageFragment.newInstance(nextStepFlowType), UpgradeCompletePageFragment.FRAGMENT_TAG_NAME).commit()
    }

}
