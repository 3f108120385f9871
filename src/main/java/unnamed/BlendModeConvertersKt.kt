/*
 * Converts integer blend-mode codes into Android's BlendMode or PorterDuff.Mode by matching them
 * against values from BlendModeValue.Companion. Both functions test the codes in order and fall
 * back to SRC_OVER for any code that matches no branch. The PorterDuff mapping has fewer branches
 * than the BlendMode one. Some codes that map one-to-one in the first function therefore land on
 * the fallback in the second.
 */
package unnamed

import android.graphics.BlendMode
import android.graphics.PorterDuff

/**
 * android.graphics.BlendMode exists only from API level 29, so this conversion can only run on
 * those platform versions.
 */
fun Int.toAndroidBlendMode(): BlendMode {
    // Branches are compared with == from top to bottom. If two BlendModeValue functions returned
    // the same code, the earlier branch would win.
    return when (this) {
        BlendModeValue.Companion.clear() -> BlendMode.CLEAR
        BlendModeValue.Companion.src() -> BlendMode.SRC
        BlendModeValue.Companion.dst() -> BlendMode.DST
        BlendModeValue.Companion.srcOver() -> BlendMode.SRC_OVER
        BlendModeValue.Companion.dstOver() -> BlendMode.DST_OVER
        BlendModeValue.Companion.srcIn() -> BlendMode.SRC_IN
        BlendModeValue.Companion.dstIn() -> BlendMode.DST_IN
        BlendModeValue.Companion.srcOut() -> BlendMode.SRC_OUT
        BlendModeValue.Companion.dstOut() -> BlendMode.DST_OUT
        BlendModeValue.Companion.srcAtop() -> BlendMode.SRC_ATOP
        BlendModeValue.Companion.dstAtop() -> BlendMode.DST_ATOP
        BlendModeValue.Companion.xor() -> BlendMode.XOR
        BlendModeValue.Companion.plus() -> BlendMode.PLUS
        BlendModeValue.Companion.modulate() -> BlendMode.MODULATE
        BlendModeValue.Companion.screen() -> BlendMode.SCREEN
        BlendModeValue.Companion.overlay() -> BlendMode.OVERLAY
        BlendModeValue.Companion.darken() -> BlendMode.DARKEN
        BlendModeValue.Companion.lighten() -> BlendMode.LIGHTEN
        BlendModeValue.Companion.colorDodge() -> BlendMode.COLOR_DODGE
        BlendModeValue.Companion.colorBurn() -> BlendMode.COLOR_BURN
        BlendModeValue.Companion.hardLight() -> BlendMode.HARD_LIGHT
        BlendModeValue.Companion.softLight() -> BlendMode.SOFT_LIGHT
        BlendModeValue.Companion.difference() -> BlendMode.DIFFERENCE
        BlendModeValue.Companion.exclusion() -> BlendMode.EXCLUSION
        BlendModeValue.Companion.multiply() -> BlendMode.MULTIPLY
        BlendModeValue.Companion.hue() -> BlendMode.HUE
        BlendModeValue.Companion.saturation() -> BlendMode.SATURATION
        BlendModeValue.Companion.color() -> BlendMode.COLOR
        BlendModeValue.Companion.luminosity() -> BlendMode.LUMINOSITY
        else -> BlendMode.SRC_OVER
    }
}

/**
 * Eleven codes have no branch here and fall through to SRC_OVER: colorDodge, colorBurn, hardLight,
 * softLight, difference, exclusion, multiply, hue, saturation, color and luminosity.
 */
fun Int.toPorterDuffMode(): PorterDuff.Mode {
    return when (this) {
        BlendModeValue.Companion.clear() -> PorterDuff.Mode.CLEAR
        BlendModeValue.Companion.src() -> PorterDuff.Mode.SRC
        BlendModeValue.Companion.dst() -> PorterDuff.Mode.DST
        BlendModeValue.Companion.srcOver() -> PorterDuff.Mode.SRC_OVER
        BlendModeValue.Companion.dstOver() -> PorterDuff.Mode.DST_OVER
        BlendModeValue.Companion.srcIn() -> PorterDuff.Mode.SRC_IN
        BlendModeValue.Companion.dstIn() -> PorterDuff.Mode.DST_IN
        BlendModeValue.Companion.srcOut() -> PorterDuff.Mode.SRC_OUT
        BlendModeValue.Companion.dstOut() -> PorterDuff.Mode.DST_OUT
        BlendModeValue.Companion.srcAtop() -> PorterDuff.Mode.SRC_ATOP
        BlendModeValue.Companion.dstAtop() -> PorterDuff.Mode.DST_ATOP
        BlendModeValue.Companion.xor() -> PorterDuff.Mode.XOR
        // The plus code maps to ADD, which is PorterDuff's additive mode.
        BlendModeValue.Companion.plus() -> PorterDuff.Mode.ADD
        BlendModeValue.Companion.screen() -> PorterDuff.Mode.SCREEN
        BlendModeValue.Companion.overlay() -> PorterDuff.Mode.OVERLAY
        BlendModeValue.Companion.darken() -> PorterDuff.Mode.DARKEN
        BlendModeValue.Companion.lighten() -> PorterDuff.Mode.LIGHTEN
        // The modulate code maps to PorterDuff's MULTIPLY.
        BlendModeValue.Companion.modulate() -> PorterDuff.Mode.MULTIPLY
        else -> PorterDuff.Mode.SRC_OVER
    }
}
