/*
 * Declares one method that returns an int count from its implementor.
 */
package unnamed;

public interface Countable {
   int count();
}
