/*
 * Hook that runs on each HTTPS connection before its body is written; as written it changes
 * nothing, so connections keep their default settings.
 */
package tech.velreto.cdmerchantrba.network;

import android.content.Context;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;

class ConnectionConfigurer
{
    protected static void configure(Context context, HttpsURLConnection connection) throws NoSuchAlgorithmException, KeyManagementException
    {
        // No additional connection configuration is applied
    }
}
