/*
 * Creates parallel list aggregators that all share one fixed thread pool, sized once to the
 * processor count when the factory is built.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolListFactory implements ListFactory {
    private final int parallelism = Runtime.getRuntime().availableProcessors();
    private final ExecutorService executor = Executors.newFixedThreadPool(parallelism);

    @Override
    public <T> ResultAggregator<List<T>> create(Class<T> type) {
        return new ParallelListAggregator<>(parallelism, executor);
    }
}
