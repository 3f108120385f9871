/*
 * Finds view models by class in one static registry built from PlatformProviders on class load.
 */
package unnamed;

public class ViewModelProviderHolder {

    private static final ObjectRegistry provider =
            new ObjectRegistry(PlatformProviders.createProviders());

    public static <T extends RegistryItem> T getViewModel(Class<T> clazz){
        return provider.findInstance(clazz);
    }
}
