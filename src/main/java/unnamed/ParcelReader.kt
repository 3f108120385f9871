/*
 * Decodes Base64 text into bytes, loads them into a Parcel and reads values one after another from
 * position 0. readText reads tagged records: a tag byte picks a TextStyleBuilder setter, and the
 * private helpers read the payload for it. Every read moves the one shared parcel cursor, so reads
 * must happen in the order the data was written.
 */
package unnamed

import android.os.Parcel
import android.util.Base64

/**
 * Reads span style attributes from a Base64-encoded parcel.
 */
class ParcelReader(string: String) {
  private val parcel: Parcel = Parcel.obtain()

  init {
    val bytes: ByteArray = Base64.decode(string, Base64.DEFAULT)
    parcel.unmarshall(bytes, 0, bytes.size)
    // Moves the cursor back to the start so the first read begins at the first decoded byte.
    parcel.setDataPosition(0)
  }

  private fun available(): Int = parcel.dataAvail()

  private fun readByte(): Byte = parcel.readByte()

  fun readColor(): FontWeight = FontWeight(readInt())

  private fun readDp(): Float = BaselineShift.unpack(readFloat())

  fun readDuration(): Long = ColorValue.ofLong(readULong())

  /**
   * The bits are kept unchanged, so a stored -1 becomes ULong.MAX_VALUE.
   */
  private fun readULong(): ULong = parcel.readLong().toULong()

  private fun readFloat(): Float = parcel.readFloat()

  private fun readInt(): Int = parcel.readInt()

  /**
   * Reads one byte, where 0 means normal and 1 means italic; any other byte, such as 5, also gives
   * normal.
   */
  fun readMode(): Int {
    return when (val x: Int = readByte().toInt()) {
      0 -> FontStyle.normal
      1 -> FontStyle.italic
      else -> FontStyle.normal
    }
  }

  /**
   * Reads an 8-byte long and then three floats, 20 bytes in all, which is the amount the tag 12
   * check requires.
   */
  private fun readShadow(): ColorFilter2 =
      ColorFilter2(
          duration = readDuration(),
          offset = packFloats(readFloat(), readFloat()),
          blurRadius = readFloat()
      )

  private fun readSize(): TextGeometricTransform {
    return TextGeometricTransform(scaleX = readFloat(), skewX = readFloat())
  }

  private fun readString(): String? = parcel.readString()

  /**
   * Each flag bit is tested on its own, so a value with both bits set gives the combined
   * decoration.
   */
  private fun readFlagSet(): BlendMode2 {
    val x: Int = readInt()
    val b: BlendMode2.Companion = BlendMode2.Companion
    val restoreUnderline = (x and b.underline.value) != 0
    val restoreStrikeThrough = (x and b.lineThrough.value) != 0

    return if (restoreUnderline && restoreStrikeThrough) {
      b.combine(listOf(b.underline, b.lineThrough))
    } else if (restoreUnderline) {
      b.underline
    } else if (restoreStrikeThrough) {
      b.lineThrough
    } else {
      b.none
    }
  }

  /**
   * Reads one byte: 0 visible, 1 invisible, 2 hidden, 3 gone, and any other byte gives visible.
   */
  fun readStyle(): Int {
    return when (val x: Int = readByte().toInt()) {
      0 -> DefaultVisibility.visible
      1 -> DefaultVisibility.invisible
      3 -> DefaultVisibility.gone
      2 -> DefaultVisibility.hidden
      else -> DefaultVisibility.visible
    }
  }

  fun readText(): SpanStyle {
    val ti: TextStyleBuilder = TextStyleBuilder()
    // A single trailing byte is never read as a tag.
    while (parcel.dataAvail().let { x: Int -> x > 1 }) {
      // A tag with no branch here uses up only its tag byte.
      when (readByte().toInt()) {
        1 -> {
          // If the payload is too short, the loop ends and the style built so far is returned.
          if (available() < 8) {
            break
          }
          ti.setColor(readDuration())
        }

        9 -> {
          if (available() < 8) {
            break
          }
          ti.setTextGeometricTransform(readSize())
        }

        2 -> {
          // Needs 5 bytes: one unit byte and then a float.
          if (available() < 5) {
            break
          }
          ti.setFontSize(readTextUnit())
        }

        7 -> {
          if (available() < 5) {
            break
          }
          ti.setLetterSpacing(readTextUnit())
        }

        8 -> {
          if (available() < 4) {
            break
          }
          ti.setBaselineShift(BaselineShift(readDp()))
        }

        10 -> {
          if (available() < 8) {
            break
          }
          ti.setBackground(readDuration())
        }

        11 -> {
          if (available() < 4) {
            break
          }
          ti.setTextDecoration(readFlagSet())
        }

        12 -> {
          if (available() < 20) {
            break
          }
          ti.setShadow(readShadow())
        }

        3 -> {
          if (available() < 4) {
            break
          }
          ti.setFontWeight(readColor())
        }

        4 -> {
          if (available() < 1) {
            break
          }
          ti.setFontStyle(FontStyle.create(readMode()))
        }

        5 -> {
          if (available() < 1) {
            break
          }
          ti.setFontSynthesis(DefaultVisibility.create(readStyle()))
        }

        6 -> {
          // No size check is made here, and readString may return null.
          ti.setFontFeatureSettings(readString())
        }
      }
    }
    return ti.toTextStyle()
  }

  /**
   * An unspecified unit returns right away without reading a float, so it uses only 1 byte; sp or
   * em read a float after the unit byte.
   */
  fun readTextUnit(): Long {
    val type: Long = when (val code = readByte().toInt()) {
      1 -> TextUnit2.spValue
      2 -> TextUnit2.emValue
      else -> TextUnit2.unspecifiedValue
    }

    return if (TextUnit2.isSameRaw(type, TextUnit2.unspecifiedValue)) {
      TextUnitValue.unspecified
    } else {
      textUnitOf(readFloat(), type)
    }
  }
}
