/*
 * Declares two callbacks, one for additions and one for removals, each taking a RangeItem, a start
 * and a length.
 */
package unnamed;

public interface RangeChangeListener {
  void onRangeAdded(RangeItem mod, int start, int len);

  void onRangeRemoved(RangeItem mod, int start, int len);
}
