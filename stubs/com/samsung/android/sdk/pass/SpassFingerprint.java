/*
 * Stand-in for the Samsung Pass SDK (see SsdkUnsupportedException). Spass.initialize fails on this
 * host, so nothing reaches a fingerprint session; were one started, it would report that the
 * sensor is not available, as the SDK does without one.
 */
package com.samsung.android.sdk.pass;

import android.content.Context;

public class SpassFingerprint {
    public static final int STATUS_AUTHENTIFICATION_SUCCESS = 0;
    public static final int STATUS_TIMEOUT_FAILED = 4;
    public static final int STATUS_SENSOR_FAILED = 7;
    public static final int STATUS_USER_CANCELLED = 8;
    public static final int STATUS_QUALITY_FAILED = 12;
    public static final int STATUS_AUTHENTIFICATION_FAILED = 16;
    public static final int STATUS_OPERATION_DENIED = 51;
    public static final int STATUS_AUTHENTIFICATION_PASSWORD_SUCCESS = 100;

    public interface IdentifyListener {
        void onFinished(int eventStatus);

        void onReady();

        void onStarted();

        void onCompleted();
    }

    public SpassFingerprint(Context context) {
    }

    public boolean hasRegisteredFinger() {
        return false;
    }

    public void startIdentify(IdentifyListener listener) {
        listener.onFinished(STATUS_SENSOR_FAILED);
        listener.onCompleted();
    }

    public void startIdentifyWithDialog(Context context, IdentifyListener listener, boolean enablePassword) {
        startIdentify(listener);
    }

    public int getIdentifiedFingerprintIndex() {
        throw new IllegalStateException("No fingerprint was identified.");
    }

    public String getGuideForPoorQuality() {
        return null;
    }

    public void setDialogTitle(String title, int color) {
    }

    public void setDialogBgTransparency(int transparency) {
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
    }

    public void changeStandbyString(String standby) {
    }
}
