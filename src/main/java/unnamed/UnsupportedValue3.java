package unnamed;

/**
 * Do not compare instances or put them in hash-based collections: both calls throw.
 */
public final class UnsupportedValue3 {
  // always throws a NullPointerException
  @Override
  public final boolean equals(Object o) {
    throw null;
  }

  // always throws a NullPointerException
  @Override
  public final int hashCode() {
    throw null;
  }
}
