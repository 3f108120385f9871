/*
 * Callback interface that receives a single int result through onResult.
 */
package unnamed;

public interface IntCallback {
    void onResult(int i);
}
