// Stand-in for Firebase Remote Config (not served by any registry): no server is reached, so every key holds only
// its static default ("", false, 0).
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {
    /** Source of a value that no fetch has set: callers fall back to their own default. */
    public static final int VALUE_SOURCE_STATIC = 0;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        return StaticValue.INSTANCE;
    }

    private static final class StaticValue implements FirebaseRemoteConfigValue {
        static final StaticValue INSTANCE = new StaticValue();

        public long asLong() { return 0L; }
        public double asDouble() { return 0.0; }
        public String asString() { return ""; }
        public boolean asBoolean() { return false; }
        public int getSource() { return VALUE_SOURCE_STATIC; }
    }
}
