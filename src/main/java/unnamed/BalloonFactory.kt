package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon

/**
 * Builds a tooltip from the resource message, a line break, then the tag in bold.
 */
fun createPeakHoursBalloon(context: Context, tag: String): Balloon {
    val builder =
        Balloon.Builder(context).q1(Int.MIN_VALUE)
            .k2(Int.MIN_VALUE)
            .a2(
                SpannableStringBuilder().append(context.getString(ResourceIds.peakHoursTooltip))
                    .append("\n").apply {
                        // start is taken after the newline, so the bold span covers only the tag;
                        // an empty tag gives a zero-length span.
                        val start = length
                        append(tag)
                        setSpan(
                            StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    })
            .e2(Gravity.START)
            .d1(ColorAttr.balloonColor)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowOrientation(ArrowOrientation.TOP)
            .y1(DimenAttr.peakHoursBalloonDimen)
            .P1(7)
            .S1(12)
            .V1(7).X0(0.5f).H1(7).Z0(6).i1(true)

    // Agregar lifecycle owner si el contexto lo soporta
    if (context is au5) {
        // Other contexts still build the balloon, just without this call.
        builder.G1(context)
    }

    return builder.build()
}

/**
 * The whole text gets one absolute size read from resources, in pixels.
 */
fun createTextBalloon(context: Context, text: String): Balloon {
    val builder = Balloon.Builder(context)

    val balloonText = SpannableStringBuilder().apply {
        // The builder is empty here, so start is 0 and the span covers all of text.
        val start = length
        append(text)
        setSpan(
            AbsoluteSizeSpan(
                context.resources.getDimensionPixelSize(DimenAttr.textSize)
            ), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    builder.a2(balloonText).e2(android.view.Gravity.CENTER)
        .d1(ColorAttr.balloonColor)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR).setArrowOrientation(ArrowOrientation.TOP).P1(4)
        .S1(context.resources.getDimensionPixelSize(DimenAttr.textBalloonSpacing))
        .V1(context.resources.getDimensionPixelSize(DimenAttr.textBalloonSpacing)).U0(DrawableAttr.textBalloonDrawable)
        .c1(
            ContextCompat.d(context, ColorAttr.textBalloonColor)
        )
        .X0(0.9f)
        .I1(16).a1(DimenAttr.textBalloonDimen).i1(true)

    // Agregar lifecycle owner si el contexto lo soporta
    if (context is au5) {
        builder.G1(context)
    }

    return builder.build()
}
