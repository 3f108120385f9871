/*
 * A function of nine arguments, T1 to T9, that returns R and may throw Exception.
 */
package unnamed;

public interface to3<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
    R a(T1 item1, T2 item2, T3 item3, T4 item4, T5 item5, T6 item6, T7 item7, T8 item8, T9 item9) throws Exception;
}
