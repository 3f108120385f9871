package unnamed;

/**
 * @param <F> from type
 * @param <T> to type
 */
public interface Mapper<F, T> {
}
