package unnamed;

/**
 * Single-method mapping from input to output type; can be written as a lambda.
 */
public interface ValueMapper<I, O> {
    O apply(I input);
}
