/*
 * Holds an Android camera2 InputConfiguration behind Object-typed parameters and results. wrap
 * chooses an implementation by SDK level, and equality, hashing and toString are passed through
 * the WrappedConfig to the underlying configuration. As a result, two wrappers around equal
 * configurations compare equal.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;

import java.util.Objects;

public final class InputConfigWrapper {
  private final WrappedConfig impl;

  private InputConfigWrapper(WrappedConfig impl) { this.impl = impl; }

  public Object getObject() { return impl.getObject(); }

  /**
   * Returns null for a null argument and on API levels below 23. From API 31 it uses
   * Api31WrappedConfig, otherwise BaseWrappedConfig. The argument is cast to InputConfiguration,
   * so an object of any other type throws ClassCastException.
   */
  public static InputConfigWrapper wrap(Object inputConfiguration) {
    if (inputConfiguration == null) {
      return null;
    }

    if (Build.VERSION.SDK_INT < 23) {
      return null;
    }

    if (Build.VERSION.SDK_INT >= 31) {
      return new InputConfigWrapper(new Api31WrappedConfig(inputConfiguration));
    }

    return new InputConfigWrapper(new BaseWrappedConfig(inputConfiguration));
  }

  /**
   * Compares only the inner implementations; because BaseWrappedConfig compares getObject results,
   * an API 31 wrapper and a base wrapper around equal configurations are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof InputConfigWrapper)) {
      return false;
    }
    InputConfigWrapper other = (InputConfigWrapper) o;
    return impl.equals(other.impl);
  }

  @Override
  public int hashCode() {
    return impl.hashCode();
  }

  @Override
  public String toString() {
    return impl.toString();
  }

  private interface WrappedConfig {
    /**
     * Return the wrapped {@link InputConfiguration} object.
     *
     * @return The corresponding {@link InputConfiguration} object.
     */
    Object getObject();
  }

  /**
   * inputConfiguration is never null here, because wrap returns before construction on null input;
   * hashCode and toString rely on that.
   */
  private static class BaseWrappedConfig implements WrappedConfig {
    // Corresponding InputConfiguration object
    private final InputConfiguration inputConfiguration;

    BaseWrappedConfig(Object inputConfigObj) {
      inputConfiguration = (InputConfiguration) inputConfigObj;
    }

    @Override
    public Object getObject() {
      return inputConfiguration;
    }

    /**
     * Accepts any WrappedConfig, not only the same class, and compares the wrapped objects with
     * Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (!(o instanceof WrappedConfig)) {
        return false;
      }
      Object otherInputCfgObject = ((WrappedConfig) o).getObject();
      return Objects.equals(inputConfiguration, otherInputCfgObject);
    }

    @Override
    public int hashCode() {
      return inputConfiguration.hashCode();
    }

    @Override
    public String toString() {
      return inputConfiguration.toString();
    }
  }

  /**
   * Adds no behavior over BaseWrappedConfig; it only gives API 31 and later their own type.
   */
  private static final class Api31WrappedConfig extends BaseWrappedConfig {
    Api31WrappedConfig(Object inputConfigObj) {
      super(inputConfigObj);
    }
  }
}
