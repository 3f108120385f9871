/*
 * Builds an ExecutorService from a given ThreadFactory and an int setting.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
  ExecutorService newExecutor(ThreadFactory paramThreadFactory, int paramInt);
}
