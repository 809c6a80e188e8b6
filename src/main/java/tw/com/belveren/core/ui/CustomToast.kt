/*
 * Builds toasts whose content is an inflated custom layout showing the message. newInstance does
 * the building and returns a plain Toast. setTopPosition can move that toast before it is shown.
 * The show overloads build and show in one call, and the resource-id overload resolves the string
 * first.
 */
package tw.com.belveren.core.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import tw.com.belveren.core.databinding.BelverenSdkUiCustomToastBinding

@Suppress("unused")
class CustomToast(context: Context) : Toast(context) {
    companion object {
        fun newInstance(context: Context, msg: String, duration: Int): Toast {
            val toast = Toast(context)
            toast.duration = duration

            // Inflated with no parent because the toast becomes the owner of the root view once it
            // is assigned below.
            val binding = BelverenSdkUiCustomToastBinding.inflate(LayoutInflater.from(context), null, false)
            toast.view = binding.root
            binding.txtMsg.text = msg

            return toast
        }

        fun setTopPosition(toast: Toast): Toast {
            toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
            return toast
        }

        fun show(context: Context, resId: Int, duration: Int) {
            show(context, context.getString(resId), duration)
        }

        fun show(context: Context, msg: String, duration: Int) {
            newInstance(context, msg, duration).show()
        }
    }
}
