/*
 * Contract for two boolean checks, isReady and isSupported.
 */
package unnamed;

public interface ConditionChecker {
  boolean isReady();

  boolean isSupported();
}
