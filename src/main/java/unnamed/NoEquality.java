package unnamed;

// Both methods always throw NullPointerException.
public final class NoEquality {
  /**
   * Because equality is final and always throws, instances cannot be used as hash keys or compared
   * with equals.
   */
  @Override
  public final int hashCode() {
    throw null;
  }
  @Override
  public final boolean equals(Object arg0) {
    throw null;
  }
}
