/*
 * Checks under Robolectric, hosted by a plain Application, that appendDrawable leaves one
 * ImageSpan and one ClickableSpan on the builder, sizes the drawable from its arguments and routes
 * a click to the lambda.
 */
package com.valvavan.storekeeper

import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import com.valvavan.base.extensions.appendDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A plain Application hosts the test: it needs none of CourierApplication's start-up.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun appendDrawableSpansTheLastCharacterAndClicks() {
        var clicked = false
        val text = SpannableStringBuilder("Pay ").append("x").appendDrawable(ColorDrawable(), right = 8, bottom = 4) { clicked = true }
        val image = text.getSpans(0, text.length, ImageSpan::class.java).single()
        // "Pay " is four characters, so index 4 is the "x": the image span begins on the text's
        // last character.
        assertEquals(4, text.getSpanStart(image))
        assertEquals(8, image.drawable.bounds.width())
        // Any View serves as the click argument; the flag flips only if the span calls the lambda.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(View(RuntimeEnvironment.getApplication()))
        assertTrue(clicked)
    }
}
