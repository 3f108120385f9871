package unnamed;

/**
 * Builder for {@link FactoryConfig} instances.
 */
public abstract class ConfigBuilder3 {
  /**
   * Each setter returns a builder so calls can be chained before build().
   */
  public abstract ConfigBuilder3 setLimit(int limit);

  public abstract ConfigBuilder3 setEnabled(boolean enabled);

  public abstract FactoryConfig build();
}
