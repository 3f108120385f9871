/*
 * TimeProvider that reads the wall clock through System.currentTimeMillis, in epoch milliseconds.
 */
package unnamed;

public class SystemTimeProvider implements TimeProvider {

    @Override
    public long currentTime() {
        return System.currentTimeMillis();
    }
}
