/*
 * App widget provider for the large widget. Each update binds every widget instance to the
 * "kingnet_widget" layout through KingnetWidgetUtil, passing an intent for MyRemoteViewsService
 * that names the row layout. Resizes and card-data broadcasts then ask the system to reload the
 * "widget_list" collection.
 */
package chk.kingnet.kingnetWidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class kingnetWidgetBig extends AppWidgetProvider implements KingnetWidgetConstants {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // One service intent is reused for every id. The layout is looked up by name, and
        // getIdentifier returns 0 if the resource is absent.
        Intent intent = new Intent(context, MyRemoteViewsService.class);
        intent.putExtra("Widget_item_layout_name", "kingnet_layout_item");
        for (int appWidgetId : appWidgetIds) {
            KingnetWidgetUtil.updateAppWidget(context, appWidgetManager, appWidgetId,
                    context.getResources().getIdentifier("kingnet_widget", "layout", context.getPackageName()), intent);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onDisabled(Context context) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action= intent.getAction();
        String typ = intent.getStringExtra("CardType");
        if(action != null) {
            // Reacts only to the update broadcast whose CardType extra equals "CardType", as sent
            // by kingnetWidgetPlugin after SetWidgetData, so package and invoice broadcasts cause
            // no reload here.
            if(action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE) && "CardType".equals(typ)) {
                ComponentName widget = new ComponentName(context.getPackageName(), kingnetWidgetBig.class.getName());
                AppWidgetManager appMgr = AppWidgetManager.getInstance(context);
                int[] ids  = appMgr.getAppWidgetIds(widget);

                // Refreshes every placed instance of this provider; with none placed, nothing is
                // done.
                if (ids != null && ids.length > 0) {
                    for (int id : ids) {
                        appMgr.notifyAppWidgetViewDataChanged(id, context.getResources().getIdentifier("widget_list", "id", context.getPackageName()));
                    }
                }
            }
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int AppWidgetId, Bundle bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, AppWidgetId, bundle);
        appWidgetManager.notifyAppWidgetViewDataChanged(AppWidgetId, context.getResources().getIdentifier("widget_list", "id", context.getPackageName()));
    }
}
