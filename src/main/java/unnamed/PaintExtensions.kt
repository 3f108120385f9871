/*
 * Extension functions that copy drawing settings between coded Int, Long or Float values and an
 * android.graphics.Paint, with a setter and a matching getter per property. Coded settings are
 * compared through their Companion getters and comparison helpers, and unrecognised codes fall
 * back to a default.
 */
package unnamed

import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Build
import kotlin.math.round

fun Paint.setNativeColorFilter(filter: ColorFilterWrapper?) {
    colorFilter = filter?.asAndroidColorFilter()
}


fun Paint.setNativeFilterQuality(filterQuality: Int) {
    // Any quality other than unfiltered turns bitmap filtering on. The getter maps the boolean
    // back to just unfiltered or filtered.
    isFilterBitmap = !BitmapFilterQuality.isEqual(filterQuality, BitmapFilterQuality.Companion.getUnfiltered())
}

/**
 * A null effect clears the paint's path effect. A non-null effect that is not a
 * NativePathEffectHolder throws ClassCastException.
 */
fun Paint.setNativePathEffect(pathEffect: DrawPathEffect?) {
    setPathEffect(
        (pathEffect as NativePathEffectHolder?)
            ?.nativePathEffect
    )
}

fun Paint.setNativeShader(shader: Shader?) {
    setShader(shader)
}

fun Paint.setNativeStrokeCap(strokeCap: Int) {
    // Unrecognised cap codes become BUTT, which is also the getter's default.
    this.strokeCap = when {
        LineCap.sameCap(strokeCap, LineCap.Companion.getSquare()) -> Paint.Cap.SQUARE
        LineCap.sameCap(strokeCap, LineCap.Companion.getRound()) -> Paint.Cap.ROUND
        LineCap.sameCap(strokeCap, LineCap.Companion.getButt()) -> Paint.Cap.BUTT
        else -> Paint.Cap.BUTT
    }
}

fun Paint.setNativeStrokeJoin(strokeJoin: Int) {
    // Unrecognised join codes become MITER, which is also the getter's default.
    this.strokeJoin = when {
        StrokeJoin.isSameValue(strokeJoin, StrokeJoin.Companion.getMiter()) -> Paint.Join.MITER
        StrokeJoin.isSameValue(strokeJoin, StrokeJoin.Companion.getBevel()) -> Paint.Join.BEVEL
        StrokeJoin.isSameValue(strokeJoin, StrokeJoin.Companion.getRound()) -> Paint.Join.ROUND
        else -> Paint.Join.MITER
    }
}

fun Paint.setNativeStrokeMiter(strokeMiterLimit: Float) {
    strokeMiter = strokeMiterLimit
}

fun Paint.setNativeStrokeWidth(strokeWidth: Float) {
    this.strokeWidth = strokeWidth
}

fun Paint.setNativeStyle(style: Int) {
    // Only the code equal to TwoStateInt's one gives STROKE; every other value gives FILL.
    this@setNativeStyle.style =
        if (TwoStateInt.isEqual(style, TwoStateInt.Companion.getOne())) {
            Paint.Style.STROKE
        } else {
            Paint.Style.FILL
        }
}

fun createPaint(): DrawScope = PlatformPaint()

/**
 * The paint starts with anti-aliasing, bitmap filtering and dithering all enabled.
 */
fun createNativePaint() = Paint(
    Paint.ANTI_ALIAS_FLAG or
            Paint.FILTER_BITMAP_FLAG or
            Paint.DITHER_FLAG
)
fun Paint.setNativeAlpha(alpha: Float) {
    // Scales a 0..1 alpha to 0..255 and rounds it. For example, 0.5 gives 127.5, which rounds to
    // 128.
    this.alpha = round(alpha * 255f).toInt()
}

fun Paint.setNativeBlendMode(blendMode: Int) {
    // On API 29 (Q) and above the blend mode goes through PaintUtils. Older versions convert it to
    // a PorterDuff mode and set it as an xfermode.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        PaintUtils.applyBlendMode(this, blendMode)
    } else {
        xfermode = PorterDuffXfermode(blendMode.toPorterDuffMode())
    }
}

fun Paint.setNativeColor(color: Long) {
    this@setNativeColor.color = ColorConverter.toArgb(color)
}
fun Paint.getNativeAlpha(): Float {
    // The reverse of setNativeAlpha is inexact: 128 reads back as about 0.502, not 0.5.
    return alpha / 255f
}


fun Paint.getNativeColor():Long {
    return ColorConverter.fromArgb(color)
}


fun Paint.getNativeFilterQuality():Int {
    return if (!this.isFilterBitmap) {
        BitmapFilterQuality.Companion.getUnfiltered()
    } else {
        BitmapFilterQuality.Companion.getFiltered()
    }
}

fun Paint.getNativeStrokeCap():Int {
    return when(strokeCap) {
        Paint.Cap.ROUND -> LineCap.Companion.getRound()
        Paint.Cap.SQUARE -> LineCap.Companion.getSquare()
        else -> LineCap.Companion.getButt()
    }
}

fun Paint.getNativeStrokeJoin():Int {
    return when(strokeJoin) {
        Paint.Join.BEVEL -> StrokeJoin.Companion.getBevel()
        Paint.Join.ROUND -> StrokeJoin.Companion.getRound()
        else -> StrokeJoin.Companion.getMiter()
    }
}

fun Paint.getNativeStrokeMiter():Float {
    return strokeMiter
}

fun Paint.getNativeStrokeWidth():Float {
    return strokeWidth
}
