package unnamed;

/** Provides a size in bytes. */
public interface SizeInBytesProvider {

  /**
   * Gets the size in bytes.
   *
   * @return size in bytes
   */
  long getSizeInBytes();
}
