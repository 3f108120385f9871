package unnamed

// scaleX is stored in the upper 32 bits of packedValue, scaleY in the lower 32 bits.
@JvmInline
value class PackedScaleFactor(val packedValue: Long) {

    val scaleX: Float
        get() {
            // Equality compares packed bits, so the NaN sentinel matches itself even though NaN !=
            // NaN.
            check(this != UnspecifiedScaleFactor) { "ScaleFactor is unspecified" }
            return Float.fromBits((packedValue shr 32).toInt())
        }

    val scaleY: Float
        get() {
            check(this != UnspecifiedScaleFactor) { "ScaleFactor is unspecified" }
            return Float.fromBits((packedValue and 0xffffffffL).toInt())
        }

    companion object {
        private val UnspecifiedScaleFactor: PackedScaleFactor = scaleFactorOf(Float.NaN, Float.NaN)
    }
}
