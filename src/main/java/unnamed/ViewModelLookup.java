/*
 * Looks up registered objects by class in one static registry built with the default
 * configuration.
 */
package unnamed;

public class ViewModelLookup {
   private static final ObjectRegistry REGISTRY = new ObjectRegistry(RegistryConfig.getDefault());

   public static <T extends RegisteredObject> T get(Class<T> clazz) {
      return REGISTRY.findInstance(clazz);
   }
}
