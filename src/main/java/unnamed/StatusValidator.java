/*
 * Shared predicate that accepts only the integer values 0, 1 and 2.
 */
package unnamed;

final class StatusValidator implements StatePredicate {

  static final StatePredicate INSTANCE = new StatusValidator();

  private StatusValidator() {}

  @Override
  public final boolean isValid(int i) {
    return i == 0 || i == 1 || i == 2;
  }
}
