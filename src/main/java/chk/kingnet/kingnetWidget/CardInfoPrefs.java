/*
 * Keeps the card list as one JSON array string in a private SharedPreferences file, stored under a
 * key with the same name as the file. SetByArray saves trimmed copies of the given cards. get
 * reads the string back and turns a missing or unparsable value into an empty array, so
 * GetForArray never returns null and GetByCardName can loop over the result without checks.
 */
package chk.kingnet.kingnetWidget;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardInfoPrefs
{
	private SharedPreferences prefs;
	
	public CardInfoPrefs(Context context)
	{
		prefs = context.getSharedPreferences("WidgetData", Context.MODE_PRIVATE);
	}
	
	public JSONArray GetForArray()
	{
		return get();
	}
	
	public JSONObject GetByCardName(String cardName)
	{
		JSONObject resultJSONObject = null;
		JSONArray cardsJSONArray = get();
		JSONObject tmpJSONObject;
		String tmpCardName;
		try {
			for(int i=0; i<cardsJSONArray.length(); i++)
			{	
				// Each element is parsed again from its string form, so a match is a new object
				// rather than the array's own element.
				tmpJSONObject = new JSONObject(cardsJSONArray.get(i).toString());
				tmpCardName = tmpJSONObject.getString("CardName");
				if((cardName).equals(tmpCardName))
				{
					resultJSONObject = tmpJSONObject;
					break;
				}
			}
		} catch (JSONException e) {
			resultJSONObject = null;
		}
		
		return resultJSONObject;
	}

	private JSONArray get()
	{
		JSONArray result = null;
		try {
			String json = prefs.getString("WidgetData", null);
			if (json == null)
			{
				result = new JSONArray();
			}
			else
			{	
				result = new JSONArray(json);
			}
		} catch (JSONException e) {
			result = new JSONArray();
		}
		  
		return result;
	}

	public void SetByArray(JSONArray cards)
	{
		JSONArray new_cards = new JSONArray();
		JSONObject NewCardInfo;
		JSONObject CardInfo;
		
		if(cards.length() != 0)
		{
			try {
				for (int i = 0; i < cards.length(); ++i) {
					CardInfo = cards.getJSONObject(i);
					NewCardInfo = new JSONObject();
					NewCardInfo.put(KingnetWidgetConstants.IMAGEPATH, CardInfo.getString(KingnetWidgetConstants.IMAGEPATH));
					NewCardInfo.put(KingnetWidgetConstants.CARD_NAME, CardInfo.getString(KingnetWidgetConstants.CARD_NAME));
					NewCardInfo.put(KingnetWidgetConstants.CARD_ID, CardInfo.getString(KingnetWidgetConstants.CARD_ID));
					NewCardInfo.put(KingnetWidgetConstants.MEMBER_CODE, CardInfo.getString(KingnetWidgetConstants.MEMBER_CODE));
					new_cards.put(NewCardInfo);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		
		SharedPreferences.Editor prefsPrivateEditor = prefs.edit();
		prefsPrivateEditor.putString("WidgetData", new_cards.toString());
		prefsPrivateEditor.apply();
	}
}
