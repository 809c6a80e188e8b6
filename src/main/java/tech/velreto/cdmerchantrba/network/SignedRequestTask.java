/*
 * Sends one JSON body of device and build details as a signed HTTPS POST on a background thread
 * and reports the outcome to an ApiCallback2. The constructor builds the body, and start() runs
 * the task. doInBackground calls sendWithRetry, which opens a fresh connection for each attempt,
 * signs the body and waits a doubling delay after each failure until a 200 response arrives. The
 * parsed response, tagged with a respcode field, reaches handleResponse on the main thread, which
 * maps it to onSuccess or onFailure. Only a weak reference to the Context is held.
 */
package tech.velreto.cdmerchantrba.network;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import tech.velreto.cdmerchantrba.logging.DeviceInfo;
import tech.velreto.cdmerchantrba.setup.FraudConfig;
import tech.velreto.cdmerchantrba.setup.FraudRequester.Endpoint;
import tech.velreto.cdmerchantrba.setup.ServerType;

public class SignedRequestTask extends AsyncTask<JSONObject, Void, JSONObject>
{
    /**
     * Overwritten by the constructor's retries argument; a value of zero or less makes no attempt,
     * so the result keeps respcode Integer.MAX_VALUE and ends as onFailure -3.
     */
    private int maxRetries = 3;
    /**
     * Starting delay after a failed attempt; it doubles after every failure, including the last,
     * so three failing attempts wait 100, 200 and 400 ms.
     */
    private int retryDelayMs = 100;
    private int connectTimeoutMs = 4000;
    private int readTimeoutMs = 30000;

    private WeakReference<Context> contextRef;
    private String url, origin;
    private ApiCallback2 callback;
    private Endpoint resultCallback;
    private JSONObject requestBody;

    /**
     * Builds the whole request body here, so the device lookups run on the calling thread, and a
     * failing JSON put throws out of the constructor.
     */
    public SignedRequestTask(Context context, String url, String security, String origin, String c1, String id, ApiCallback2 Callback, Endpoint resultCallback, int retries) throws Exception
    {
        // Put parameters into object attributes
        this.contextRef = new WeakReference<>(context);
        this.url = url;
        this.callback = Callback;
        this.resultCallback = resultCallback;
        this.origin = origin;
        this.maxRetries = retries;


        // Build request body
        requestBody = new JSONObject();
        requestBody.put("c1", c1);
        requestBody.put("language", DeviceInfo.getLanguage());
        // isRooted returns a Boolean, which is unboxed and sent as 1 or 0.
        requestBody.put("isRoot", DeviceInfo.isRooted().booleanValue() ? 1 : 0);
        requestBody.put("osVersion", "Android " + Build.VERSION.RELEASE);
        requestBody.put("sdkVersion", "A1.0.0");
        requestBody.put("model", Build.MODEL);
        requestBody.put("identifier", id);
        requestBody.put("imei", DeviceInfo.getImei(context));
        JSONObject extra = new JSONObject();
        extra.put("android_id", DeviceInfo.getAndroidId(context));
        extra.put("product", Build.PRODUCT);
        extra.put("device",Build.DEVICE);
        extra.put("brand", Build.BRAND);
        extra.put("serial", DeviceInfo.getSerial(context));
        extra.put("manufacturer", Build.MANUFACTURER);
        extra.put("user_platform", "android");
        // Any server type other than Sandbox is reported as production.
        extra.put("server_type", FraudConfig.getServerType().equals(ServerType.Sandbox) ? "sandbox" : "production");

        requestBody.put("extra", extra);

        Log.d("requestJO", String.valueOf(requestBody));
    }

    /**
     * Computes HMAC-SHA256 over the content, keyed by a fixed prefix joined to appId, and
     * Base64-encodes the MAC. Key and content use the platform default charset through getBytes().
     */
    private String computeSecurityCode(String appId, String content){
        String key = "YOUR_SECURITY_KEY_PREFIX" + appId;
        SecretKeySpec sks = new SecretKeySpec(key.getBytes(), "HmacSHA256");
        // Base64.NO_WRAP keeps the 32-byte MAC as 44 characters with no trailing newline.
        byte [] secret = Base64.encode(hmacSha256(content.getBytes(), sks), Base64.NO_WRAP);

        return new String(secret);
    }

    /**
     * Reads the body as UTF-8 line by line and joins the lines with no separator, so the
     * response's newlines are dropped.
     */
    private String readResponseBody(HttpsURLConnection connection) throws Exception
    {
        BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
        StringBuilder stringBuilder = new StringBuilder("");
        String responseLine;

        while ((responseLine = in.readLine()) != null)
            stringBuilder.append(responseLine);

        in.close();
        return stringBuilder.toString();
    }

