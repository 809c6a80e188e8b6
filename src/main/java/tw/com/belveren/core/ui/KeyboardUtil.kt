package tw.com.belveren.core.ui

import android.view.View

import com.appGuard.sdk.DexWall

class KeyboardUtil {

    /**
     * The members live in the companion object, so callers use them through the class name without
     * creating an instance.
     */
    companion object {
        /**
         * 主動顯示鍵盤
         */
        fun forceShowKeyboard(view: View) = DexWall.cV(this, view, 5973);

        /**
         * 隱藏鍵盤
         */
        fun hideSoftKeyboard(view: View) = DexWall.cV(this, view, 5974);

        /**
         * 顯示鍵盤
         */
        fun showSoftKeyboard(view: View) = DexWall.cV(this, view, 5975);
    }
}
