/*
 * Copies text to the system clipboard as plain text and confirms it with a success status dialog.
 * If the clipboard service is unavailable, nothing is copied and no dialog appears.
 */
package tw.com.belveren.core.extension

import android.content.ClipData
import android.content.ClipboardManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import tw.com.belveren.core.R
import tw.com.belveren.core.util.status.StatusType
import tw.com.belveren.core.util.status.fragment.StatusDialogFragment

fun FragmentActivity.copyTextToClipboard(text: String?) {
    val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    clipboard?.let {
        val clip = ClipData.newPlainText("text", text)
        it.setPrimaryClip(clip)
        val dialog = StatusDialogFragment.newInstance(
            StatusType.Success,
            getString(R.string.pp_sdk_copy_success)
        )

        dialog.show(supportFragmentManager, "StatusDialogFragment")
    }
}
