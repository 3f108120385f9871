/*
 * Combines the ki1 and op9 interfaces, passing element type E to op9.
 */
package unnamed

public interface ElementCollection<E> : ki1, op9<E>
