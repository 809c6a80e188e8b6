/*
 * Supplies rows for the list widget from a JSON array stored in the WidgetData preferences. It
 * loads the array on construction and again on each onDataSetChanged. CommonUtils builds each row
 * view from the array, the position and the item layout name taken from the binding intent.
 */
package chk.kingnet.kingnetWidget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import org.json.JSONArray;
import org.json.JSONException;

public class MyRemoteViewsFactory  implements RemoteViewsService.RemoteViewsFactory,KingnetWidgetConstants {

    private Intent _intent;
    private CommonUtils _commonUtils;
    private JSONArray infArray;
    private SharedPreferences prefs;
    private String itemLayoutName;

    public MyRemoteViewsFactory(Context myWidgetContainer, Intent intent){

        _intent = intent;

        prefs = myWidgetContainer.getSharedPreferences("WidgetData", Context.MODE_PRIVATE);

        settingWidgetData();

        _commonUtils = new CommonUtils(myWidgetContainer);


    }


    @Override
    public void onCreate() {}

    @Override
    public void onDataSetChanged() {
        
        // The layout name is read only here, so it stays null until the first data refresh.
        itemLayoutName = _intent.getStringExtra("Widget_item_layout_name");
        settingWidgetData();

    }

    private void settingWidgetData() {
        try{
            String cardJson = prefs.getString("WidgetData", null);
            // A missing or malformed value gives an empty array, so getCount returns 0 and the
            // host shows the widget's empty view.
            infArray = (cardJson==null)?new JSONArray():new JSONArray(cardJson);
        }catch (JSONException e){
            infArray = new JSONArray();
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() {
        return infArray.length();

    }

    @Override
    public RemoteViews getViewAt(int position) {

        return _commonUtils.RemoteViewsGetViewAt(position,infArray,itemLayoutName);
    }

    @Override
    public RemoteViews getLoadingView() {

        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

}
