/*
 * Callback that receives progress updates of type ProgressT.
 */
package unnamed;

public interface ProgressListener<ProgressT> {

    void onProgress(ProgressT progress);
}
