// Stand-in for Google Mobile Ads (not served at a version with Ad Manager): the global ad request settings.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    public static final String MAX_AD_CONTENT_RATING_G = "G";
    public static final String MAX_AD_CONTENT_RATING_PG = "PG";
    public static final String MAX_AD_CONTENT_RATING_T = "T";
    public static final String MAX_AD_CONTENT_RATING_MA = "MA";
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE = 0;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;

    private final List<String> testDeviceIds;
    private final String maxAdContentRating;
    /**
     * Unlike the SDK's class, which offers getTagForChildDirectedTreatment, this stub has no
     * getter for the tag, so it can be read back only by way of toBuilder.
     */
    private final int tagForChildDirectedTreatment;

    private RequestConfiguration(Builder b) {
        testDeviceIds = b.testDeviceIds;
        maxAdContentRating = b.maxAdContentRating;
        tagForChildDirectedTreatment = b.tagForChildDirectedTreatment;
    }

    public List<String> getTestDeviceIds() { return testDeviceIds; }
    public String getMaxAdContentRating() { return maxAdContentRating; }

    public Builder toBuilder() {
        return new Builder().setTestDeviceIds(testDeviceIds).setMaxAdContentRating(maxAdContentRating)
                .setTagForChildDirectedTreatment(tagForChildDirectedTreatment);
    }

    public static final class Builder {
        private List<String> testDeviceIds = new ArrayList<>();
        private String maxAdContentRating = "";
        private int tagForChildDirectedTreatment = TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;

        public Builder setTestDeviceIds(List<String> ids) { testDeviceIds = new ArrayList<>(ids); return this; }
        public Builder setMaxAdContentRating(String rating) { maxAdContentRating = rating; return this; }
        public Builder setTagForChildDirectedTreatment(int tag) { tagForChildDirectedTreatment = tag; return this; }
        public RequestConfiguration build() { return new RequestConfiguration(this); }
    }
}
