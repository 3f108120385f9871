/*
 * Exposes a nullable caller frame and stack trace element, so frames can chain upward.
 */
package unnamed

public interface CallerFrameProvider {
    public fun getCallerFrame(): CallerFrameProvider?
    public fun getStackTraceElement(): StackTraceElement?
}
