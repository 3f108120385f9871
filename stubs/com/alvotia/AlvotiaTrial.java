// Stand-in for the Alvotia SDK (not served by any registry): sign-up and login events, written to the log only.
package com.alvotia;

import android.location.Address;

public final class AlvotiaTrial {
    private AlvotiaTrial() {
    }

    public static void trackSignupSent(String accountId, Address address) {
        Alvotia.log("signup sent " + accountId + " " + address.getCountryCode());
    }

    public static void trackLoginSucceeded(String accountId) {
        Alvotia.log("login succeeded " + accountId);
    }
}
