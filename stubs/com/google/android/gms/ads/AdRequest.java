/*
 * Stand-in for AdMob's ad request, which can't be had here: it keeps the test devices it is
 * given; no ad is fetched with it.
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdRequest {
    public final List<String> testDevices;

    private AdRequest(List<String> testDevices) {
        this.testDevices = Collections.unmodifiableList(testDevices);
    }

    public static final class Builder {
        private final List<String> testDevices = new ArrayList<>();

        /** Adds a test device. */
        public Builder addTestDevice(String device) {
            testDevices.add(device);
            return this;
        }

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest(new ArrayList<>(testDevices));
        }
    }
}
