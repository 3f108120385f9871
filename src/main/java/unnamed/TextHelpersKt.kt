/*
 * Public extensions forward to private helpers that add a trailing span to text, search a
 * TextLayout for a line index, decide on synthetic bold, or turn a nullable value into a small int
 * code. Each resolver tests Companion constants in order, returns the first match's code and gives
 * 0 for null or unmatched input.
 */
package unnamed

import android.os.Build
import android.text.Spannable
import android.text.SpannableString

import androidx.compose.ui.text.android.TextLayout
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt

fun CharSequence.withTrailingSpan(): CharSequence {
    return addTrailingSpan(this)
}

fun TextLayout.getLineIndexAt(index: Int): Int {
    return findLineIndex(this, index)
}

fun TextStyle.needsSyntheticBold(isSystemBold: Boolean): Boolean {
    return computeSyntheticBold(this, isSystemBold)
}

fun TextAlign?.getFontWeightClass(): Int {
    return resolveWeight(this)
}

fun LineBreak.Strategy?.getSlant(): Int {
    return resolveSlant(this)
}

fun HyphenationMode?.getHyphenationMode(): Int {
    return resolveHyphenationMode(this)
}

fun LineBreak.Strictness?.getFontFamilyClass(): Int {
    return resolveFontFamilyClass(this)
}

fun LineBreak.WordBreak?.getFontWidthClass(): Int {
    return resolveFontWidthClass(this)
}

// Attaches a zero-length span at the last character of non-empty text.
private fun addTrailingSpan(text: CharSequence): CharSequence {
    // Empty text is returned as is; otherwise the span range below would start at -1.
    if (text.length == 0) {
        return text
    }
    // A Spannable is kept as the same object, so the caller's instance gets the span; other text
    // goes into a new SpannableString.
    val spannable = if (text is Spannable) text else SpannableString(text)
    val length = spannable.length
    SpannableExtensions_androidKt.r(
        spannable,
        TrailingSpan(),
        length - 1,
        length - 1
    )
    return spannable
}

/**
 * Returns the first i below k() whose j(i) exceeds searchIndex, else k(); e.g. j values 5, 10, 15
 * with searchIndex 10 give 2.
 */
private fun findLineIndex(textLayout: TextLayout, searchIndex: Int): Int {
    val lineCount: Int = textLayout.k()
    for (i in 0 until lineCount) {
        if (textLayout.j(i) > searchIndex) {
            return i
        }
    }
    return textLayout.k()
}

private fun computeSyntheticBold(style: TextStyle, isSystemBold: Boolean): Boolean {
    // True needs isSystemBold, a size that is neither the zero unit nor unspecified, and a
    // non-null A(); every other path returns false.
    if (isSystemBold) {
        val fontSize = style.r()
        val isZeroSize = TextUnit.e(fontSize, TextUnitKt.f(0))
        val isUnspecifiedSize = TextUnit.e(fontSize, TextUnit.Companion.a())
        if (!isZeroSize && !isUnspecifiedSize && style.A() != null) {
            val textAlign: TextAlign? = style.A()
            val alignCenter: Int = TextAlign.Companion.f()
            // Then true only if the alignment matches neither alignCenter nor alignLeft.
            return if (textAlign == null || !TextAlign.j(textAlign.m(), alignCenter)) {
                val secondAlign: TextAlign? = style.A()
                val alignLeft: Int = TextAlign.Companion.c()
                secondAlign == null || !TextAlign.j(secondAlign.m(), alignLeft)
            } else {
                false
            }
        }
    }
    return false
}

/**
 * Codes d(), e(), a(), f(), b() as 3, 4, 2, 0, 1; null and unmatched input also give 0.
 */
private fun resolveWeight(align: TextAlign?): Int {
    return when {
        align != null && TextAlign.j(align.m(), TextAlign.Companion.d()) -> 3
        align != null && TextAlign.j(
            align.m(),
            TextAlign.Companion.e()
        ) -> 4

        align != null && TextAlign.j(
            align.m(),
            TextAlign.Companion.a()
        ) -> 2

        align != null && TextAlign.j(
            align.m(),
            TextAlign.Companion.f()
        ) -> 0

        align != null && TextAlign.j(
            align.m(),
            TextAlign.Companion.b()
        ) -> 1

        else -> 0
    }
}

/**
 * c() gives 0, b() gives 1, a() gives 2; null or other values give 0.
 */
private fun resolveSlant(slant: LineBreak.Strategy?): Int {
    val italicSlant: Int = LineBreak.Strategy.Companion.a()
    val normalSlant: Int = LineBreak.Strategy.Companion.c()
    val slantLean: Int = LineBreak.Strategy.Companion.b()
    return when {
        slant != null && LineBreak.Strategy.g(slant.j(), normalSlant) -> 0
        slant != null && LineBreak.Strategy.g(slant.j(), slantLean) -> 1
        slant != null && LineBreak.Strategy.g(slant.j(), italicSlant) -> 2
        else -> 0
    }
}

private fun resolveHyphenationMode(mode: HyphenationMode?): Int {
    val hyphenationModes = HyphenationMode.Companion
    return when {
        // Auto yields 1 through API 32 and 3 from API 33; none, null and other values yield 0.
        mode == hyphenationModes.auto() -> if (Build.VERSION.SDK_INT <= 32) 1 else 3
        mode == hyphenationModes.none() -> 0
        else -> 0
    }
}

private fun resolveFontFamilyClass(familyClass: LineBreak.Strictness?): Int {
    val serif: Int = LineBreak.Strictness.Companion.a()
    val sansSerif: Int = LineBreak.Strictness.Companion.b()
    val cursive: Int = LineBreak.Strictness.Companion.c()
    val fantasy: Int = LineBreak.Strictness.Companion.d()
    return when {
        // a() through d() map to 0 through 3 in order.
        familyClass != null && LineBreak.Strictness.h(familyClass.k(), serif) -> 0
        familyClass != null && LineBreak.Strictness.h(familyClass.k(), sansSerif) -> 1
        familyClass != null && LineBreak.Strictness.h(familyClass.k(), cursive) -> 2
        familyClass != null && LineBreak.Strictness.h(familyClass.k(), fantasy) -> 3
        else -> 0
    }
}

/**
 * Only a() and b() are told apart, as 0 and 1.
 */
private fun resolveFontWidthClass(widthClass: LineBreak.WordBreak?): Int {
    val narrow: Int = LineBreak.WordBreak.Companion.a()
    val normal: Int = LineBreak.WordBreak.Companion.b()
    return when {
        widthClass != null && LineBreak.WordBreak.f(widthClass.i(), narrow) -> 0
        widthClass != null && LineBreak.WordBreak.f(widthClass.i(), normal) -> 1
        else -> 0
    }
}
