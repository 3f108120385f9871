package unnamed;

public class ViewModelLocator {

    private static final ObjectRegistry manager = new ObjectRegistry(CheckRegistry.createAllChecks());

    /**
     * Returns null when no registered instance has exactly class cls.
     */
    public static <T extends CameraQuirkProvider> T getViewModel(Class<T> cls) {
        return manager.findInstance(cls);
    }

}
