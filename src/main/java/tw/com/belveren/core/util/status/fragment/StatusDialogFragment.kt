/*
 * Shows a full-screen dialog with a status icon and a message, and closes it on a tap or three
 * seconds after it is shown. newInstance packs its inputs into the arguments Bundle, and lazy
 * properties read them back once. The view binding exists only between onCreateView and
 * onDestroyView. Every dismissal runs onDismiss, which applies the chosen CloseAction to the host
 * activity.
 */
package tw.com.belveren.core.util.status.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkFragmentDialogStatusBinding
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.status.CloseAction
import tw.com.belveren.core.util.status.StatusType

class StatusDialogFragment : DialogFragment() {

    companion object {
        /**
         * This is the fully qualified class name, and it also serves as the log tag for timer
         * errors.
         */
        val FRAGMENT_TAG_NAME = StatusDialogFragment::class.java.name

        private const val FIELD_STATUS_TYPE = "field_status_type"
        private const val FIELD_MESSAGE = "field_message"
        private const val FIELD_NEED_TO_CLOSE_BACKGROUND_VIEW = "field_need_to_close_background_view"

        fun newInstance(
            statusType: StatusType,
            message: String,
            needToCloseBackgroundView: CloseAction = CloseAction.Nothing
        ): StatusDialogFragment {
            // Inputs go into arguments rather than fields so that they survive the fragment being
            // recreated.
            return StatusDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FIELD_STATUS_TYPE, statusType)
                    putString(FIELD_MESSAGE, message)
                    putSerializable(FIELD_NEED_TO_CLOSE_BACKGROUND_VIEW, needToCloseBackgroundView)
                }
            }
        }
    }

    // This property is only valid between onCreateView and onDestroyView
    private var _binding: BelverenSdkFragmentDialogStatusBinding? = null
    /**
     * This throws if it is read outside the view's lifetime.
     */
    private val binding get() = _binding!!

    private val message: String by lazy {
        // A missing message shows as an empty string.
        arguments?.getString(FIELD_MESSAGE) ?: ""
    }

    private val statusType: StatusType? by lazy {
        // This is null if the argument is absent, in which case the layout's own image stays in
        // place.
        arguments?.getSerializableObject(FIELD_STATUS_TYPE, StatusType::class.java)
    }

    private val needToCloseBackgroundView: CloseAction by lazy {
        arguments?.getSerializableObject(
            FIELD_NEED_TO_CLOSE_BACKGROUND_VIEW,
            CloseAction::class.java
        ) ?: CloseAction.Nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.belveren_sdk_copy_text_dialog_alert_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The parent is not attached, because the DialogFragment adds the view to its own window.
        _binding = BelverenSdkFragmentDialogStatusBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap anywhere on the root dismisses the dialog, which leads into onDismiss and the
        // close action.
        binding.lyRoot.setOnClickListener {
            dismiss()
        }

        binding.statusMessage.text = message
        statusType?.let {
            binding.statusImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    it.resId
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // This is done in onResume because the dialog's window exists by then. Writing the
        // attributes back makes the dialog fill the screen.
        val params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)

        // Only this show overload starts the auto-close timer.
        timerToClose()
    }

    private fun timerToClose() {
        lifecycleScope.launch {
            delay(3000)
            // withStarted waits until the lifecycle is at least STARTED, so a backgrounded dialog
            // closes when it returns. If the fragment is destroyed first, lifecycleScope cancels
            // the coroutine.
            lifecycle.withStarted {
                val result = runCatching {
                    // The state-loss variant tolerates running after the state is saved. Any
                    // failure is logged and not rethrown.
                    dismissAllowingStateLoss()
                }

                result.exceptionOrNull()?.let {
                    LogUtil.log(FRAGMENT_TAG_NAME, "timerToClose() error: ${it.message}")
                }
            }
        }
    }

    private fun closeWay() {
        // With Nothing, the dialog simply closes.
        when (needToCloseBackgroundView) {
            CloseAction.Nothing -> {

            }
            CloseAction.FinishActivity -> {
                activity?.finish()
            }
            // Back requires the host to be a BaseActivity.
            CloseAction.Back -> {
                (activity as BaseActivity?)?.backEvent()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The action runs before super.onDismiss, so it applies to tap and timer dismissals alike.
        closeWay()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        // Clearing the binding releases the views once they are destroyed, while the fragment may
        // live on.
        _binding = null
        super.onDestroyView()
    }
}
