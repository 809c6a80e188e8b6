// Stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip, not served): a tab's message
// badge, a count (99+ above 99) or, without a count, a dot.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class RoundMessageView extends TextView {
    private int number;
    private boolean hasMessage;

    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(10);
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        badge.setColor(Color.RED);
        setBackground(badge);
        show();
    }

    public void setMessageNumber(int number) {
        this.number = number;
        show();
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
        show();
    }

    private void show() {
        setText(number > 99 ? "99+" : number > 0 ? String.valueOf(number) : "");
        // With no count but a message, this shows the empty red oval as the dot, while the library
        // uses a separate dot view.
        setVisibility(number > 0 || hasMessage ? VISIBLE : INVISIBLE);
    }
}
