/*
 * Extends ZoomState with a single accessor that returns the held data as a string.
 */
package unnamed;

public interface ProductDataHolder extends ZoomState {
  String getData();
}
