/*
 * Shows the HTML text of one member term and returns RESULT_OK to the caller only when the user
 * confirms it. A caller starts it through the companion launcher, which puts the term id in the
 * intent. onCreate reads the id, builds the view and toolbar, asks the view model for that term,
 * and then observes the view model. Loaded HTML goes into the web view. The OK event sets the
 * result and closes the page.
 */
package tw.com.belveren.core.subscription.mixcart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityMixCartTermsBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.subscription.mixcart.viewmodel.MixCartTermsViewModel
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import v1.Beagle

class MixCartTermsActivity : BaseMVVMActivity<MixCartTermsViewModel>() {

    companion object {
        const val FIELD_TERM_ID = "FIELD_TERM_ID"

        fun launchActivityForResult(activity: Activity, term: Int, resultLauncher: ActivityResultLauncher<Intent>) {
            resultLauncher.launch(Intent(activity, MixCartTermsActivity::class.java).apply {
                putExtra(FIELD_TERM_ID, term)
            })
        }
    }

    private lateinit var mBinding: BelverenSdkActivityMixCartTermsBinding
    private var mTermID = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Screen tags are set before super.onCreate, so they are already in place when the base
        // class's own onCreate runs.
        setScreenTag(Beagle.ScreenTag.S8003S, Beagle.ScreenTag.S8003E)
        super.onCreate(savedInstanceState)
        // A missing extra or a null intent leaves the id at 0, and 0 is still sent to
        // getMemberTerms.
        mTermID = intent?.getIntExtra(FIELD_TERM_ID, 0) ?: 0
        mBinding = BelverenSdkActivityMixCartTermsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
        observeViewModel()
    }

    private fun initView() {
        mBinding.viewModel = mViewModel
        BaseAppBarUpdater(mBinding.toolbarLayout).run {
            setPageTitle(BelveRenCoreInjects.getString(R.string.text_title_term_page), true)
            // Back closes the page without setting a result, so the launcher receives
            // RESULT_CANCELED.
            toolbarLayout.setBtnBackOnClick { finish() }
        }
        // This reads mViewModel through the binding set at the start of initView. If it is null,
        // the safe call skips the request.
        mBinding.viewModel?.getMemberTerms(mTermID)
    }

    private fun observeViewModel() {
        mViewModel?.run {
            // This is the only path that reports RESULT_OK to the launcher.
            observeLifeCycle(clickOkEvent) {
                setResult(RESULT_OK)
                finish()
            }
            observeLifeCycle(observable_getMemberTerms) { result ->
                result?.let {
                    // A null result is ignored. The HTML loads with an empty base URL and an empty
                    // history URL.
                    mBinding.wvTerms.loadDataWithBaseURL("", it, "text/html", "UTF-8", "")
                }
            }
        }
    }

}
