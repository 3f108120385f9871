/*
 * Declares a deprecated contract for objects that report a String label.
 */
package unnamed;

@Deprecated
public interface LabeledItem {
    String getLabel();
}
