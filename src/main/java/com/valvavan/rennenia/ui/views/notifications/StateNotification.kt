/*
 * Shows a full-width status banner whose colours, text and visibility are set together by
 * setState. Each Type maps to a background and text colour pair, and the text is replaced only
 * when one is given. A delay of -1 shows the banner at once and cancels any pending hide. Any
 * other value shows the banner and hides it after that many milliseconds, through the view's one
 * ViewPropertyAnimator, whose listener each call replaces.
 */
package com.valvavan.rennenia.ui.views.notifications

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.valvavan.storekeeper.R

class StateNotification(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    init {
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val layoutParams = ViewGroup.LayoutParams(width, height)
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.spacing_large)
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.spacing_medium)

        this.gravity = Gravity.LEFT
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        isAllCaps = false
        this.layoutParams = layoutParams
    }

    enum class Type {
        ERROR,
        INFO,
        SUCCESS,
        PRICE_DIFFERENCE_CONFIRMED,
        PRICE_DIFFERENCE_PENDING,
        PRICE_DIFFERENCE_DECLINED
    }

    /**
     * The animation changes no property and serves only to reach onAnimationEnd, which shows the
     * view and chains the hide. The start delay is reset because hideAfterDelay leaves its own
     * delay on the shared animator.
     */
    private fun showAfterDelay(milliseconds: Long) {
        animate()
            .setStartDelay(0)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    visibility = View.VISIBLE
                    hideAfterDelay(milliseconds)
                }
            })
            .start()
    }

    /**
     * The start delay sets how long the banner stays visible before GONE.
     */
    private fun hideAfterDelay(milliseconds: Long) {
        animate()
            .setStartDelay(milliseconds)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    visibility = View.GONE
                }
            })
            .start()
    }

    private fun applyText(text: String?, isBold: Boolean) {
        // Null keeps the current text, and bold is only ever added, so a later call with isBold
        // false leaves it bold.
        this.text = text ?: this.text
        if (isBold) {
            setTypeface(typeface, Typeface.BOLD)
        }
    }

    fun setState(
        state: Type,
        text: String? = null,
        isBold: Boolean = false,
        delay: Long = -1
    ) {
        when (state) {
            Type.PRICE_DIFFERENCE_DECLINED -> applyColors(
                R.color.valvavan_light,
                R.color.valvavan
            )
            Type.ERROR -> applyColors(
                R.color.valvavan_light,
                R.color.valvavan
            )
            Type.SUCCESS -> applyColors(
                R.color.green_light,
                R.color.green
            )
            Type.INFO -> applyColors(
                R.color.info_light_background,
                R.color.info_blue_light
            )
            Type.PRICE_DIFFERENCE_CONFIRMED,
            Type.PRICE_DIFFERENCE_PENDING -> applyColors(
                R.color.white,
                R.color.black
            )
        }
        applyText(text, isBold)
        applyDelay(delay)
    }

    private fun applyColors(backgroundId: Int, textColor: Int) {
        val backgroundColor = ContextCompat.getColor(context, backgroundId)
        val foregroundColor = ContextCompat.getColor(context, textColor)
        setBackgroundColor(backgroundColor)
        setTextColor(foregroundColor)
    }

    private fun applyDelay(delay: Long) {
        // The listener is cleared first because cancel still calls onAnimationEnd, which would set
        // the view to GONE.
        if (delay == -1L) {
            animate().setListener(null).cancel()
            visibility = View.VISIBLE
        } else {
            showAfterDelay(delay)
        }
    }
}
