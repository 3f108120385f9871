/*
 * Callback that receives a ProtoLogBuilder through onResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(ProtoLogBuilder event);
}
