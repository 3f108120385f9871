package unnamed;

import java.util.List;

import zipkin2.codec.Encoding;

public abstract class ZipkinEncoderBase extends zipkin2.b {
  // An empty anonymous subclass is created once when this class is initialized.
  static {
    new TypeCapture() { };
  }

  /**
   * Implementations report the encoding their encode output uses.
   */
  public abstract Encoding getEncoding();

  public abstract zipkin2.a<Void> encode(List<byte[]> list);
}
