/*
 * Contract for any object that can report a name through getName.
 */
package unnamed;

public interface NamedItem3 {

    String getName();
}
