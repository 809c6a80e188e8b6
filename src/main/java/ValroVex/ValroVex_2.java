/*
 * Exposes Firebase Crashlytics to JavaScript as a Cordova plugin: execute dispatches on the action
 * name to set the user id, log messages, set custom keys, toggle or query collection, force a
 * crash, or record a JavaScript error. For recorded errors each JSON stack frame becomes a
 * StackTraceLine, remapped through SourceMapper when it comes from app.js or main.js, and the
 * frames become the stack of a JavascriptException passed to recordException. initialize starts
 * SourceMapper on a timer thread after an 8 second delay.
 */
package ValroVex;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ValroVex_2 extends CordovaPlugin {

    /**
     * One frame in the shape StackTraceElement needs; className is never set beyond its empty
     * default here.
     */
    private static class StackTraceLine {
        public String functionName;
        public String fileName;
        public int lineNumber;
        public String className = "";

        public StackTraceLine(String functionName, String fileName, int lineNumber)
        {
            this.functionName = functionName;
            this.fileName = fileName;
            this.lineNumber = lineNumber;
        }

        // Recovers the original location of a stack frame using the source map
        static public StackTraceLine fromJSONObject(JSONObject json)
        {
            String functionName = json.optString("functionName", "(no function name)");
            String fileName = json.optString("fileName", "(no file name)");
            // Numbers are read as strings and parsed, so a non-numeric value throws
            // NumberFormatException out of this method; missing ones default to 0.
            int lineNumber = Integer.parseInt(json.optString("lineNumber", "0"));
            int columnNumber = Integer.parseInt(json.optString("columnNumber", "0"));

            SourceMapper.SourceMapResult res = null;
            try {
                // Only frames whose file name contains app.js or main.js are remapped; a mapping
                // failure is logged and the frame falls back to its raw location.
                if (fileName.contains("app.js") || fileName.contains("main.js")) {
                    res = SourceMapper.map(lineNumber - 1, columnNumber - 1); // -1 for numbering difference
                }
            }
            catch(Exception e) {
                Log.d("[crashlytics]", e.toString());
            }

            if (res != null) {
                // A frame at 10:5 was looked up as 9:4; the mapped position is raised back by one
                // here.
                res.line++;
                res.col++; // +1 for numbering difference

                if (res.symbol.contains("(no function name)")) {
                    res.symbol = res.symbol.replace("(no function name)", "#" + functionName);
                }

                // The name carries mapped symbol, source and position plus the raw position after
                // <<, e.g. foo @src/a.ts_(12:3)_<<#10#5; the line field gets the mapped line.
                return new StackTraceLine(res.symbol + " @" + res.source + "_(" + res.line + ":" + res.col + ")" + "_<<#" + lineNumber + "#" + columnNumber, res.source, res.line);
            }
            else {
                if (fileName.contains("native code")) {
                    return new StackTraceLine("#" + functionName, fileName, 0);
                }
                else {
                    return new StackTraceLine("#" + functionName + " @#" + fileName + "_(#" + lineNumber + "#" + columnNumber + ")", "", 0);
                }
            }
        }
    }

    private static class JavascriptException extends Exception {

        public JavascriptException(String message, Throwable throwable) {
            super(message, throwable);
        }

        /**
         * Replaces the captured Java stack with one element per StackTraceLine, in array order, so
         * the report shows the JavaScript frames.
         */
        public JavascriptException(String message, StackTraceLine[] stackTraceLines) {
            super(message);

            StackTraceElement[] stackTraceElements = new StackTraceElement[stackTraceLines.length];
            for (int i = 0; i < stackTraceLines.length; i++) {
                StackTraceLine line = stackTraceLines[i];
                stackTraceElements[i] = new StackTraceElement(line.className, line.functionName, line.fileName, line.lineNumber);
            }
            this.setStackTrace(stackTraceElements);
        }
    }

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        // Failures of the delayed setup are only logged; the plugin keeps serving other actions.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override public void run() {
                // Delayed native source map initialization
                try {
                    SourceMapper.initialize(cordova);
                }
                catch(Exception e) {
                    Log.d("[crashlytics]", e.toString());
                }
            } }, 8000);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        if (action.equals("setUserId")) {
            String userId = args.getString(0);
            String TAG = "here";
            Log.d(TAG, args.getString(0));

            if (userId != null && userId.length() > 0) {
                FirebaseCrashlytics.getInstance().setUserId(userId);
                callbackContext.success("OK, userID = " + userId);
            } else {
                callbackContext.error("UserID should exist and be a String");
            }

        } else if (action.equals("crash")) {
            String message = args.getString(0);

            if (message != null && message.length() > 0) {
                // Thrown on the UI thread outside Cordova's call to execute, so it is uncaught and
                // ends the app; no callback is sent.
                cordova.getActivity().runOnUiThread(() -> {
                    throw new RuntimeException(message);
                });
            } else {
                // With an empty message the exception is thrown straight out of execute on the
                // calling thread.
                throw new RuntimeException();
            }

        } else if (action.equals("logMessage")) {
            String message = args.getString(0);

            if (message != null && message.length() > 0) {
                FirebaseCrashlytics.getInstance().log(message);
                callbackContext.success("OK, logmsg = " + message);
            } else {
                callbackContext.error("Message should exist and be a String");
            }

        } else if (action.equals("setCustomKeyValue")) {
            String errormsg = "wrong format input";
            try {
                String key = args.getString(0);
                Object value = args.get(1);

                // org.json yields whole numbers as Integer or Long and decimals as Double, so
                // numbers are widened to long or double to pick the setCustomKey overload; any
                // other value is stored through getString(1).
                if (value instanceof Integer || value instanceof Long) {
                    long longValue = ((Number) value).longValue();
                    FirebaseCrashlytics.getInstance().setCustomKey(key, longValue);
                } else if (value instanceof Float || value instanceof Double) {
                    double doubleValue = ((Number) value).doubleValue();
                    FirebaseCrashlytics.getInstance().setCustomKey(key, doubleValue);
                } else if (value instanceof Boolean) {
                    boolean booleanValue = (boolean) value;
                    FirebaseCrashlytics.getInstance().setCustomKey(key, booleanValue);
                } else {
                    String stringValue = args.getString(1);
                    FirebaseCrashlytics.getInstance().setCustomKey(key, stringValue);
                }

                // errormsg holds the failure text until every call has succeeded, then is reused
                // for the success reply.
                errormsg = "(crashlytics plugin) setCustomValue error ok";
                callbackContext.success(errormsg);
            } catch (JSONException ex) {
                callbackContext.error(errormsg);
            }
        } else if (action.equals("recordErrorThatNeedsSourceMapping")) {
            // Recording runs as a callback given to SourceMapper.asyncAfterInit; any exception
            // inside, JSON errors included, is only logged and no error callback is sent.
            SourceMapper.asyncAfterInit(() ->
            {
                try {
                    JavascriptException jsException = null;
                    // Two arguments give one synthetic frame with the error message in the class
                    // slot and the full message in the file slot; three add a raw stack array to
                    // remap; other counts record nothing and send no callback.
                    if (args.length() == 2) {
                        String errorType = args.getString(0);
                        String errorMessage = args.getString(1);

                        String message = errorType + ": " + errorMessage;
                        StackTraceElement[] stackTraceElements = new StackTraceElement[]{new StackTraceElement(errorMessage, "", message, 0)};
                        // The synthetic frame sits on a separate Throwable used as the cause,
                        // while the JavascriptException keeps its own Java stack.
                        Throwable throwable = new Throwable(message);
                        throwable.setStackTrace(stackTraceElements);
                        jsException = new JavascriptException(message, throwable);
                    } else if (args.length() == 3) {
                        String errorType = args.getString(0);
                        String errorMessage = args.getString(1);

                        String message = errorType + ": " + errorMessage;

                        JSONArray rawStackTrace = args.getJSONArray(2);
                        StackTraceLine[] stackTraceLines = getStackTraceLines(rawStackTrace);
                        jsException = new JavascriptException(message, stackTraceLines);
                    }

                    if (jsException != null) {
                        FirebaseCrashlytics.getInstance().recordException(jsException);
                        callbackContext.success("(crashlytics plugin) recordError OK");
                    }
                }
                catch(Exception e)
                {
                    Log.d("[crashlytics]", e.toString());
                }
            });
        } else if (action.equals("isCrashlyticsCollectionEnabled")) {
            // The answer is sent as the string "true" or "false".
            callbackContext.success(String.valueOf(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled()));
        } else if (action.equals("setCrashlyticsCollectionEnabled")) {
            String errormsg = "Argument of setCrashlyticsCollectionEnabled should be a boolean value.";
            try {
                boolean crashlyticsCollectionEnable = args.getBoolean(0);
                errormsg = "OK, crashlyticsCollectionEnable = " + crashlyticsCollectionEnable;
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(crashlyticsCollectionEnable);
                callbackContext.success(errormsg);
            } catch (JSONException ex) {
                callbackContext.error(errormsg);
            }

        } else if (action.equals("didCrashDuringPreviousExecution")) {
            callbackContext.success(String.valueOf(FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution()));
        } else {
            // Returning false tells Cordova this plugin does not handle the action.
            return false;
        }

        return true;
    }

    /**
     * Converts each raw frame, in order; an entry that is not an object makes getJSONObject throw
     * JSONException.
     */
    private StackTraceLine[] getStackTraceLines(JSONArray raw) throws JSONException {
        StackTraceLine[] result = new StackTraceLine[raw.length()];
        for (int i = 0; i < result.length; i++) {
            JSONObject obj = raw.getJSONObject(i);

            result[i] = StackTraceLine.fromJSONObject(obj);
        }
        return result;
    }

}
