/*
 * Bottom sheet that uses the SDK's BelverenCustomBottomSheet style through a themed context, the
 * dialog theme and getTheme. Each start registers the dialog window with the host BaseActivity's
 * screenshot helper. Once the view exists, the dialog's bars get dark icons and the view's bottom
 * padding follows the navigation bar or the keyboard. AndroidPermissionUtil sees permission
 * results before super does.
 */
package tw.com.belveren.core.base

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tw.com.belveren.core.R
import tw.com.belveren.core.util.permission.AndroidPermissionUtil
import tw.com.belveren.core.util.screenshot.ScreenshotHelper

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Resolved lazily on first use in onStart, when the fragment is attached. The host activity
     * must be a BaseActivity.
     */
    private val screenshotHelper: ScreenshotHelper? by lazy {
        (requireActivity() as BaseActivity?)?.screenshotHelper
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.BelverenCustomBottomSheet)
        val dialog = BottomSheetDialog(contextThemeWrapper, R.style.BelverenCustomBottomSheet)

        return dialog
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (AndroidPermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults)) {
            return
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start with whatever window the dialog currently has, which may be null.
        screenshotHelper?.registerDialogWindow(dialog?.window)
    }


    override fun getTheme(): Int {
        return R.style.BelverenCustomBottomSheet
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.let { window ->
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            // true means dark text and icons on both bars.
            windowInsetsController.isAppearanceLightStatusBars = true
            windowInsetsController.isAppearanceLightNavigationBars = true
        }

        // 處理鍵盤與安全區域（使用 WindowInsets API）
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemNav = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // 這會抓取鍵盤的高度
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

            // 取系統手勢區與鍵盤高度的「最大值」作為底部 Padding
            // 鍵盤收起時 imeInsets 為 0，不影響原本設計；鍵盤彈出時則會避開鍵盤
            val bottom = maxOf(systemNav, imeInsets)
            // For example, a 48 px navigation bar with a 900 px keyboard gives 900 px, and with
            // the keyboard closed it gives 48 px. Left, top and right padding keep their current
            // values.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }
}
