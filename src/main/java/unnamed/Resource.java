/*
 * Generic resource wrapper that reports its class, value and size and can be recycled.
 */
package unnamed;

public interface Resource<Z> {
    Class<Z> getResourceClass();
    Z get();
    int getSize();
    void recycle();
}
