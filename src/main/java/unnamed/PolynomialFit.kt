/*
 * Holds a polynomial fit's coefficients together with a confidence value.
 */
package unnamed

data class PolynomialFit(val coefficients: List<Float>, val confidence: Float)
