package unnamed;

/**
 * Unlike java.util.function.Function, apply may throw checked exceptions.
 */
public interface Transformer<T, R> {

  /**
   * Applies this function to the given argument.
   *
   * @param t the function argument
   * @return the function result
   */
  R apply(T t) throws Exception;
}
