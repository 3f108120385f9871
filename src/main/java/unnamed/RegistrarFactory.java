/*
 * Singleton that builds a registration pairing DefaultNetworkRequest with the ModelManager looked
 * up from the given container.
 */
package unnamed;

public final class RegistrarFactory implements ValueProvider4 {
  public static final RegistrarFactory INSTANCE = new RegistrarFactory();

  @Override
  public final Object transform(Container container) {
    return new ModelRegistry.Registration(DefaultNetworkRequest.class, container.lookup(ModelManager.class));
  }

  private RegistrarFactory(){}
}
