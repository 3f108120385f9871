package unnamed;

public abstract class StreamEncoderConfig {

  public abstract String getMimeType();

  public abstract int getBitRate();

  public abstract boolean isEnabled();

  /** Creates a {@link ConfigBuilder3} with the given MIME type and default values. */
  public static ConfigBuilder3 create(String mimeType) {
    // Starts enabled with a limit of 1. The bit rate is not set here.
    ConfigBuilderImpl builder = new ConfigBuilderImpl();
    builder.setMimeType(mimeType);
    builder.setEnabled(true);
    builder.setLimit(1);
    return builder;
  }
}
