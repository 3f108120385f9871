package unnamed

/**
 * The parts are private vars exposed read-only. Equals and copy include both parts.
 */
internal data class ComplexDouble(
    private var _real: Double,
    private var _imaginary: Double,
) {
    /**
     * The real part of the complex number.
     */
    val real: Double
        get() = _real

    /**
     * The imaginary part of the complex number.
     */
    val imaginary: Double
        get() = _imaginary
}
