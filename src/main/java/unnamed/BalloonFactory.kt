/*
 * Builds two ready-made tooltip balloons with the Balloon library. Both have a top arrow aligned
 * to the anchor and close when clicked. createPeakHoursBalloon shows a string resource on one line
 * and the given tag in bold on the next. createTextBalloon shows only the given text, sized from a
 * dimension resource, on a separately colored background. Each function ties the balloon to the
 * context's lifecycle when the context is a LifecycleOwner, and only then calls build.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon

fun createPeakHoursBalloon(context: Context, tag: String): Balloon {
    // Int.MIN_VALUE for height and width is the value the Balloon builder treats as wrap content,
    // so the balloon sizes itself to its text.
    val builder =
        Balloon.Builder(context).setHeight(Int.MIN_VALUE)
            .setWidth(Int.MIN_VALUE)
            .setText(
                SpannableStringBuilder().append(context.getString(ResourceIds.peakHoursTooltip))
                    .append("\n").apply {
                        // start is read after the resource text and newline are appended, so the
                        // bold span covers only the tag. For example, with 20 characters before it
                        // and a 5-character tag, the span runs from 20 to 25.
                        val start = length
                        append(tag)
                        setSpan(
                            StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    })
            .setTextGravity(Gravity.START)
            .setBackgroundColorResource(ColorAttr.balloonColor)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setIconSpaceResource(DimenAttr.peakHoursBalloonDimen)
            .setPadding(7)
            .setPaddingLeft(12)
            .setPaddingRight(7).setArrowPosition(0.5f).setMarginLeft(7).setArrowSize(6).setDismissWhenClicked(true)

    // Agregar lifecycle owner si el contexto lo soporta
    if (context is LifecycleOwner) {
        // With a lifecycle owner, the library can dismiss the balloon when that owner is
        // destroyed.
        builder.setLifecycleOwner(context)
    }

    return builder.build()
}

fun createTextBalloon(context: Context, text: String): Balloon {
    val builder = Balloon.Builder(context)

    val balloonText = SpannableStringBuilder().apply {
        // The builder is still empty here, so start is 0 and the size span covers the whole text.
        val start = length
        append(text)
        setSpan(
            AbsoluteSizeSpan(
                context.resources.getDimensionPixelSize(DimenAttr.textSize)
            ), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    builder.setText(balloonText).setTextGravity(android.view.Gravity.CENTER)
        .setBackgroundColorResource(ColorAttr.balloonColor)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR).setArrowOrientation(ArrowOrientation.TOP).setPadding(4)
        .setPaddingLeft(context.resources.getDimensionPixelSize(DimenAttr.textBalloonSpacing))
        .setPaddingRight(context.resources.getDimensionPixelSize(DimenAttr.textBalloonSpacing)).setArrowDrawableResource(DrawableAttr.textBalloonDrawable)
        .setBackgroundColor(
            ContextCompat.getColor(context, ColorAttr.textBalloonColor)
        )
        .setArrowPosition(0.9f)
        .setMarginRight(16).setArrowSizeResource(DimenAttr.textBalloonDimen).setDismissWhenClicked(true)

    // Agregar lifecycle owner si el contexto lo soporta
    if (context is LifecycleOwner) {
        // The lifecycle owner must be set before build, because the built balloon takes its
        // settings from the builder.
        builder.setLifecycleOwner(context)
    }

    return builder.build()
}
