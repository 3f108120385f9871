/*
 * Generic consumer interface that accepts one value of type T per push call.
 */
package unnamed;

public interface Sink<T> {
    void push(T t);
}
