package chk.kingnet.belveren;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a BelveRen plug-in action or event hands back to JavaScript: the action (or event) name,
 * whether it succeeded and an optional message (an error, a login status, an account). toString()
 * is the JSON that generatePluginResponse parses.
 */
public class PluginResponseResult {
    private final String action;
    private final boolean isSuccess;
    private final String message;

    public PluginResponseResult(String action, boolean isSuccess) {
        this(action, isSuccess, null);
    }

    public PluginResponseResult(String action, boolean isSuccess, String message) {
        this.action = action;
        this.isSuccess = isSuccess;
        this.message = message;
    }

    public String getAction() {
        return action;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        try {
            JSONObject json = new JSONObject().put("action", action).put("isSuccess", isSuccess);
            if (message != null) json.put("message", message);
            return json.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
