/*
 * Read-only view of an item with an integer id, a code string and a name.
 */
package unnamed;

public interface NamedItem2 {
  int getId();

  String getCode();

  String name();
}
