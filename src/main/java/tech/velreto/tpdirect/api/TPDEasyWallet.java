/*
 * Drives a wallet-app payment flow. getPrime asks the API helper for a prime token, using the
 * configured app ID, the app key and the return URL. parseToEasyWalletResult later confirms a
 * payment from the URI the wallet comes back with. The class is the TPDTaskListener for both
 * requests, so onTaskSuccess and onTaskFailed switch on the TPDAPI value and call the callbacks
 * that the starting method stored in fields. Starting a second request of the same kind before the
 * first returns replaces those callbacks, and both results then go to the newer ones.
 */
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.callback.TPDEasyWalletGetPrimeSuccessCallback;
import tech.velreto.tpdirect.callback.TPDEasyWalletResultListener;
import tech.velreto.tpdirect.callback.TPDGetPrimeFailureCallback;
import tech.velreto.tpdirect.exception.TPDEasyWalletException;
import tech.velreto.tpdirect.model.TPDTaskListener;
import tech.velreto.tpdirect.model.Validation;
import tech.velreto.tpdirect.utils.SDKLog;
import tech.velreto.tpdirect.utils.TPDUtil;

public class TPDEasyWallet implements TPDTaskListener {

    private Context context;
    private String returnUrl;
    private TPDEasyWalletGetPrimeSuccessCallback primeSuccessCallback;
    private TPDGetPrimeFailureCallback primeFailureCallback;
    private TPDEasyWalletResultListener resultListener;

    /**
     * Rejects a null or invalid return URL before storing anything, and keeps only the application
     * context, so an Activity passed in is not retained.
     */
    public TPDEasyWallet(final Context context, String returnUrl) throws TPDEasyWalletException {
        if (returnUrl == null || !Validation.isUriValid(returnUrl)) {
            throw new TPDEasyWalletException("This return url is invalid. : " + returnUrl);
        } else {
            this.context = context.getApplicationContext();
            this.returnUrl = returnUrl;
        }
    }

