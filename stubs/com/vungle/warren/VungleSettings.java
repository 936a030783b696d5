// Stand-in for Vungle VungleSettings (not served): SDK settings given to Vungle.init; no ad is served, so none of them is read.
package com.vungle.warren;

public class VungleSettings {
    private VungleSettings() {
    }

    public static class Builder {
        public Builder setMinimumSpaceForInit(long bytes) {
            return this;
        }

        public Builder setMinimumSpaceForAd(long bytes) {
            return this;
        }

        public Builder setAndroidIdOptOut(boolean optOut) {
            return this;
        }

        public VungleSettings build() {
            return new VungleSettings();
        }
    }
}
