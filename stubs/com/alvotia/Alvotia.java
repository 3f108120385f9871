// Stand-in for the Alvotia SDK (not served by any registry): a local installation id and account id, nothing sent.
package com.alvotia;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.UUID;
import java.util.function.Consumer;

public final class Alvotia {
    private static SharedPreferences preferences;
    private static AlvotiaOptions options;

    private Alvotia() {
    }

    public static synchronized void init(Context context, AlvotiaOptions alvotiaOptions) {
        preferences = context.getApplicationContext().getSharedPreferences("alvotia", Context.MODE_PRIVATE);
        options = alvotiaOptions;
        log("init " + alvotiaOptions.appId);
    }

    /** The id is made once per installation; before init the callback gets a failure. Runs on the main thread. */
    public static void fetchInstallationId(Consumer<Result<String>> callback) {
        Result<String> result;
        synchronized (Alvotia.class) {
            if (preferences == null) {
                result = new Result<>(null, new IllegalStateException("Alvotia.init was not called"));
            } else {
                String id = preferences.getString("installation_id", null);
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    preferences.edit().putString("installation_id", id).apply();
                }
                result = new Result<>(id, null);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(result));
    }

    public static synchronized void setAccountId(String accountId) {
        if (preferences != null) {
            preferences.edit().putString("account_id", accountId).apply();
        }
        log("account " + accountId);
    }

    public static synchronized void clearAccountId() {
        if (preferences != null) {
            preferences.edit().remove("account_id").apply();
        }
        log("account cleared");
    }

    static void log(String message) {
        if (options != null && options.logEnabled) {
            Log.d("Alvotia", message);
        }
    }
}
