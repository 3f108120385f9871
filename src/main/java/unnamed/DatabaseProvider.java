package unnamed;

public final class DatabaseProvider implements Factory<com.google.firebase.database.d> {
    private final ObjectModule module;

    public DatabaseProvider(ObjectModule module) {
        this.module = module;
    }

    public static DatabaseProvider create(ObjectModule module) {
        return new DatabaseProvider(module);
    }

    public static com.google.firebase.database.d provideDatabase(ObjectModule module) {
        // Each call asks the module again; nothing is cached here.
        return Preconditions6.checkNotNull(module.getDatabase());
    }

    @Override
    public com.google.firebase.database.d get() {
        return provideDatabase(module);
    }
}
