/*
 * Runs StatePredicateSetup's constructor once on class load, then always returns
 * DefaultStatePredicate.INSTANCE.
 */
package unnamed;

public final class DependencyProvider {
  static {
    new StatePredicateSetup();
  }

  public static StatePredicate provide() {
    return DefaultStatePredicate.INSTANCE;
  }
}
