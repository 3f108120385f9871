/*
 * Collects text-style attributes in mutable fields and turns them into a TextSpanStyle when
 * toTextStyle is called. Setters may run in any order and more than once, and the last value set
 * wins. fontFamily and localeList have no setter, so they keep whatever the constructor received.
 */
package unnamed

import androidx.compose.ui.text.intl.LocaleList

internal class TextStyleBuilder(
  private var color: ColorValue = ColorValue.transparent,
  private var fontSize: TextUnitValue = TextUnitValue.unspecified,
  private var fontWeight: FontWeightValue? = null,
  private var fontStyle: FontStyleValue? = null,
  private var fontSynthesis: DefaultVisibility? = null,
  private var fontFamily: FontFamilyValue? = null,
  private var fontFeatureSettings: String? = null,
  private var letterSpacing: TextUnitValue = TextUnitValue.unspecified,
  private var baselineShift: BaselineShiftValue? = null,
  private var textGeometricTransform: GeometricTransform? = null,
  private var localeList: LocaleList? = null,
  private var background: ColorValue = ColorValue.transparent,
  private var textDecoration: BlendMode2? = null,
  private var shadow: ColorFilter2? = null
) {

  /**
   * color and background are non-null and default to ColorValue.transparent rather than null.
   */
  fun setColor(color: ColorValue) {
    this.color = color
  }

  /**
   * fontSize and letterSpacing are non-null and default to TextUnitValue.unspecified.
   */
  fun setFontSize(fontSize: TextUnitValue) {
    this.fontSize = fontSize
  }

  /**
   * Nullable attributes such as this one accept null, which is also their default.
   */
  fun setFontWeight(fontWeight: FontWeightValue?) {
    this.fontWeight = fontWeight
  }

  fun setFontStyle(fontStyle: FontStyleValue?) {
    this.fontStyle = fontStyle
  }

  fun setFontSynthesis(fontSynthesis: DefaultVisibility?) {
    this.fontSynthesis = fontSynthesis
  }

  fun setFontFeatureSettings(fontFeatureSettings: String?) {
    this.fontFeatureSettings = fontFeatureSettings
  }

  fun setLetterSpacing(letterSpacing: TextUnitValue) {
    this.letterSpacing = letterSpacing
  }

  fun setBaselineShift(baselineShift: BaselineShiftValue?) {
    this.baselineShift = baselineShift
  }

  fun setTextGeometricTransform(textGeometricTransform: GeometricTransform?) {
    this.textGeometricTransform = textGeometricTransform
  }

  fun setBackground(background: ColorValue) {
    this.background = background
  }

  fun setTextDecoration(textDecoration: BlendMode2?) {
    this.textDecoration = textDecoration
  }

  fun setShadow(shadow: ColorFilter2?) {
    this.shadow = shadow
  }

  /**
   * Builds a new TextSpanStyle from the fields' current values. Later setter calls reassign the
   * fields but do not alter a style already returned, so one builder can produce several variants.
   */
  fun toTextStyle() = TextSpanStyle(
    color = color,
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontStyle = fontStyle,
    fontSynthesis = fontSynthesis,
    fontFamily = fontFamily,
    fontFeatureSettings = fontFeatureSettings,
    letterSpacing = letterSpacing,
    baselineShift = baselineShift,
    textGeometricTransform = textGeometricTransform,
    localeList = localeList,
    background = background,
    textDecoration = textDecoration,
    shadow = shadow,
  )

}
