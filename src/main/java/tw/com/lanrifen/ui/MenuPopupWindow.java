/*
 * Shows a focusable popup menu inflated from lanrifen_popup_window_menu, with a translucent dark
 * panel on a transparent window. The constructor does all the setup, and show then narrows the
 * width to a share of the screen and places the popup at the top right of the parent. A touch
 * listener on the root view closes the popup when a touch is released above the panel.
 */
package tw.com.lanrifen.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import tw.com.belveren.core.R;

public class MenuPopupWindow extends PopupWindow {

    private Activity mActivity;
    private View mMenuView;
    private LinearLayout popLayout;
    private FrameLayout fl_bk;

    public MenuPopupWindow(Activity activity) {
        super(activity);
        mActivity = activity;
        init();
    }

    private void init() {

        //导入布局
        LayoutInflater inflater = (LayoutInflater) mActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.lanrifen_popup_window_menu, null);
        //获取控件
        popLayout = (LinearLayout) mMenuView.findViewById(R.id.pop_layout);
        fl_bk = (FrameLayout) mMenuView.findViewById(R.id.fl_bk);
        //设置弹出窗口
        this.setContentView(mMenuView);
        //设置宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //設置彈出窗口可點選
        this.setFocusable(true);
        //设置弹出窗口背景
        //实例化一个ColorDrawable颜色为半透明

        ColorDrawable dw1 = new ColorDrawable(0xb0000000);

        //设置弹出窗体的背景
        popLayout.setBackgroundDrawable(dw1);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        fl_bk.setBackgroundDrawable(dw);

        // dismiss when touching above the menu
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The panel's top edge, read at touch time, is the threshold: on ACTION_UP with y
                // at 80 against a top of 200, the popup closes.
                int height = mMenuView.findViewById(R.id.pop_layout)
                        .getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        MenuPopupWindow.this.dismiss();
                    }
                }
                // Returning true consumes every touch on the root view, whether or not it
                // dismisses.
                return true;
            }
        });

    }

    /**
     * 獲取螢幕解析度寬度
     */
    public int getDisplay_Width(Activity activity) {
        @SuppressWarnings("deprecation")
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        return width;
    }

    public void show(Activity activity, View parent, int top) {
        // The width is the display width divided by 2.2 and truncated, so 1080 gives 490; the y
        // offset is top times 1.5, so 100 gives 150, and x sits 20 pixels in from the right edge.
        double popwidth = Double.valueOf(getDisplay_Width(activity)) / 2.2;
        setWidth((int) popwidth);

        showAtLocation(parent, Gravity.RIGHT | Gravity
                .TOP, 20, (int) (top * 1.5));
    }
}
