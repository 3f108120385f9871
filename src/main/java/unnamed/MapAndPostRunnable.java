/*
 * Runs on the executor for one input value. Under the observer's shared lock it maps the value and
 * passes it to result.m only when it differs from observer.lastValue.
 */
package unnamed;

class MapAndPostRunnable implements Runnable {
    final DistinctObserver observer;
    final Object value;

    MapAndPostRunnable(DistinctObserver observer, Object value) {
        this.observer = observer;
        this.value = value;
    }

    @Override
    public void run() {
        synchronized (observer.lock) {
            Object mappedValue = observer.mapper.apply(value);

            // Only post values that differ from the last one posted
            if (observer.lastValue == null && mappedValue != null) {
                observer.lastValue = mappedValue;
                observer.result.m(mappedValue);

            } else if (observer.lastValue != null && !observer.lastValue.equals(mappedValue)) {
                observer.lastValue = mappedValue;
                observer.result.m(mappedValue);

            }
        }
    }
}
