package unnamed

/**
 * Identifies function object class that holds function with given [arity] (number of function parameters).
 */
public interface FunctionWithArity<R> : Outcome<R> {
    public val arity: Int
}
