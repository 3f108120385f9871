/*
 * Functional interface that takes eight typed arguments and returns an R; apply may throw any
 * checked Exception.
 */
package unnamed;

public interface Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> {
   R apply(T1 first, T2 second, T3 third, T4 fourth, T5 fifth, T6 sixth, T7 seventh, T8 eighth) throws Exception;
}
