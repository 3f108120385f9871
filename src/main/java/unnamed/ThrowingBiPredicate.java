package unnamed;

/**
 * <p>Represents a predicate that accepts two arguments and produces a result.
 * Checked exceptions can be thrown by the <code>test</code> method.</p>
 * 
 * @param <T1> The predicate's first argument
 * @param <T2> The predicate's second argument
 */
public interface ThrowingBiPredicate<T1, T2> {
    
    /**
     * <p>Applies this function to the given arguments.
     * Can throw exceptions.</p>
     * 
     * @param arg1 The predicate's first argument
     * @param arg2 The predicate's second argument
     * @return The predicate result
     * @throws Exception If there is an error
     */
    public boolean test(T1 arg1, T2 arg2) throws Exception;
}
