/*
 * Lets implementors expose a numeric id through a single getId method.
 */
package unnamed;

public interface Identifiable2 {

    long getId();
}
