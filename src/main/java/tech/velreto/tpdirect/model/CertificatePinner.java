/*
 * Checks that an HTTPS server presents a certificate chain whose public-key hashes match a stored
 * pin set, and also builds a small device-description JSON object. verifyPinnedCertificates reads
 * pins from private SharedPreferences, or fetches and saves them when none are cached. It then
 * connects, has getServerCertificateChain return the platform-validated chain, and hashes each
 * certificate's key. A match returns a success result. A mismatch against cached pins triggers one
 * refetch and recheck, and a final mismatch throws with the computed chain listed. The pins
 * persist under one preferences key, so each fetch replaces them for later connections.
 */
package tech.velreto.tpdirect.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.util.Base64;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.constant.TPDResponseStatus;
import tech.velreto.tpdirect.dto.TPDResultDto;

class CertificatePinner {
    /**
     * Returns true as soon as any stored pin appears in the pin list computed from the server; an
     * empty stored set or an empty list gives false.
     */
    private static Boolean containsAny(Set<String> pinned, List<String> pins) {
        for (String item : pinned)
            if (pins.contains(item)) return true;
        return false;
    }

    /**
     * Builds the default trust manager over the system trust store, where a null KeyStore selects
     * that store. X509TrustManagerExtensions then validates the presented certificates for the URL
     * host and returns the chain it trusts, and that chain is what gets hashed. The connection
     * must already be connected so getServerCertificates has a handshake to report.
     */
    private static List<X509Certificate> getServerCertificateChain(HttpsURLConnection connection) throws Exception {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init((KeyStore) null);
        X509TrustManager trustManager = null;
        for (TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                trustManager = ((X509TrustManager) tm);
                break;
            }
        }
        X509TrustManagerExtensions x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        Certificate[] serverCertificates = connection.getServerCertificates();
        X509Certificate[] x509Certificates = Arrays.copyOf(serverCertificates, serverCertificates.length, X509Certificate[].class);
        String host = connection.getURL().getHost();
        try {
            // The authentication type is passed as RSA, and a failed validation is rethrown as
            // SSLException so callers treat it as a TLS error.
            return x509TrustManagerExtensions.checkServerTrusted(x509Certificates, "RSA", host);
        } catch (CertificateException e) {
            throw new SSLException(e);
        }
    }

    /**
     * Device type and SDK version are constants, OS version and model come from android.os.Build,
     * and location is the literal UNKNOWN.
     */
    protected static JSONObject getDeviceInfo() throws JSONException {
        JSONObject deviceInfo = new JSONObject();
        deviceInfo.put("devicetype", 2);
        deviceInfo.put("sdkversion", 26);
        deviceInfo.put("osversion", "Android " + Build.VERSION.RELEASE);
        deviceInfo.put("devicemodel", Build.MODEL);
        deviceInfo.put("geoloc", "UNKNOWN");
        return deviceInfo;
    }

    protected static void configureSsl(Context context, HttpsURLConnection conn) throws NoSuchAlgorithmException, KeyManagementException { }

    protected static TPDResultDto verifyPinnedCertificates(Context context, HttpsURLConnection conn) throws Exception {
        SharedPreferences pref = context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        Set<String> certificates = pref.getStringSet("TPD_TAPPAY_CERTIFICATES", null);
        // Cached pins may be stale, so they are refreshed once on a mismatch
        Boolean needToReset = certificates != null;
        // With nothing cached, pins are fetched and saved first; a failed fetch returns its status
        // and message without ever connecting.
        if (certificates == null) {
            GetTapPayCertificateTask.GetTapPayCertificateResult certificatesResult = GetTapPayCertificateTask.getTapPayCertificate(context);
            if (!certificatesResult.isSuccess()) return new TPDResultDto(certificatesResult.getStatus(), certificatesResult.getMsg());
            certificates = certificatesResult.getPkcs8Certificates();
            // apply() writes asynchronously, so this call keeps using the in-memory set rather
            // than rereading preferences.
            pref.edit().putStringSet("TPD_TAPPAY_CERTIFICATES", certificates).apply();
        }
        // Gets one line per chain certificate for the failure message; for example, two
        // certificates give two lines, each four spaces, then sha256/, the Base64 hash and a
        // newline.
        String pinChain = "";
        try {
            // Connecting first is needed because the chain is read from the completed handshake.
            conn.connect();
            List<String> pins = new ArrayList<>();
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // A pin is the Base64 SHA-256 hash of each trusted chain certificate's public key
            for (X509Certificate x509Certificate : getServerCertificateChain(conn)) {
                byte[] publicKey = x509Certificate.getPublicKey().getEncoded();
                md.update(publicKey, 0, publicKey.length);
                // digest() also resets md, so each hash covers only its own certificate's key;
                // NO_WRAP keeps the Base64 text on one line so it compares as a whole string with
                // the stored pins.
                String pin = Base64.encodeToString(md.digest(), Base64.NO_WRAP);
                pinChain += "    sha256/" + pin + "\n";
                pins.add(pin);
            }
            if (containsAny(certificates, pins)) return TPDResultDto.valueOf(TPDResponseStatus.SUCCESS);
            // Only cached pins get a second chance; freshly fetched pins that fail to match fall
            // through to the failure below without another fetch.
            if (needToReset) {
                GetTapPayCertificateTask.GetTapPayCertificateResult certificatesResult = GetTapPayCertificateTask.getTapPayCertificate(context);
                if (!certificatesResult.isSuccess()) return new TPDResultDto(certificatesResult.getStatus(), certificatesResult.getMsg());
                certificates = certificatesResult.getPkcs8Certificates();
                pref.edit().putStringSet("TPD_TAPPAY_CERTIFICATES", certificates).apply();
            }
            if (containsAny(certificates, pins)) return TPDResultDto.valueOf(TPDResponseStatus.SUCCESS);
        } catch (Exception e) {
            // Any exception from connecting, hashing or chain validation is rethrown as
            // SSLException wrapping the cause.
            throw new SSLException(e);
        }
        // Reached only when neither check matched; this is thrown outside the try, so it is not
        // wrapped again.
        throw new SSLPeerUnverifiedException("Certificate pinning failure\n  Peer certificate chain:\n" + pinChain);
    }
}
