/*
 * Callback contract for a text message and for product entries that are added, removed or changed,
 * each with a source string.
 */
package unnamed;

public interface ItemListener {
    void onMessage(String body, String source);
    void onItemAdded(ProductEntry body, String source);
    void onItemRemoved(ProductEntry body, String source);
    void onItemChanged(ProductEntry body, String source);
}
