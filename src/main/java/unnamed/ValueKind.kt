/*
 * Sixteen singleton keys, each fixing its value type: thirteen take Float, Keyframes takes a list
 * of UnitValue, and Interpolator2 and Tint take BrushValue. Because each kind is an object, keys
 * compare by identity and can serve as map keys.
 */
package unnamed

/** Typed keys; the type parameter is the kind of value each key stands for. */
sealed class ValueKind<T> {
    object Keyframes : ValueKind<List<UnitValue>>()
    object Interpolator2 : ValueKind<BrushValue>()
    object Opacity : ValueKind<Float>()
    object Alpha : ValueKind<Float>()
    object Scale2 : ValueKind<Float>()
    object Rotation : ValueKind<Float>()
    object OffsetX : ValueKind<Float>()
    object OffsetY : ValueKind<Float>()
    object Padding : ValueKind<Float>()
    object Elevation : ValueKind<Float>()
    object Radius : ValueKind<Float>()
    object Stroke : ValueKind<Float>()
    object Shadow : ValueKind<Float>()
    object Duration : ValueKind<Float>()
    object Easing : ValueKind<Float>()
    object Tint : ValueKind<BrushValue>()
}
