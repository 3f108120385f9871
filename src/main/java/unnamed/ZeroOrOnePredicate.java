/*
 * Stateless singleton predicate that matches exactly the states 0 and 1.
 */
package unnamed;

final class ZeroOrOnePredicate implements StatePredicate {
  static final StatePredicate INSTANCE = new ZeroOrOnePredicate();

  private ZeroOrOnePredicate() {}

  @Override
  public final boolean matches(int state) {
    return state == 0 || state == 1;
  }
}
