package unnamed

/**
 * A function that takes six parameters and returns [R].
 */
interface SixParamFunction<in P1, in P2, in P3, in P4, in P5, in P6, out R> : Outcome<R> {

    /**
     * Arguments arrive in declared order; parameter types are contravariant, the result covariant.
     */
    fun invoke(
        arg1: P1,
        arg2: P2,
        arg3: P3,
        arg4: P4,
        arg5: P5,
        arg6: P6
    ): R
}
