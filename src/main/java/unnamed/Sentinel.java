package unnamed;

/**
 * Instances of this class must not be compared or hashed.
 */
public final class Sentinel {
  /**
   * throw null raises NullPointerException, so any comparison or hash lookup fails.
   */
  @Override public final boolean equals(Object other) {
    throw null;
  }

  @Override public final int hashCode() {
    throw null;
  }
}
