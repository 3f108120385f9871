/*
 * Marker interface that adds no members of its own to ClassDescriptor2.
 */
package unnamed;

public interface Subscription extends ClassDescriptor2 {}
