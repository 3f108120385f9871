/*
 * Stateless singleton that builds a client around the context holder fetched from the container.
 */
package unnamed;

public final class ComponentRegistrar implements ValueProvider4 {
  public static final ComponentRegistrar INSTANCE = new ComponentRegistrar();

  @Override
  public final Object transform(Container container) {
    return new ComponentContextClient(container.get(ComponentContextHolder.class));
  }

  private ComponentRegistrar() {}
}
