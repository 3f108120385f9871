/*
 * Declares a final class that implements LegacyMarker and adds no members.
 */
package unnamed;

public final class NoOpCallback implements LegacyMarker {}
