/*
 * Static helper that forwards text to the view's own announceForAccessibility; the private
 * constructor prevents instances.
 */
package tw.com.lanrifen.patternlock;

import android.view.View;

class ViewAccessibilityCompat {

    private ViewAccessibilityCompat() {
    }

    public static void announceForAccessibility(View view, CharSequence text) {
        view.announceForAccessibility(text);
    }
}
