/*
 * Stand-in for the Samsung Pass SDK (com.samsung.android.sdk.pass), a device SDK that is not served.
 * It answers as the SDK does on a device that is not a Samsung one: Spass.initialize throws this
 * exception with VENDOR_NOT_SUPPORTED, so the fingerprint helper falls back to the platform's
 * biometrics.
 */
package com.samsung.android.sdk;

public class SsdkUnsupportedException extends Exception {
    public static final int VENDOR_NOT_SUPPORTED = 0;
    public static final int DEVICE_NOT_SUPPORTED = 1;
    public static final int LIBRARY_NOT_INSTALLED = 2;
    public static final int LIBRARY_UPDATE_IS_REQUIRED = 3;
    public static final int LIBRARY_UPDATE_IS_RECOMMENDED = 4;

    private final int type;

    public SsdkUnsupportedException(String message, int type) {
        super(message);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
