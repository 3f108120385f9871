/*
 * Subclasses supply describe(), and toString returns that object's toString.
 */
package unnamed;

public abstract class ToStringDelegate {

    protected ToStringDelegate() {
    }

    @Override
    public String toString() {
        return describe().toString();
    }

    protected abstract Object describe();

}
