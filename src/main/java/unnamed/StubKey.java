/*
 * equals and hashCode each throw NullPointerException on every call.
 */
package unnamed;

public final class StubKey {

  @Override
  public final boolean equals(Object otherObj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
