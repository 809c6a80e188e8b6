/*
 * Provider for the card list widget; every refresh goes to updateAppCardsWidget with the layout
 * resource found by name. onUpdate covers the ids the system supplies. onReceive reacts to the
 * standard update action by fetching all ids registered for this provider, so the broadcast needs
 * no id extra to redraw every instance. The delete, enable, disable and options callbacks add no
 * behavior of their own.
 */
package chk.kingnet.kingnetWidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class KingnetWidgetCards extends AppWidgetProvider implements KingnetWidgetConstants
{
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
	{
		for(int appWidgetId : appWidgetIds)
		{
			KingnetWidgetUtil.updateAppCardsWidget(context, appWidgetManager, appWidgetId, context.getResources().getIdentifier("kingnet_widget_cards", "layout", context.getPackageName()));
		}
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Runs the base dispatch, which invokes onUpdate when the intent carries widget ids; the
		// loop below then covers every instance.
		super.onReceive(context, intent);

		String action = intent.getAction();

		if (action != null && action.equals(ACTION_APPWIDGET_UPDATE))
		{

			ComponentName thisWidget = new ComponentName(context.getPackageName(), KingnetWidgetCards.class.getName());
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

			int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

			if (appWidgetIds != null && appWidgetIds.length > 0)
			{
				for (int appWidgetId : appWidgetIds)
				{
					KingnetWidgetUtil.updateAppCardsWidget(context,
														   appWidgetManager,
														   appWidgetId,
														   context.getResources().getIdentifier("kingnet_widget_cards", "layout", context.getPackageName()));
				}
			}

		}

	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds)
	{
	}

	@Override
	public void onEnabled(Context context)
	{
	}

	@Override
	public void onDisabled(Context context)
	{
	}

	@Override
	public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions)
	{
		super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
	}
}
