/*
 * Refreshes the package barcode widget. onUpdate draws the ids it is given with the package
 * barcode layout. onReceive redraws all instances of this provider only when an update broadcast
 * carries the package type tag, then flags the data behind the barcode image and text views as
 * changed. Options changes send the same flags without redrawing.
 */
package chk.kingnet.kingnetWidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class KingnetWidgetPackage extends AppWidgetProvider implements KingnetWidgetConstants
{
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
	{
		for(int appWidgetId : appWidgetIds)
		{
			KingnetWidgetUtil.updateAppPackageWidget(context, appWidgetManager, appWidgetId, context.getResources().getIdentifier("kingnet_widget_package_barcode", "layout", context.getPackageName()));
		}
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		super.onReceive(context, intent);

		String action = intent.getAction();
		// getStringExtra gives null when the extra is absent, and the constant-first equals then
		// returns false instead of throwing. Only the value "PackageType" itself passes.
		String packageType = intent.getStringExtra(KingnetWidgetConstants.PACKAGE_TYPE);

		// The same update action also reaches the other providers, so the tag is what limits this
		// loop to package refreshes.
		if (action != null && action.equals(ACTION_APPWIDGET_UPDATE) && KingnetWidgetConstants.PACKAGE_TYPE.equals(packageType))
		{

			ComponentName thisWidget = new ComponentName(context.getPackageName(), KingnetWidgetPackage.class.getName());
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

			int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

			if (appWidgetIds != null && appWidgetIds.length > 0)
			{
				for (int appWidgetId : appWidgetIds)
				{
					KingnetWidgetUtil.updateAppPackageWidget(context,
															 appWidgetManager,
															 appWidgetId,
															 context.getResources().getIdentifier("kingnet_widget_package_barcode", "layout", context.getPackageName()));
					// These calls mark the data behind the barcode image and text views as
					// changed, so any remote adapter bound to those ids is asked to reload after
					// the layout has been applied.
					appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, context.getResources().getIdentifier("package_barcode_img", "id", context.getPackageName()));
					appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, context.getResources().getIdentifier("package_barcode_tv", "id", context.getPackageName()));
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
		// A resize triggers no redraw here; only the reload notice for the two barcode views is
		// sent.
		appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, context.getResources().getIdentifier("package_barcode_img", "id", context.getPackageName()));
		appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, context.getResources().getIdentifier("package_barcode_tv", "id", context.getPackageName()));
	}
}
