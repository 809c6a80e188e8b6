package tech.velreto.cdmerchantrba.setup;

import android.content.Context;

import org.json.JSONException;

import tech.velreto.cdmerchantrba.logging.ConnectivityUtils;
import tech.velreto.cdmerchantrba.network.ApiCallback2;
import tech.velreto.cdmerchantrba.network.DeviceInfo;
import tech.velreto.cdmerchantrba.network.SignedRequestTask;

/**
 * Builds the endpoint URL and starts a signed fraud id request with the caller's retry count.
 */
public class FraudRequester {

    /**
     * End points of CDM Merchant RBA. Each one represent a particular End point of the Fraud ID
     * request.
     */
    public enum Endpoint {
        GetFraudId
    }

    protected static String buildUrl(ServerType serverType, Endpoint endpoint) {
        String base = "NA";
        // Sandbox with GetFraudId gives SANDBOX_URL + "/device". An unlisted value leaves "NA" in
        // place.
        switch (serverType) {
            case Sandbox:
                base = ServerUrls.SANDBOX_URL;
                break;
            case Production:
                base = ServerUrls.PRODUCTION_URL;
        }

        String path = "NA";
        switch (endpoint) {
            case GetFraudId:
                path = "/device";
                break;
        }

        return base + path;
    }

    /**
     * Starts the Fraud Id request
     *
     * @param context    is used to check the network connectivity
     * @param appId      is used for fetching Fraud Id
     * @param appKey     is used for fetching Fraud Id
     * @param c1         current Fraud Id
     * @param retryCount number of attempts for the request
     * @param callback   listener for Signed Request to send outcome
     */
    protected static void fetch(Context context,
                                String appId,
                                String appKey,
                                String c1,
                                int retryCount,
                                ApiCallback2 callback) {

        final Endpoint endpoint = Endpoint.GetFraudId;

        // The offline check only short-circuits when a callback exists. With a null callback the
        // request proceeds anyway.
        if (!ConnectivityUtils.isInternetAvailable(context) && callback != null) {
            callback.onFailure(-3, "Internet Unavailable", endpoint);
            return;
        }

        // The server type is read from preferences on every call, so a later configure affects the
        // next request.
        final String urlBase = buildUrl(FraudConfig.getServerType(), endpoint);
        String userAgent = DeviceInfo.describe(context);

        try {

            // Make a new signed request task execute it.
            SignedRequestTask task = new SignedRequestTask(context,
                    urlBase,
                    appId,
                    appKey,
                    c1,
                    userAgent,
                    callback,
                    endpoint,
                    retryCount);
            task.start();
        } catch (Exception e) {

            // Failures while building or starting the task are reported as 88004 for JSON problems
            // and -4 for anything else. Nothing is reported without a callback.
            if (callback != null) {
                int code;
                String message;
                if (e instanceof JSONException) {
                    code = 88004;
                    message = "Parameter Wrong Format";
                } else {
                    code = -4;
                    message = "Unknown Error";
                }
                callback.onFailure(code, message, endpoint);
            }
        }
    }

}
