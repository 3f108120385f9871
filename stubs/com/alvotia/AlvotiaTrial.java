// Stand-in for the Alvotia SDK (not served by any registry): sign-up, login and custom events, written to the log only.
package com.alvotia;

import android.location.Address;
import java.util.Map;

public final class AlvotiaTrial {
    private AlvotiaTrial() {
    }

    public static void trackSignupSent(String accountId, Address address) {
        Alvotia.log("signup sent " + accountId + " " + address.getCountryCode());
    }

    public static void trackLoginSucceeded(String accountId) {
        Alvotia.log("login succeeded " + accountId);
    }

    public static void trackEvent(String accountId, String name, Map<String, String> properties) {
        Alvotia.log("event " + name + " " + accountId + " " + properties);
    }
}
