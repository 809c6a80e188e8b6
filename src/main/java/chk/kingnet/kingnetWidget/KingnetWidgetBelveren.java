/*
 * Redraws BelveRen widget instances through the shared update helper. onUpdate handles the ids the
 * system passes in. onReceive also answers the standard update action by looking up every instance
 * of this provider, so an update broadcast sent without widget ids still refreshes all of them.
 */
package chk.kingnet.kingnetWidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Provider for the BelveRen widget. Every instance is drawn with the kingnet_widget_belveren layout.
 */
public class KingnetWidgetBelveren extends AppWidgetProvider implements KingnetWidgetConstants
{

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
	{
		for(int appWidgetId : appWidgetIds)
		{
			KingnetWidgetUtil.updateAppBelveRen(context, appWidgetManager, appWidgetId, context.getResources().getIdentifier("kingnet_widget_belveren", "layout", context.getPackageName()));
		}
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// super.onReceive calls onUpdate only when the intent carries widget ids, so instances
		// named there are drawn by both paths.
		super.onReceive(context, intent);

		String action = intent.getAction();
	
		if (action != null && action.equals(ACTION_APPWIDGET_UPDATE))
		{

			ComponentName thisWidget = new ComponentName(context.getPackageName(), KingnetWidgetBelveren.class.getName());
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

			int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

			// The helper is reached only for ids actually bound to this provider class; with no
			// placed instance nothing is drawn.
			if (appWidgetIds != null && appWidgetIds.length > 0)
			{
				for (int appWidgetId : appWidgetIds)
				{
					KingnetWidgetUtil.updateAppBelveRen(context,
																  appWidgetManager,
																  appWidgetId,
																  context.getResources().getIdentifier("kingnet_widget_belveren", "layout", context.getPackageName()));
				}
			}

		}

	}

	@Override
	public void onEnabled(Context context)
	{
	}

	@Override
	public void onDisabled(Context context)
	{
	}
}
