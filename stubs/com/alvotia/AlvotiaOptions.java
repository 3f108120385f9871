// Stand-in for the Alvotia SDK (not served by any registry): the options the app sets at init.
package com.alvotia;

public final class AlvotiaOptions {
    final String appId;
    final boolean logEnabled;

    private AlvotiaOptions(Builder b) {
        appId = b.appId;
        logEnabled = b.logEnabled;
    }

    public static final class Builder {
        private String appId;
        private boolean logEnabled;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder logEnabled(boolean enabled) {
            logEnabled = enabled;
            return this;
        }

        /** Kept for the caller; the stand-in collects nothing. */
        public Builder visitsEnabledByDefault(boolean enabled) {
            return this;
        }

        public Builder backgroundWakeupEnabled(boolean enabled) {
            return this;
        }

        public Builder installedAppsCollectionEnabled(boolean enabled) {
            return this;
        }

        public AlvotiaOptions build() {
            return new AlvotiaOptions(this);
        }
    }
}
