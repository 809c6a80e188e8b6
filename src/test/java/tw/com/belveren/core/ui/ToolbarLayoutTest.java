/*
 * Builds a ToolbarLayout in a Robolectric activity from a hand-made attribute set. It checks that
 * the title, right button and colour scheme follow those attributes, and that once set as content
 * its toolbar is the activity's support action bar. It also checks that the back arrow runs the
 * click handler given to it, and that a second bar with only the arrow turned off hides both the
 * arrow and the right area.
 */
package tw.com.belveren.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/** The SDK's toolbar takes its title, back arrow, right button and colours from its layout attributes. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarLayoutTest {
    @Test
    public void attributesSetTheBarAndTheBackActionRuns() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup() runs onCreate, so the activity is
        // created under the SDK theme that the bar's inflated views resolve against.
        controller.get().setTheme(R.style.belveren_sdk_theme);
        AppCompatActivity activity = controller.setup().get();
        ToolbarLayout bar = new ToolbarLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.title, "Transfer")
                .addAttribute(R.attr.rightBtnText, "Done")
                .addAttribute(R.attr.toolbarColorScheme, "1")
                .build());
        // Attaching the bar is what the later checks on the activity's toolbar and action bar rely
        // on.
        activity.setContentView(bar);

        TextView title = bar.findViewById(R.id.tv_toolbar_title);
        assertEquals("Transfer", title.getText().toString());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.ly_right).getVisibility());
        assertEquals("Done", ((TextView) bar.findViewById(R.id.tv_right)).getText().toString());
        // scheme 1 is Branding: the brand colour behind a white title
        assertEquals(ContextCompat.getColor(activity, R.color.primary_300_branding),
                ((ColorDrawable) bar.getToolbar().getBackground()).getColor());
        // getCurrentTextColor returns the packed ARGB int, so opaque white compares equal to
        // 0xFFFFFFFF.
        assertEquals(0xFFFFFFFF, title.getCurrentTextColor());
        // attached, the bar is the activity's action bar
        assertSame(bar.getToolbar(), activity.findViewById(R.id.toolbar));
        assertTrue(activity.getSupportActionBar() != null);

        // A one-element array lets the lambda set a flag, because locals a lambda captures must be
        // effectively final.
        boolean[] back = {false};
        bar.setBtnBackOnClick(v -> back[0] = true);
        View arrow = bar.findViewById(R.id.img_left_back);
        assertEquals(View.VISIBLE, arrow.getVisibility());
        // performClick returns true only when a click listener ran, and back[0] shows it was this
        // listener, so both halves check that setBtnBackOnClick wired the arrow.
        assertTrue(arrow.performClick() && back[0]);

        // No rightBtnText is given here, and the test expects the right area to be hidden as well
        // as the arrow.
        ToolbarLayout noArrow = new ToolbarLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.leftArrowVisibility, "false").build());
        assertEquals(View.GONE, noArrow.findViewById(R.id.img_left_back).getVisibility());
        assertEquals(View.GONE, noArrow.findViewById(R.id.ly_right).getVisibility());
    }
}
