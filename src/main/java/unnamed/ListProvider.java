/*
 * Supplies a list of ListEntry items on each get call.
 */
package unnamed;

import java.util.List;

public interface ListProvider {
  List<ListEntry> get();
}
