/*
 * Configuration activity run when a small widget is placed. It takes the widget id from the launch
 * intent and binds that widget to the "kingnet_widget_small" layout with MyRemoteViewsServiceSmall
 * and the "kingnet_layout_item_small" row layout, as kingnetWidgetSmall.onUpdate does. It then
 * returns RESULT_OK carrying the id and finishes.
 */
package chk.kingnet.kingnetWidget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;

public class kingnetWidgetConfigureSmall extends Activity implements KingnetWidgetConstants {
    int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 尝试从启动回调函数的intent中获取appwidget id
        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            this.mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // 如果id无效，直接关闭本Activity
        if (this.mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // Finishing without setResult hands the host the default RESULT_CANCELED.
            this.finish();
            return;
        }
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        Intent service = new Intent(this, MyRemoteViewsServiceSmall.class);
        service.putExtra("Widget_item_layout_name", "kingnet_layout_item_small");
        KingnetWidgetUtil.updateAppWidget(this, appWidgetManager, this.mAppWidgetId,
                this.getResources().getIdentifier("kingnet_widget_small", "layout", this.getPackageName()), service);

        // Return RESULT_OK
        Intent resultValue = new Intent();
        // The widget id goes back in the result intent, as the widget configuration contract
        // expects.
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, this.mAppWidgetId);
        this.setResult(RESULT_OK, resultValue);
        this.finish();
    }
}
