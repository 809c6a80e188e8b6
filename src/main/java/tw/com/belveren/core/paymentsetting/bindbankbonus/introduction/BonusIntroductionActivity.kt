/*
 * Runs the bonus introduction screen: a caller registers a launcher through the companion, the
 * contract packs a BonusIntroductionRequest into the launch Intent, and onCreate reads it back
 * lazily to build a navigation graph for the requested bank bonus type. The request is forwarded
 * again as a navigation argument, so the start fragment receives the same object. On return,
 * parseResult reads a BonusIntroductionResult from the result Intent, or yields a failed result
 * when none is present.
 */
package tw.com.belveren.core.paymentsetting.bindbankbonus.introduction

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.paymentsetting.bindbankbonus.BankBonusType
import tw.com.belveren.core.paymentsetting.bindbankbonus.introduction.model.BonusIntroductionRequest
import tw.com.belveren.core.paymentsetting.bindbankbonus.introduction.model.BonusIntroductionResult
import tw.com.belveren.core.paymentsetting.bindbankbonus.introduction.treepoint.CathayTreePointBindPromotionFragment

internal class BonusIntroductionActivity : BaseActivity() {

    companion object {
        /**
         * Extra key for the request; the same string is also used as the navigation argument name
         * in onCreate.
         */
        internal val BONUS_INTRODUCTION_REQUEST = "BONUS_INTRODUCTION_REQUEST"
        /**
         * Extra key that parseResult reads the result from, so whatever sets the activity result
         * must use this key.
         */
        internal val BONUS_INTRODUCTION_RESULT = "BONUS_INTRODUCTION_RESULT"

        /**
         * Must be called before the caller is started, as registerForActivityResult requires; the
         * returned launcher takes a request and delivers the parsed result to onResult.
         */
        fun registerLauncher(
            caller: ActivityResultCaller,
            onResult: (BonusIntroductionResult) -> Unit
        ): ActivityResultLauncher<BonusIntroductionRequest> {
            return caller.registerForActivityResult(
                BonusIntroductionActivityResultContract()
            ) { result ->
                onResult.invoke(result)
            }
        }
    }

    /**
     * Pairs the request and result types so callers never handle Intent extras directly.
     */
    internal class BonusIntroductionActivityResultContract : ActivityResultContract<BonusIntroductionRequest, BonusIntroductionResult>() {
        override fun createIntent(context: Context, input: BonusIntroductionRequest): Intent {
            return Intent(context, BonusIntroductionActivity::class.java).apply {
                // The request goes in as a Serializable extra, which is why the model class
                // implements Serializable.
                putExtra(BONUS_INTRODUCTION_REQUEST, input)
            }
        }

        /**
         * resultCode is ignored; a null Intent or a missing extra, such as after the back button,
         * gives BonusIntroductionResult(null, false).
         */
        override fun parseResult(resultCode: Int, intent: Intent?): BonusIntroductionResult {
            return intent?.getSerializableObject(
                BONUS_INTRODUCTION_RESULT,
                BonusIntroductionResult::class.java
            ) ?: BonusIntroductionResult(null, false)
        }
    }

    /**
     * Null when the activity is started without the extra, for example directly rather than
     * through the contract.
     */
    private val argument: BonusIntroductionRequest? by lazy {
        intent.getSerializableObject(BONUS_INTRODUCTION_REQUEST, BonusIntroductionRequest::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bonus_introduction)

        // The cast fails if the layout's container view is not a NavHostFragment.
        val path = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val controller = path.navController

        // With a null request, or a type without a branch here, no graph is set and the host stays
        // empty.
        argument?.bonusType?.let {
            when (it) {
                // Cathay
                BankBonusType.CATHAY_THREE_POINTS -> {
                    controller.createGraph(CathayTreePointBindPromotionFragment.ROUTE) {
                        fragment<CathayTreePointBindPromotionFragment>(
                            CathayTreePointBindPromotionFragment.ROUTE
                        ) {
                            // Declared nullable and serializable so that the Bundle built below
                            // can carry the request under the same key.
                            argument(BONUS_INTRODUCTION_REQUEST) {
                                type = NavType.SerializableType(BonusIntroductionRequest::class.java)
                                nullable = true
                            }
                        }
                    }.apply {
                        val data = Bundle().apply {
                            putSerializable(BONUS_INTRODUCTION_REQUEST, argument)
                        }
                        // The Bundle becomes the start destination's arguments, so the fragment
                        // reads the request under BONUS_INTRODUCTION_REQUEST.
                        controller.setGraph(this, data)
                    }
                }
            }
        }
    }
}
