/*
 * Supplies names as a string array through its single method getNames.
 */
package unnamed;

interface NamesProvider {
  String[] getNames();
}
