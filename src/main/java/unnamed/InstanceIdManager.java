/*
 * Supplies a random UUID as an instance id, persisted in a private SharedPreferences file so later
 * calls and runs return the same value; COMPONENT declares ComponentContextHolder and Context as
 * required and InstanceIdManagerFactory as factory.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class InstanceIdManager {
    public static final Dependency<?> COMPONENT = Dependency.builder(InstanceIdManager.class).add(DependencySpec.required(ComponentContextHolder.class)).add(DependencySpec.required(Context.class)).factory(InstanceIdManagerFactory.INSTANCE).build();
    private final Context context;

    private SharedPreferences getPreferences() {
        return this.context.getSharedPreferences("com.google.mlkit.internal", 0);
    }

    /**
     * synchronized so two calls on this instance cannot both miss and store different ids; apply()
     * updates the in-memory preferences at once and writes to disk later.
     */
    public synchronized String getOrCreateInstanceId() {
        String string = getPreferences().getString("ml_sdk_instance_id", null);
        if (string != null) {
            return string;
        }
        String uuid = UUID.randomUUID().toString();
        getPreferences().edit().putString("ml_sdk_instance_id", uuid).apply();
        return uuid;
    }

    public InstanceIdManager(Context context2) {
        this.context = context2;
    }
}
