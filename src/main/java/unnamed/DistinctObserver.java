/*
 * Receives each input value and schedules a MapAndPostRunnable on the executor. That runnable uses
 * this object's lock, mapper, result and lastValue, so mapping and the comparison with the last
 * passed value happen inside the runnable.
 */
package unnamed;

import androidx.lifecycle.m;

class DistinctObserver implements ResultCallback3 {
    final TaskExecutor executor;
    final Object lock;
    final ValueMapper mapper;
    final m result;
    Object lastValue;

    DistinctObserver(TaskExecutor taskExecutor, Object lock, ValueMapper mapper, m result) {
        this.executor = taskExecutor;
        this.lock = lock;
        this.mapper = mapper;
        this.result = result;
        this.lastValue = null;
    }

    @Override
    public void onResult(Object newValue) {
        executor.execute(
                new MapAndPostRunnable(this, newValue)
        );
    }
}