    /**
     * Checks for the wallet's package by asking PackageManager for its info; NameNotFoundException
     * means it is not installed.
     */
    private static boolean isEasyWalletInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo("com.easycard.wallet", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * A tablet counts as available even when the wallet app is not installed.
     */
    public static boolean isAvailable(Context context) {
        if (TPDUtil.isTablet(context) || isEasyWalletInstalled(context)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A return URL starting with "http", in any letter case, is sent as the callback URL and needs
     * SDK level 23 or higher; any other return URL is sent as the deep link, and the unused one
     * stays empty. For example, an https return URL on level 22 fails with 88015 and no request is
     * made.
     */
    public void getPrime(TPDEasyWalletGetPrimeSuccessCallback successCallback, TPDGetPrimeFailureCallback failureCallback) {
        try {
            if (isAvailable(context)) {
                // Build.VERSION.SDK is a string, so it is parsed into a number before the
                // comparison.
                Integer currentSdk = Integer.valueOf(Build.VERSION.SDK);
                String callbackUrl = "";
                String deeplinkUrl = "";
                if (returnUrl.toLowerCase().startsWith("http")) {
                    // means this is callback url.
                    if (currentSdk < Integer.valueOf(23)) {
                        if (failureCallback != null) {
                            failureCallback.onFailure(88015, "Android version not support.");
                        }
                        return;
                    }
                    callbackUrl = returnUrl;
                } else {
                    // means this is deeplink url.
                    deeplinkUrl = returnUrl;
                }
                // Stored before the request so that onTaskSuccess and onTaskFailed can reach them.
                primeSuccessCallback = successCallback;
                primeFailureCallback = failureCallback;
                TPDAPIHelper.getEasyWalletPrime(context,
                        TPDSetup.getInstance(context).getAppID(),
                        TPDSetup.getInstance(context).getAppKey(),
                        callbackUrl, deeplinkUrl,
                        this);
            } else {
                if (failureCallback != null) {
                    failureCallback.onFailure(88016, "Easy Wallet is unavailable.");
                }
            }
        } catch (Exception e) {
            if (failureCallback != null) {
                failureCallback.onFailure(-4, "Unknown Error");
            }
        }
    }

    /**
     * Routes a failure to the prime failure callback or to the result listener, depending on which
     * request failed; any other API value is only logged.
     */
    @Override
    public void onTaskFailed(int errorCode, String errorMsg, TPDAPIHelper.TPDAPI tpdApi) {
        switch (tpdApi) {
            case GetEasyWalletPrime:
                if (primeFailureCallback != null) {
                    primeFailureCallback.onFailure(errorCode, errorMsg);
                }
                break;
            case ConfirmEasyWallet:
                if (resultListener != null) {
                    resultListener.onParseFail(errorCode, errorMsg);
                }
                break;
            default:
                SDKLog.e("TPDEasyWallet", "Wrong tpdApi:" + tpdApi);
                break;
        }
    }

    /**
     * A prime request passes on the "prime" string. A confirmation needs all four fields and
     * parses status as an int to build a TPDEasyWalletResult. A missing field or a non-numeric
     * status becomes -4.
     */
    @Override
    public void onTaskSuccess(JSONObject resultObj, TPDAPIHelper.TPDAPI tpdApi) {
        switch (tpdApi) {
            case GetEasyWalletPrime:
                try {
                    String prime = resultObj.getString("prime");
                    if (primeSuccessCallback != null) {
                        primeSuccessCallback.onSuccess(prime);
                    }
                } catch (JSONException e) {
                    if (primeFailureCallback != null) {
                        primeFailureCallback.onFailure(-4, "Unknown Error");
                    }
                }
                break;
            case ConfirmEasyWallet:
                try {
                    String status = resultObj.getString("status");
                    String recTradeId = resultObj.getString("rec_trade_id");
                    String bankTransactionId = resultObj.getString("bank_transaction_id");
                    String orderNumber = resultObj.getString("order_number");
                    if (resultListener != null) {
                        resultListener.onParseSuccess(TPDEasyWalletResult.getInstance(
                                Integer.parseInt(status), recTradeId, bankTransactionId, orderNumber));
                    }
                } catch (Exception e) {
                    if (resultListener != null) {
                        resultListener.onParseFail(-4, "Unknown Error");
                    }
                }
                break;
            default:
                SDKLog.e("TPDEasyWallet", "Wrong tpdApi:" + tpdApi);
                break;
        }

    }

    /**
     * Fails with 88017 unless the URI is non-empty, contains the stored return URL as a substring
     * and carries a url_id query parameter. Only after these checks does it ask the helper to
     * confirm, and the result then arrives through onTaskSuccess or onTaskFailed.
     */
    public void parseToEasyWalletResult(Context context, Uri uri, TPDEasyWalletResultListener listener) {

        if (listener == null) {
            Log.e("TPDEasyWallet", "TPDEasyWalletResultListener must be given.");
        }
        // Stored so that the confirmation callbacks reach this listener.
        resultListener = listener;
        if (uri == null || uri.toString().isEmpty()) {
            listener.onParseFail(88017, "Invalid data for parsing Easy Wallet Result.");
            return;
        }

        SDKLog.d("TPDEasyWallet", "Now parsing incoming intent:" + uri.toString());

        if (!uri.toString().contains(returnUrl)) {
            listener.onParseFail(88017, "Invalid data for parsing Easy Wallet Result.");
            return;
        }

        // getQueryParameter throws for non-hierarchical URIs of the form "scheme:data", so that
        // case is caught and also reported as 88017.
        try {
            if (uri.getQueryParameter("url_id") == null) {
                listener.onParseFail(88017, "Invalid data for parsing Easy Wallet Result.");
                return;
            }
        } catch (Exception e) {
            listener.onParseFail(88017, "Invalid data for parsing Easy Wallet Result.");
            return;
        }

        String urlId = uri.getQueryParameter("url_id");
        TPDAPIHelper.confirmEasyWallet(context, urlId, this);
    }

    /**
     * Opens the URL in whichever app handles ACTION_VIEW. NEW_TASK is required because the stored
     * context is the application context, not an Activity.
     */
    public void redirectWithUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