    /**
     * Opens a new connection, sets the headers, including a signature of the body, and writes the
     * body. The request is actually exchanged when the caller reads the response code. Every
     * header must be set before getOutputStream, because request properties can no longer change
     * once the connection is connected.
     */
    private HttpsURLConnection openConnection2(String url, JSONObject body, Context context) throws Exception
    {

        HttpsURLConnection c = (HttpsURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(connectTimeoutMs);
        c.setReadTimeout(readTimeoutMs);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("app-id", String.valueOf(FraudConfig.getInstance(context).getAppId()));
        c.setRequestProperty("app-key", FraudConfig.getInstance(context).getAppKey());
        c.setRequestProperty("x-api-key", FraudConfig.getInstance(context).getAppKey());
        c.setRequestProperty("h2", context.getPackageName());
        c.setRequestProperty("sdk-version", "A1.0.0");
        c.setRequestProperty("Content-Language", Locale.getDefault().getLanguage());
        c.setRequestProperty("origin", origin);
        // The signature covers body.toString(), and the same call writes the body below, so the
        // signed text and the sent text are identical.
        c.setRequestProperty("security-code", computeSecurityCode(context.getPackageName(), body.toString()));
        c.setRequestMethod("POST");
        c.setDoInput(true);

        // Runs after the headers are set and before the output stream opens, the last point at
        // which connection settings can still change.
        ConnectionConfigurer.configure(context, c);

        OutputStreamWriter sw = new OutputStreamWriter(c.getOutputStream());
        sw.write(body.toString());
        sw.flush();
        sw.close();
        return c;
    }
    /**
     * Returns null for a null content or key, and when the Mac lookup, init or final step throws.
     */
    private byte[] hmacSha256(byte[] content, SecretKeySpec key)
    {
        if(content == null){
            return null;
        }
        if(key == null){
            return null;
        }
        try {
            Mac mac = Mac.getInstance(key.getAlgorithm());
            mac.init(key);
            byte[] bytes = mac.doFinal(content);
            return bytes;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Sends only jsons[0]. A non-200 code, an I/O error or an unparseable body each count as a
     * failed attempt and trigger a sleep. On success the server's JSON is returned with respcode
     * set to 200. If every attempt fails, the returned object holds only respcode
     * Integer.MAX_VALUE.
     */
    protected JSONObject sendWithRetry(JSONObject... jsons)
    {
        Context context = contextRef.get();

        if (context != null)
        {
            JSONObject resultObject = new JSONObject();

            try {
                // Starting code that handleResponse treats as non-200, so exhausted retries become
                // onFailure -3.
                resultObject.put("respcode", Integer.MAX_VALUE);

                int backoff = retryDelayMs;

                for (int i = 0; i < maxRetries; i++) {
                    HttpsURLConnection connection = null;

                    try {
                        connection = openConnection2(url, jsons[0], context);
                        int responseCode = connection.getResponseCode();
                        // Throwing sends non-200 responses down the same sleep-and-retry path as
                        // network errors.
                        if (responseCode != HttpURLConnection.HTTP_OK) throw new Exception();
                        String responseBody = readResponseBody(connection);

                        resultObject = new JSONObject(responseBody);
                        // Adds the HTTP code to the server's JSON, replacing any respcode field
                        // the server sent.
                        resultObject.put("respcode", responseCode);
                        break;
                    } catch (Exception Ignore) {
                        // Wait before making another attempt
                        Thread.sleep(backoff);
                        backoff *= 2;
                    } finally {
                        try {
                            // Each attempt's connection is released here, whether the attempt
                            // succeeded or failed.
                            if (connection != null) connection.disconnect();
                        } catch (Exception ignore) {
                        }
                    }
                }

                return resultObject;
            } catch (Exception e) {
                // An interrupted sleep ends the loop early and returns the object as it stands.
                return resultObject;
            }
        }

        // Null when the Context has been collected; handleResponse then reports -4.
        return null;
    }

    @Override
    protected JSONObject doInBackground(JSONObject... jsons)
    {
        return sendWithRetry(jsons);
    }

    @Override
    protected void onPostExecute(JSONObject response)
    {
        handleResponse(response);
    }

    /**
     * AsyncTask allows execute only once per instance, so each request needs a new
     * SignedRequestTask.
     */
    public void start()
    {
            execute(requestBody);
    }
    /**
     * A 200 response with status 1 calls onSuccess. Any other status is passed on as the error
     * code with the server's message. A respcode other than 200 becomes -3, and a missing field or
     * a null response becomes -4.
     */
    protected void handleResponse(JSONObject response)
    {
        super.onPostExecute(response);

        try {
            int respcode = response.getInt("respcode");

            if (callback != null) {
                int status;
                String message;
                if (respcode == HttpURLConnection.HTTP_OK) {
                    // A missing status or message field throws here and falls through to the -4
                    // branch.
                    status = response.getInt("status");
                    message = response.getString("message");

                    if (status == 1)
                        callback.onSuccess(response,resultCallback);
                    else
                        callback.onFailure(status, message, resultCallback);
                } else {
                    callback.onFailure(-3, "Internet Unavailable", resultCallback);
                }
            }
        }
        catch (Exception e){
            if (callback != null)
                callback.onFailure(-4, "Unknown Error", resultCallback);
        }
    }
}
