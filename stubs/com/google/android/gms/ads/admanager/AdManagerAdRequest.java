// Stand-in for Google Mobile Ads' Ad Manager (not served): an ad request with custom targeting and a publisher
// provided id.
package com.google.android.gms.ads.admanager;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdManagerAdRequest {
    /**
     * Unlike the SDK's request, which has getCustomTargeting and getPublisherProvidedId, this stub
     * offers no getters for the values it keeps.
     */
    private final Map<String, String> customTargeting;
    private final String publisherProvidedId;

    private AdManagerAdRequest(Builder b) {
        customTargeting = b.customTargeting;
        publisherProvidedId = b.publisherProvidedId;
    }

    public static final class Builder {
        private final Map<String, String> customTargeting = new LinkedHashMap<>();
        private String publisherProvidedId;

        public Builder addCustomTargeting(String key, String value) { customTargeting.put(key, value); return this; }
        public Builder addCustomTargeting(String key, List<String> values) { return addCustomTargeting(key, TextUtils.join(",", values)); }
        public Builder setPublisherProvidedId(String id) { publisherProvidedId = id; return this; }
        public AdManagerAdRequest build() { return new AdManagerAdRequest(this); }
    }
}
