/*
 * Empty generic interface with one type parameter and no members.
 */
package unnamed;

public interface GenericHolder<T> {

   }
