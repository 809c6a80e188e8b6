package tech.velreto.cdmerchantrba.setup;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONObject;

import tech.velreto.cdmerchantrba.logging.ConnectivityUtils;
import tech.velreto.cdmerchantrba.logging.DebugLog;
import tech.velreto.cdmerchantrba.network.ApiCallback2;

/**
 * Fraud ID configuration class, stores the app configuration and the fraud id
 * in shared preferences.
 */
public final class FraudConfig implements ApiCallback2 {

    /**
     * One instance is shared process-wide. The static context is replaced on every getInstance
     * call, so preference reads use the latest context.
     */
    private static FraudConfig instance = null;
    private static Context context;

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private FraudConfig(Context context, String appId, String appKey, ServerType server) {
        // Without a context, preferences and editor stay unset and nothing is saved.
        if (context == null) {
            return;
        }

        FraudConfig.context = context;
        preferences = context.getSharedPreferences("tech.velreto.CDMerchantRBA", Context.MODE_PRIVATE);
        editor = preferences.edit();
        saveConfig(appId, appKey, server);
    }

    /**
     * Returns the current server type Sandbox or Production
     * @return server type Sandbox/Production
     */
    public static ServerType getServerType() {

        SharedPreferences preferences = context.getSharedPreferences("tech.velreto.CDMerchantRBA", Context.MODE_PRIVATE);
        // A missing key reads as false, so an unconfigured app uses Sandbox.
        return preferences.getBoolean("DDCA_SERVER_TYPE", false)
                ? ServerType.Production : ServerType.Sandbox;
    }

    /**
     * Returns the singleton instance of {@link FraudConfig}
     * @param context Application Context
     * @return Singleton Instance of {@link FraudConfig}
     */
    public static FraudConfig getInstance(Context context) {
        // This is set before the null check because getServerType, called during construction,
        // reads the static context.
        FraudConfig.context = context;
        if (instance == null) {
            synchronized (FraudConfig.class) {
                if (instance == null) {
                    SharedPreferences shared = context.getSharedPreferences("tech.velreto.CDMerchantRBA", Context.MODE_PRIVATE);
                    // The defaults "0" and "NA" apply until configure stores real values.
                    instance = new FraudConfig(context,
                            shared.getString("DDCA_APP_ID", "0"),
                            shared.getString("DDCA_APP_KEY", "NA"),
                            getServerType());
                    String fraudId = instance.getFraudId();
                    // A request with 6 attempts starts only when neither stored key holds an id.
                    if (isBlank(fraudId)) {
                        instance.requestFraudId(instance.getAppId(), instance.getAppKey(), 6);
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Configuring the App Id , App Key and server type.
     * @param context Context of the Application
     * @param appId Used for communicating with the server
     * @param appKey Used for communicating with the server
     * @param serverType Sandbox or Production server type.
     */
    public static void configure(Context context, String appId, String appKey, ServerType serverType) {

        if (instance == null) {
            instance = new FraudConfig(context, appId, appKey, serverType);
        } else {
            // An existing instance keeps its preferences and only gets the new values written.
            instance.saveConfig(appId, appKey, serverType);
        }
        String fraudId = instance.getFraudId();
        // A random id is stored first, so an id exists while the request runs. A successful
        // response overwrites it.
        if (isBlank(fraudId)) {
            instance.saveFraudId(instance.generateRequestId());
            instance.requestFraudId(appId, appKey, 6);
        }
    }

    private void saveConfig(String appId, String appKey, ServerType serverType) {
        // apply() writes to disk asynchronously, but later reads in the same process see the new
        // values at once.
        editor.putString("DDCA_APP_KEY", appKey)
                .putString("DDCA_APP_ID", appId)
                .putBoolean("DDCA_SERVER_TYPE", isProduction(serverType))
                .apply();
    }

    private boolean isProduction(ServerType serverType) {
        return serverType == ServerType.Production;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    // ApiCallback methods
    @Override
    public void onFailure(int status, String message, FraudRequester.Endpoint endpoint) {
        DebugLog.error("CDMSetup","GetFraudId failed ,status : "+status+", msg : "+message);
        // A failed request keeps any stored id. A random id is stored only when none exists.
        if (isBlank(getFraudId())) {
            saveFraudId(generateRequestId());
        }
    }

    /**
     * Save Fraud Id in shared Preference Data base
     * @param id fraud id to store
     */
    protected void saveFraudId(String id) {

        // This reopens through the static context, so the write still works when the constructor
        // received no context.
        preferences = context.getSharedPreferences("tech.velreto.CDMerchantRBA", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putString("DDCA_C1", id).apply();
    }

    /**
     * Requests a fraudId from the server; the outcome is reported to this instance.
     * @param appId used for communicating with the server
     * @param appKey used for communicating with the server
     * @param retryCount number of attempts for the request
     */
    public void requestFraudId(String appId, String appKey, int retryCount) {

        // The current id is sent with the request. The outcome arrives at onSuccess or onFailure
        // on this instance.
        FraudRequester.fetch(
                context,
                appId,
                appKey,
                getFraudId(),
                retryCount,
                this);
    }

    // ApiCallBack methods
    @Override
    public void onSuccess(JSONObject response, FraudRequester.Endpoint endpoint) {
        try {
            // A response without "c1" throws, which is only logged. The stored id is then left
            // unchanged.
            saveFraudId(response.getString("c1"));
        } catch (Exception e) {
            DebugLog.error("CDMSetup","exception occurred while "+endpoint+" , e :"+ Log.getStackTraceString(e));
        }
    }

    public String getAppId() {
        return context.getSharedPreferences("tech.velreto.CDMerchantRBA", Context.MODE_PRIVATE)
                .getString("DDCA_APP_ID", "0");
    }

    public String getAppKey() {
        return context.getSharedPreferences("tech.velreto.CDMerchantRBA", Context.MODE_PRIVATE)
                .getString("DDCA_APP_KEY", "NA");
    }

    public String getFraudId() {
        SharedPreferences pref = context.getSharedPreferences(
                "tech.velreto.CDMerchantRBA", Context.MODE_PRIVATE);
        // "DDCA_C1" wins. "TPD_C1" is read only when it is blank, and the result is empty when
        // both are.
        String fraudId = pref.getString("DDCA_C1", "");
        if (isBlank(fraudId)) {
            return pref.getString("TPD_C1", "");
        }
        return fraudId;
    }

    /**
     * Generates a random fraud id.
     * @return a randomly generated fraud Id.
     */
    protected String generateRequestId() {
        // The id is "V014" followed by randomString(60).
        return "V014" + ConnectivityUtils.randomString(60);
    }

}
