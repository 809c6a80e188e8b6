/*
 * Opens a terms screen at either a list of terms or one term's detail, chosen by the
 * RequestTermsList in the launch intent. Callers start it with launchActivity and their own Intent
 * launcher, or with the launcher from registerLauncher, whose contract builds the same intent and
 * reads an approval flag from the result. onCreate builds the navigation graph in code and passes
 * the request to whichever destination starts.
 */
package tw.com.belveren.core.transfer.terms

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.ActivityBelverenTermsBinding
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.transfer.terms.detail.TermDetailFragment
import tw.com.belveren.core.transfer.terms.list.BelveRenTermsListFragment
import tw.com.belveren.core.util.json.JsonUtil
import java.io.Serializable

class BelverenTermsActivity : BaseActivity() {

    companion object {
        /**
         * Extra key for the request and also the route argument name in both destinations, so the
         * {terms_request} placeholder in the list route must keep matching this value.
         */
        const val REQUEST_TERMS = "terms_request"
        const val IS_APPROVE = "is_approve"

        fun launchActivity(
            context: Context,
            launcher: ActivityResultLauncher<Intent>,
            requestTermsList: RequestTermsList = RequestTermsList()
        ) {
            val intent = Intent(context, BelverenTermsActivity::class.java)
                .putExtra(REQUEST_TERMS, requestTermsList)
            launcher.launch(intent)
        }

        /**
         * The returned launcher takes a RequestTermsList directly; the contract builds the intent,
         * and onResult receives false whenever no approval flag comes back.
         */
        fun registerLauncher(
            caller: ActivityResultCaller,
            onResult: (Boolean) -> Unit
        ): ActivityResultLauncher<RequestTermsList> = caller.registerForActivityResult(
            BelverenTermsActivityContractResult()
        ) {
            onResult(it)
        }
    }

    class BelverenTermsActivityContractResult :
        ActivityResultContract<RequestTermsList, Boolean>() {

        override fun createIntent(context: Context, input: RequestTermsList): Intent {
            return Intent(context, BelverenTermsActivity::class.java)
                .putExtra(REQUEST_TERMS, input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            // resultCode is ignored, so only the IS_APPROVE extra decides; a null intent or a
            // missing extra yields false.
            return intent?.getBooleanExtra(IS_APPROVE, false) ?: false
        }
    }

    private lateinit var binding: ActivityBelverenTermsBinding

    /**
     * Falls back to a default request (empty list, checkbox shown, list shown) when the extra is
     * absent, so a bare intent opens the list screen.
     */
    private val argument: RequestTermsList by lazy {
        intent.getSerializableObject(REQUEST_TERMS, RequestTermsList::class.java) ?: RequestTermsList()
    }

    init {
        setPortraitNeedSetNavigationBarPadding(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBelverenTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navController =
            (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController

        // isShowTermList false skips the list and starts directly at the detail route.
        val startDestination = if (argument.isShowTermList) {
            "TermsListFragment/{terms_request}"
        } else {
            TermDetailFragment.ROUTE
        }

        val graph = navController.createGraph(startDestination) {
            fragment<BelveRenTermsListFragment>("TermsListFragment/{terms_request}") {
                argument(REQUEST_TERMS) {
                    type = NavType.StringType
                    nullable = true
                }
            }

            fragment<TermDetailFragment>(TermDetailFragment.ROUTE) {
                argument(REQUEST_TERMS) {
                    type = NavType.StringType
                    nullable = true
                }
                argument("signal_term") {
                    type = NavType.StringType
                    nullable = true
                }
            }
        }
        // The request becomes the start destination's arguments through
        // BelveRenTermsListFragment.putData, so whichever fragment comes first receives the same
        // data.
        navController.setGraph(graph, BelveRenTermsListFragment.putData(argument))
    }

    @JsonClass(generateAdapter = true)
    data class RequestTermsList(
        val termsId: List<TermsType> = emptyList(),
        val showAgreeCheckBox: Boolean = true,
        val isShowTermList: Boolean = true
    ) : Serializable {
        /**
         * Serializes this request with Moshi and URI-encodes the JSON so it can sit inside a
         * navigation route segment; braces and quotes in the JSON become percent escapes.
         */
        fun toNavRouteData(): String {
            val moshi = JsonUtil.newMoshi()
            val adapter = moshi.adapter(RequestTermsList::class.java)
            val json = adapter.toJson(this)
            return Uri.encode(json)
        }
    }
}
