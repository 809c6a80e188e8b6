/*
 * Full-screen card that shows a payment carrier code both as text and as an image set through
 * ViewBindingAdapter. The code arrives as an intent extra written by startActivity and read in
 * onCreate. Opening animations play in onResume. Every exit path (a tap outside, the exit button
 * or system back) goes through the back-press dispatcher to the custom handler, which plays the
 * exit animations before finishing.
 */
package tw.com.belveren.core.payment.reversescan.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.ActivityPaymentCarrierBinding
import tw.com.belveren.core.ui.setToolbarPadding
import tw.com.belveren.core.ui.databinding.ViewBindingAdapter

class PaymentCarrierActivity : BaseActivity() {

    private lateinit var binding: ActivityPaymentCarrierBinding

    companion object {

        private const val FIELD_CARRIER_CODE = "CARRIER_CODE"

        /**
         * Uses the fragment's context when a fragment is given, otherwise the activity. If both
         * are null, the safe call skips the launch.
         */
        internal fun startActivity(carrierCode: String, fragment: Fragment? = null, activity: Activity? = null) {
            val context = fragment?.requireContext() ?: activity
            val intent = Intent(context, PaymentCarrierActivity::class.java).apply {
                putExtra(FIELD_CARRIER_CODE, carrierCode)
            }
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPaymentCarrierBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extra, the image and the text keep their layout defaults.
        intent.getStringExtra(FIELD_CARRIER_CODE)?.let {
            with(ViewBindingAdapter) { binding.imgCarrier.setCarrier(it) }
            binding.tvCarrierCode.text = it
        }

        binding.lyCarrierHeader.setToolbarPadding()

        setListeners()
    }

    private fun setListeners() {
        // Routed through the dispatcher so outside taps share the animated exit below.
        binding.viewOutside.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnCarrierExit.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Play the exit animation, then hide the views and close once it has run
        setCustomOnBackPressed {
            MainScope().launch {
                exitAnimation()
                // The 200 ms wait counts from when the exit animations start, since exitAnimation
                // returns without waiting for them.
                delay(200)
                binding.lyContext.visibility = View.GONE
                binding.imgDodo.visibility = View.GONE
                finish()
            }

            false
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen replays the opening animations.
        startAnimation()
    }

    private fun startAnimation() {
        binding.lyContext.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_carrier_open))
        binding.imgDodo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_carrier_dodo_open))
    }

    private fun exitAnimation() {
        binding.lyContext.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_carrier_exit))
        binding.imgDodo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_carrier_dodo_exit))
    }

    override fun onGetScreenBrightness(): Int = 255
}
