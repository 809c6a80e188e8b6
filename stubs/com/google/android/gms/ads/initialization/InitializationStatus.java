// Stand-in for Google Mobile Ads (not served at a version with Ad Manager): the status handed to the listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {}
