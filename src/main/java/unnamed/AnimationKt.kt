/*
 * Builds a qla animation from a spec, a converter and two endpoints, and reads an Animation2's
 * duration in whole milliseconds, truncating, so 2,500,000 ns gives 2 ms.
 */
package unnamed

/**
 * Only the initial velocity is passed through the function from typeConverter.a() before qla
 * receives it; the other values go in unchanged.
 */
fun <T, V : FloatSeries> createAnimation(
    animationSpec: qo<T>,
    typeConverter: jza<T, V>,
    initialValue: T,
    targetValue: T,
    initialVelocity: T
) =
    qla(
        animationSpec,
        typeConverter,
        initialValue,
        targetValue,
        typeConverter.a().invoke(initialVelocity)
    )

/**
 * This returns the [Animation2]'s duration in milliseconds.
 */
val Animation2<*, *>.durationMillis: Long
    get() = durationNanos / 1000000L
