/*
 * Turns a Resource of one type into a Resource of another, given Options.
 */
package unnamed;

public interface Transformation2<Z, R> {
    Resource<R> transform(Resource<Z> resource, Options options);
}
