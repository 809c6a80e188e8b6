/*
 * Receives a request's outcome, together with the Endpoint value the caller supplied when the
 * request started.
 */
package tech.velreto.cdmerchantrba.network;

import org.json.JSONObject;

import tech.velreto.cdmerchantrba.setup.FraudRequester.Endpoint;

public interface ApiCallback2
{
    void onSuccess(JSONObject response, Endpoint rcallback);
    void onFailure(int errorCode, String errorMessage, Endpoint rcallback);
}
