/*
 * State holder exposing an optional timeline and two optional connection statuses.
 */
package unnamed

public interface ScreenStateHolder : StateHolder {
    public val timeline: Timeline?

    public val primaryState: ConnectionStatus?

    public val secondaryState: ConnectionStatus?
}
