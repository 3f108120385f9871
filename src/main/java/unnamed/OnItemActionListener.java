/*
 * Callbacks for selecting or toggling a SelectableItem at a list position.
 */
package unnamed;

public interface OnItemActionListener {

    void onItemSelected(SelectableItem item, int position);

    void onItemToggled(SelectableItem item, int position, boolean isActive);
}
