/*
 * Creates a loading dialog but does not show it. The dialog cannot be cancelled, sits centered on
 * a transparent window, and uses the progress_bar layout as its content.
 */
package tw.com.belveren.core.ui

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity

import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString

class ProgressDialogUtil {

    companion object {
        private fun create(context : Context,message : String) : Dialog {
            val dialog = @Suppress("DEPRECATION") Dialog(context, R.style.belveren_sdk_loading_dialog)
            // Back presses and outside taps do not dismiss it, so the caller must dismiss it when
            // loading ends.
            dialog.setCancelable(false)
            dialog.window?.setGravity(Gravity.CENTER)
            // The transparent background replaces the window's default frame, so only the layout
            // is visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.belveren_sdk_transparent)))
            dialog.setContentView(R.layout.progress_bar)
            return dialog
        }

        fun create(context: Context): Dialog = create(context,BelveRenCoreInjects.getString(R.string.belveren_sdk_default_loading_message))
    }
}
