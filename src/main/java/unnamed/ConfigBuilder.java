/*
 * Abstract builder contract: set an enabled flag and an integer mode, then call build to get a
 * CommonLogConfig.
 */
package unnamed;

/**
 * Builder for {@link CommonLogConfig}.
 */
public abstract class ConfigBuilder {

  public abstract ConfigBuilder setEnabled(boolean enabled);

  public abstract ConfigBuilder setMode(int mode);

  public abstract CommonLogConfig build();
}
