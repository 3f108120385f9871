/*
 * ExecutorService with one extra method, releaseResources, for implementations to define.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface ManagedExecutorService extends ExecutorService{

    void releaseResources();
}
