/*
 * Shows the outcome of binding a card as one of two fragment pages inside frame_layout. The
 * activity implements BindCardResultInterface, and each of its two page methods swaps in the
 * success or failure fragment and stores that fragment's tag in the shared model. onCreate
 * inflates the layout, creates the model and presenter, sets up the app bar and back handling,
 * then hands the intent extras to the presenter before calling init. A back press goes to
 * whichever fragment is on show.
 */
package tw.com.belveren.core.other.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityBindCardResultBinding
import tw.com.belveren.core.other.BindCardResultData
import tw.com.belveren.core.other.BindCardResultInterface
import tw.com.belveren.core.other.fragment.BindCardFailPageFragment
import tw.com.belveren.core.other.fragment.BindCardSuccessPageFragment
import tw.com.belveren.core.other.model.BindCardResultModel
import tw.com.belveren.core.other.presenter.BindCardResultPresenter
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater

class BindCardResultActivity : BaseActivity(), BindCardResultInterface
{
   private lateinit var mModel: BindCardResultModel
   private lateinit var mPresenter: BindCardResultPresenter

   private lateinit var binding: BelverenSdkActivityBindCardResultBinding

   private var appBarUpdater: AppBarUpdaterI? = null

   override fun onCreate(savedInstanceState: Bundle?)
   {
      super.onCreate(savedInstanceState)
      // The layout supplies frame_layout, the container every page fragment is placed into.
      binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_bind_card_result)

      mModel = BindCardResultModel()
      mPresenter = BindCardResultPresenter(this, mModel)

      initView()
      setListeners()

      // The extras are handed over before init. They are null if the activity was started without
      // any extras.
      mPresenter.setBundle(intent.extras)
      mPresenter.init()
   }

   override fun aquireNetworkApiProcess(): NetworkApiProcess = networkApiProcess

   override fun onPageBindCardSuccess()
   {
      // replace drops whatever page was on show, so only one result page exists at a time.
      mModel.tagName = BindCardSuccessPageFragment.FRAGMENT_TAG_NAME

      supportFragmentManager
         .beginTransaction()
         .replace(
            R.id.frame_layout,
            BindCardSuccessPageFragment.newInstance(),
            BindCardSuccessPageFragment.FRAGMENT_TAG_NAME
         )
         .commit()
   }

   override fun onPageBindCardFail(message: String)
   {
      mModel.tagName = BindCardFailPageFragment.FRAGMENT_TAG_NAME

      supportFragmentManager
         .beginTransaction()
         .replace(
            R.id.frame_layout,
            BindCardFailPageFragment.newInstance(message),
            BindCardFailPageFragment.FRAGMENT_TAG_NAME
         )
         .commit()
   }

   private fun initView()
   {
      initAppBar()
      appBarUpdater = BaseAppBarUpdater(toolbarLayout)
   }

   private fun setListeners()
   {
      // The handler always returns true, so the press never reaches the default back behaviour.
      setCustomOnBackPressed { BindCardResultSetListenersLambda(this).invoke() }
   }

   // Throws if called before initView has run in onCreate.
   override fun getAppBarUpdater(): AppBarUpdaterI = appBarUpdater!!

   companion object
   {
      const val FIELD_BIND_CARD_RESULT_DATA = "field_bind_card_result_data"

      fun onStartActivity(mActivity: Activity, bindCardResultData: BindCardResultData)
      {
         val intent = Intent(mActivity, BindCardResultActivity::class.java)
         // The whole result object travels as a single extra under this key.
         intent.putExtra(FIELD_BIND_CARD_RESULT_DATA, bindCardResultData)
         mActivity.startActivity(intent)
      }
   }
}
