package unnamed

// 4294967296L is the sp unit type, 8589934592L the em unit type
internal val Int.sp: TextSizeUnit
    get() = pack(4294967296L, this.toFloat())

/**
 * The Double is narrowed to Float, so precision beyond Float is lost.
 */
internal val Double.em: TextSizeUnit
    get() = pack(8589934592L, this.toFloat())

internal val Double.sp: TextSizeUnit
    get() = pack(4294967296L, this.toFloat())

/**
 * A raw type of 0 marks the unspecified unit.
 */
internal fun TextSizeUnit.isUnspecified(): Boolean = this.rawType == 0L

/**
 * rawType is ORed with the value bits, so its lower 32 bits must be zero.
 */
internal fun createTextUnitFromFloat(value: Float, rawType: Long): TextSizeUnit = pack(rawType, value)

internal fun TextSizeUnit.checkNotUnspecified() {
    require(!isUnspecified()) {
        "Cannot perform operation for Unspecified type."
    }
}

internal fun TextSizeUnit.checkSameUnitType(other: TextSizeUnit) {
    require(!isUnspecified() && !other.isUnspecified()) {
        "Cannot perform operation for Unspecified type."
    }
    require(type == other.type) {
        "Cannot perform operation for $type and " +
            "${other.type}"
    }
}

/**
 * Both values must share one specified unit, otherwise this throws IllegalArgumentException. The
 * result keeps a's unit.
 */
internal fun lerp(a: TextSizeUnit, b: TextSizeUnit, t: Float): TextSizeUnit {
    a.checkSameUnitType(b)
    return pack(a.rawType, lerp(a.value, b.value, t))
}

// Unit type in the upper bits, float bits of the value in the lower 32 bits
internal fun pack(unitType: Long, v: Float): TextSizeUnit =
    TextSizeUnit(unitType or (v.toBits().toLong() and 0xFFFF_FFFFL))
