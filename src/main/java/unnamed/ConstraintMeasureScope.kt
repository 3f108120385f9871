/*
 * An IndexMapper that can also measure under Long-packed constraints, returning wq7.
 */
package unnamed

interface ConstraintMeasureScope : IndexMapper {
    fun measure(constraints: Long): wq7
}
