/*
 * Abstract builder with fluent setters for an enabled flag and a count, finished by build.
 */
package unnamed;

public abstract class ConfigBuilder2 {
  public abstract ConfigBuilder2 setEnabled(boolean enabled);

  public abstract ConfigBuilder2 setCount(int count);

  public abstract Config3 build();
}
