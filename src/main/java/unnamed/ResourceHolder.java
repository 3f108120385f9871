/*
 * Wraps one ResourceHandle fixed at construction; getResource returns it.
 */
package unnamed;

public class ResourceHolder {

    final ResourceHandle resource;

    public ResourceHolder(ResourceHandle resource) {
        this.resource = resource;
    }

    public ResourceHandle getResource() {
        return resource;
    }

}
