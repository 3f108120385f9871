/*
 * Callback interface with one method, onOrder, that receives an Event2 value.
 */
package unnamed;

public interface OrderCallback {

    void onOrder(Event2 actionType);
}
