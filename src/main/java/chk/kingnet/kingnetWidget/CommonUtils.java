/*
 * Builds the RemoteViews for one item of a widget collection from the stored card JSON. The caller
 * passes the card array and the item layout's resource name. The item shows the bitmap that
 * netCacheUtils returns for the card's image path, and shows the card name only for the
 * placeholder card. It also carries a fill-in intent holding the name, id and member code, which
 * the platform merges into the collection's pending intent template when the image is tapped.
 */
package chk.kingnet.kingnetWidget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils implements KingnetWidgetConstants
{
	private Context _context;
	private NetCacheUtils netCacheUtils;
	
	public CommonUtils(Context context)
	{
		_context = context;
		netCacheUtils = new NetCacheUtils(new LocalCacheUtils(),new MemoryCacheUtils());
	}
	
	public RemoteViews RemoteViewsGetViewAt(int position, JSONArray cardsJSONArray, String _widget_list_item_layout)
	{		

		RemoteViews rv = null;
		
		// An out-of-range position returns null. For example, position 3 with a three-card array
		// (valid positions 0 to 2) yields no view.
		if((position >= 0) && (position < cardsJSONArray.length()))
		{
			JSONObject tempJSONObject;
			String CardName="";
			String ImagePath="";
			String CardId="";
			String memberCode="";
			
			try {
				tempJSONObject = new JSONObject(cardsJSONArray.get(position).toString());
				CardName = tempJSONObject.getString(KingnetWidgetConstants.CARD_NAME);
				ImagePath = tempJSONObject.getString(KingnetWidgetConstants.IMAGEPATH);
				CardId = tempJSONObject.getString(KingnetWidgetConstants.CARD_ID);
				memberCode = tempJSONObject.getString(KingnetWidgetConstants.MEMBER_CODE);
			} catch (JSONException e) {
				CardName = "";
				ImagePath = "";
				CardId = "";
			}
	
			// The layout and all view ids are resolved by resource name at run time, so these
			// names must exist in the app's resources.
			rv = new RemoteViews(_context.getPackageName(),
							  	 _context.getResources().getIdentifier(_widget_list_item_layout, "layout", _context.getPackageName()));
			
			
			Bitmap bmp = netCacheUtils.getBitmap(ImagePath);			
			rv.setImageViewBitmap(_context.getResources().getIdentifier("widget_list_item_img", "id", _context.getPackageName()), bmp);
			
			// The placeholder card shows its name over the default image
			if(ImagePath.contains("default") && CardId.equals("999"))
			{
				rv.setViewVisibility(_context.getResources().getIdentifier("widget_list_item_text", "id", _context.getPackageName()), View.VISIBLE);
				rv.setViewVisibility(_context.getResources().getIdentifier("widget_list_item_text_img", "id", _context.getPackageName()), View.VISIBLE);
				rv.setTextViewText(_context.getResources().getIdentifier("widget_list_item_text", "id", _context.getPackageName()), CardName);
			}
			else
			{
				rv.setViewVisibility(_context.getResources().getIdentifier("widget_list_item_text", "id", _context.getPackageName()), View.GONE);
				rv.setViewVisibility(_context.getResources().getIdentifier("widget_list_item_text_img", "id", _context.getPackageName()), View.GONE);
				rv.setTextViewText(_context.getResources().getIdentifier("widget_list_item_text", "id", _context.getPackageName()), "");
			}

			// The fill-in intent supplies only an action and extras. It fires only for taps on the
			// image view, and only if the host collection has a pending intent template set.
			Intent fillInIntent = new Intent(_context, KingnetWidgetUtil.class);
			fillInIntent.setAction(KingnetWidgetConstants.CLICK_WIDGET_ITEM);
			fillInIntent.putExtra(KingnetWidgetConstants.CARD_NAME, CardName);
			fillInIntent.putExtra(KingnetWidgetConstants.CARD_ID, CardId);
			fillInIntent.putExtra(KingnetWidgetConstants.MEMBER_CODE, memberCode);
			rv.setOnClickFillInIntent(_context.getResources().getIdentifier("widget_list_item_img", "id", _context.getPackageName()), fillInIntent);
		}
		
		return rv;
	}
}
