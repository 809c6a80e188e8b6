/*
 * Runs a multi-screen flow inside one activity and returns its outcome through one of two result
 * contracts. Each contract packs a ResidenceExpiredArgs into the launch intent under a private
 * key. onCreate builds the navigation graph in code, then reads the args back and stores them in
 * the activity-scoped ResidenceExpiredViewModel. The default contract maps the activity result
 * code to Result, while the foreigner-auth contract reads a serialized AuthForeignerResult from
 * the result intent.
 */
package tw.com.belveren.core.residence

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import java.io.Serializable
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkActivityResidenceExpiredBinding
import tw.com.belveren.core.model.ForeignerInfoAuthAutoFillInfo
import tw.com.belveren.core.register.AuthIdentityInfo
import tw.com.belveren.core.residence.home.ResidenceExpiredHomeFragment
import tw.com.belveren.core.residence.info.ResidenceInfoFragment
import tw.com.belveren.core.residence.picker.ResidencePickerFragment
import tw.com.belveren.core.residence.scan.ResidenceScanFragment
import tw.com.belveren.core.residence.scan.ResidenceScanResultFragment
import tw.com.belveren.core.residence.upload.ResidenceUploadFragment
import tw.com.belveren.core.residence.verify.ResidenceVerifyFragment

class ResidenceExpiredActivity : BaseActivity() {

    companion object {
        /**
         * Toolbar styles carried in args.toolbarType; ResultContact takes one of them as its Int
         * input.
         */
        const val TOOLBAR_TYPE_CLOSE = 0
        const val TOOLBAR_TYPE_BACK = 1
        const val TOOLBAR_TYPE_EMPTY = 2
        private const val RESIDENCE_EXPIRED_ARGS = "RESIDENCE_EXPIRED_ARGS"
    }

    /**
     * The activity result code is matched against code, so any code without a matching entry falls
     * back to Cancel.
     */
    enum class Result(val code: Int) {
        UpdateSuccess(100),
        AuthLimit(101),
        Cancel(102)
    }

    /**
     * Returned as a Serializable intent extra under KEY rather than as a result code; Success and
     * Cancel are classes, so callers must test with `is`, not equality.
     */
    sealed class AuthForeignerResult: Serializable {
        class Success: AuthForeignerResult()
        class Cancel: AuthForeignerResult()
        class ForeignerUnderage(val authIdentityInfo: AuthIdentityInfo): AuthForeignerResult()

        companion object {
            const val KEY = "AuthForeignerResult"
        }
    }

    class ResultContact : ActivityResultContract<Int, Result>() {
        override fun createIntent(context: Context, input: Int): Intent {
            val args = ResidenceExpiredArgs(
                toolbarType = input,
                flowType = ResidenceExpiredArgs.FlowType.DefaultFlow,
                autoFillInfo = null
            )
            val intent = Intent(context, ResidenceExpiredActivity::class.java)
                .putExtra(RESIDENCE_EXPIRED_ARGS, args)
            return intent
        }

        override fun parseResult(
            resultCode: Int,
            intent: Intent?
        ): Result {
            // For example, 101 gives AuthLimit, and RESULT_OK (-1) or RESULT_CANCELED (0) gives
            // Cancel.
            return Result.entries.firstOrNull { it.code == resultCode } ?: Result.Cancel
        }
    }

    /**
     * Always uses the back toolbar and passes the nullable autofill input through unchanged.
     */
    class AuthForeignerResultContact : ActivityResultContract<ForeignerInfoAuthAutoFillInfo?, AuthForeignerResult>() {
        override fun createIntent(
            context: Context,
            input: ForeignerInfoAuthAutoFillInfo?
        ): Intent {
            val args = ResidenceExpiredArgs(
                toolbarType = TOOLBAR_TYPE_BACK,
                flowType = ResidenceExpiredArgs.FlowType.ForeignerAuthFlow,
                autoFillInfo = input
            )

            val intent = Intent(context, ResidenceExpiredActivity::class.java)
                .putExtra(RESIDENCE_EXPIRED_ARGS, args)
            return intent
        }

        override fun parseResult(
            resultCode: Int,
            intent: Intent?
        ): AuthForeignerResult {
            // A null intent, a missing extra or an extra of another type all yield Cancel, and
            // resultCode is never consulted.
            return intent?.let {
                it.getSerializableObject(AuthForeignerResult.KEY, AuthForeignerResult::class.java) as? AuthForeignerResult
            } ?: AuthForeignerResult.Cancel()
        }
    }

    private lateinit var binding: BelverenSdkActivityResidenceExpiredBinding
    private val viewModel: ResidenceExpiredViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BelverenSdkActivityResidenceExpiredBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Assumes the view with id container hosts a NavHostFragment; anything else throws
        // ClassCastException here.
        val navController = (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController

        // Routes are plain strings; the ones ending in /{data} need a data argument filled into
        // the route when navigating to them.
        navController.graph = navController.createGraph(
            startDestination = "ResidenceExpiredHomeFragment"
        ) {
            fragment<ResidenceExpiredHomeFragment>("ResidenceExpiredHomeFragment")
            val scanKey = "ResidenceScanFragment/{data}"
            fragment<ResidenceScanFragment>(scanKey)
            val scanResultKey = "ResidenceScanResultFragment/{data}"
            fragment<ResidenceScanResultFragment>(scanResultKey)
            fragment<ResidencePickerFragment>("ResidencePickerFragment")
            val uploadKey = "ResidenceUploadFragment/{data}"
            fragment<ResidenceUploadFragment>(uploadKey)
            val infoKey = "ResidenceInfoFragment/{data}"
            fragment<ResidenceInfoFragment>(infoKey)
            val verifyKey = "ResidenceVerifyFragment/{data}"
            fragment<ResidenceVerifyFragment>(verifyKey)
        }

        // The args extra must be present, so this activity has to be started through one of the
        // two contracts; on recreation the same intent supplies the args again.
        val receivedArgs = intent.getSerializableObject(RESIDENCE_EXPIRED_ARGS, ResidenceExpiredArgs::class.java)!!
        viewModel.setArgs(receivedArgs)
    }

}
