/*
 * Copies text to the system clipboard from a fragment, then confirms it with a success status
 * dialog hosted by the fragment's child fragment manager.
 */
package tw.com.belveren.core.extension

import android.content.ClipData
import android.content.ClipboardManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import tw.com.belveren.core.R
import tw.com.belveren.core.util.status.StatusType
import tw.com.belveren.core.util.status.fragment.StatusDialogFragment

fun Fragment.copyTextToClipboard(text: String?) {
    // requireContext throws if the fragment is not attached.
    val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
    // If the clipboard service is unavailable, nothing is copied and no dialog appears.
    clipboard?.let {
        it.setPrimaryClip(ClipData.newPlainText("text", text))
        StatusDialogFragment
            .newInstance(StatusType.Success, getString(R.string.pp_sdk_copy_success))
            .show(childFragmentManager, "StatusDialogFragment")
    }
}
