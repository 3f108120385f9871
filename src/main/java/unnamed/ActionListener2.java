/*
 * Callback interface that receives a ResultWrapper of any element type on each update.
 */
package unnamed;

public interface ActionListener2 {
    void onUpdate(ResultWrapper<?> resultWrapper);
}
