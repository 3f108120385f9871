/*
 * Dagger factory that asks ObjectModule for the FirebaseDatabase on every get, with no caching of
 * its own.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseProvider implements Factory<com.google.firebase.database.FirebaseDatabase> {
    private final ObjectModule module;

    public DatabaseProvider(ObjectModule module) {
        this.module = module;
    }

    public static DatabaseProvider create(ObjectModule module) {
        return new DatabaseProvider(module);
    }

    public static com.google.firebase.database.FirebaseDatabase provideDatabase(ObjectModule module) {
        // Throws if the module returns null instead of passing null on.
        return Preconditions.checkNotNull(module.getDatabase());
    }

    @Override
    public com.google.firebase.database.FirebaseDatabase get() {
        return provideDatabase(module);
    }
}
