/*
 * Interface for an interpolator reporting speed, mapped value and reversal.
 */
package unnamed;

public interface SpeedInterpolator {

    float getSpeed();

    float getInterpolation(float inputValue);

    boolean isReversed();
}
