/*
 * Computes a float from a parent size and a density converter.
 */
package unnamed

interface FractionCalculator {
    fun calculate(parentSize: Long, density: DensityConverter): Float
}
