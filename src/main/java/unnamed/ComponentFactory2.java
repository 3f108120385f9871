package unnamed;

public final class ComponentFactory2 {
    private static ConfigConstantsFactory sFactory;

    /**
     * Returns the {@link ConfigConstants} created by the shared factory for the given config.
     *
     * @param config Configuration passed to the factory.
     */
    public static synchronized ConfigConstants create(FactoryConfig config) {
        if (sFactory == null) {
            sFactory = new ConfigConstantsFactory(null);
        }
        return (ConfigConstants) sFactory.create(config);
    }

    /**
     * Builds a config from the given name and returns the matching {@link ConfigConstants}.
     *
     * @param name Name the config is built from.
     */
    public static synchronized ConfigConstants createFromName(String name) {
        // The call to create takes the same class lock again, which Java allows for the thread
        // already holding it.
        return create(FactoryConfig.create(name).build());
    }
}
