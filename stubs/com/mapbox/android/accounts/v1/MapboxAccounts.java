// Stand-in for Mapbox Accounts 0.7.0 (not served by any registry): the two ids Mapbox 9.2.1's AccountsManager asks for.
package com.mapbox.android.accounts.v1;

import java.util.Locale;
import java.util.UUID;

public final class MapboxAccounts {
    private MapboxAccounts() {
    }

    /** A random id for this installation's end user. */
    public static String obtainEndUserId() {
        return UUID.randomUUID().toString().replace("-", "").toLowerCase(Locale.ROOT);
    }

    /** The maps SKU user token: version 1, SKU 00 (maps), the time in base 36, then the user id. */
    public static String obtainMapsSkuUserToken(String userId) {
        return "100" + Long.toString(System.currentTimeMillis(), 36) + userId;
    }
}
