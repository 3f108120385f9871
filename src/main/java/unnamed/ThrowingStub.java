/*
 * Final class whose equals and hashCode each throw a NullPointerException through throw null.
 */
package unnamed;

public final class ThrowingStub {
  @Override
  public final boolean equals(Object paramObject) {
    throw null;
  }
  
  @Override
  public final int hashCode() {
    throw null;
  }
}
