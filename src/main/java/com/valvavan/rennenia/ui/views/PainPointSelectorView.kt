/*
 * Shows eleven numbered circles, 0 to 5 in a top row and 6 to 10 in a centered second row, and
 * highlights at most one of them. The constructor builds the whole layout once, and each circle
 * stores its number as its tag and sends its clicks to this view. A click reads the tag and calls
 * setItemSelected, which walks both rows, turns the matching circle green and bold, resets all
 * others to gray, and reports the number through onItemSelected.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.valvavan.storekeeper.R

class PainPointSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * These are read lazily on first use, which happens inside the init block's buildLayout call.
     */
    private val spacingEmpty by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_empty) }
    private val spacingStandard by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_standard) }
    private val spacingXHuge by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_xhuge) }
    private val spacingLarge by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_large) }


    /**
     * The row sizes set the numbering: with 6 and 5, the first row gets 0..5 and the second row
     * gets 6..10.
     */
    private val firstRowSize = 6
    private val secondRowSize = 5

    init {
        setupContainer()
        buildLayout()
    }

    private fun buildLayout() {
        val firstContainer = LinearLayout(context)
        firstContainer.gravity = Gravity.CENTER
        val secondContainer = LinearLayout(context)
        secondContainer.gravity = Gravity.CENTER
        val secondContainerParams = MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only a top margin is set, which spaces the second row below the first.
        secondContainerParams.setMargins(spacingEmpty, spacingLarge, spacingEmpty, spacingEmpty)
        secondContainer.layoutParams = secondContainerParams

        for (i in 0 until firstRowSize) firstContainer.addView(createPainPoint(i))
        for (i in firstRowSize until firstRowSize + secondRowSize) secondContainer.addView(createPainPoint(i))

        addView(firstContainer)
        addView(secondContainer)
    }

    /**
     * The tag holds the circle's number as an Int, and both onClick and setItemSelected use it to
     * identify the circle.
     */
    private fun createPainPoint(i: Int): AppCompatTextView = AppCompatTextView(context).apply {
        val params = MarginLayoutParams(spacingXHuge, spacingXHuge)
        params.setMargins(spacingStandard, spacingEmpty, spacingStandard, spacingEmpty)
        background = ContextCompat.getDrawable(context, R.drawable.circle_gray_light)
        layoutParams = params
        gravity = Gravity.CENTER
        tag = i
        text = i.toString()
        setOnClickListener(this@PainPointSelectorView)
        applyTextStyle(this, R.style.TextHuge_Black)
    }

    private fun applyTextStyle(text: AppCompatTextView, textStyle: Int = R.style.TextHuge_Black) {
        // setTextAppearance without a Context exists only from API 23, so older versions need the
        // Context overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            text.setTextAppearance(textStyle)
        } else {
            text.setTextAppearance(context, textStyle)
        }
    }

    private fun setupContainer() {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * This hands the tapped number to setItemSelected, so a tap both restyles the circles and
     * fires onItemSelected.
     */
    override fun onClick(v: View?) {
        val painPointNumber = v?.tag as Int
        setItemSelected(painPointNumber)
    }

    /**
     * This is called with the selected number, also when setItemSelected is called from code.
     */
    var onItemSelected: ((Int) -> Unit)? = null

    /**
     * Circles are matched by tag equality, so null or an Int outside 0..10 leaves every circle
     * gray and invokes no callback. Passing the same number again invokes the callback again.
     */
    fun setItemSelected(integer: Int?) {
        children.filter { it is LinearLayout }.map { it as LinearLayout }
            .forEach { painPointContainer ->
                painPointContainer.children.filter { it is AppCompatTextView }
                    .map { it as AppCompatTextView }
                    .forEach { textView ->
                        if (textView.tag == integer) {
                            applyTextStyle(textView, R.style.TextHuge_White_Bold)
                            textView.background = ContextCompat.getDrawable(context, R.drawable.circle_green)
                            onItemSelected?.invoke(textView.tag as Int)
                        } else {
                            applyTextStyle(textView, R.style.TextHuge_Black)
                            // The typeface is reset explicitly so that a circle shown bold while
                            // selected does not keep the bold face.
                            textView.typeface = Typeface.DEFAULT
                            textView.background = ContextCompat.getDrawable(context, R.drawable.circle_gray_light)
                        }
                    }
            }
    }
}
