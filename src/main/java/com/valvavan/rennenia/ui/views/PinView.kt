/*
 * Shows a row of single-digit numeric input boxes for entering a PIN code. The constructor first
 * sets default sizes, then reads XML attributes, then builds the boxes, because each box reads the
 * count, sizes, style and border flag when it is created. The view is itself the text, key and
 * focus listener of every box: gaining focus records the box in lastEditText, a typed digit moves
 * focus to the next box by its index tag, Delete in an empty box moves back, and each text change
 * sends the joined code to PinViewListener. Error styling and the delayed resets run as coroutines
 * in the view's own scope.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.valvavan.storekeeper.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ResourceCompat
import unnamed.createDefaultScope
import unnamed.hideKeyboardFromView
import unnamed.toggleKeyboard

open class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TextWatcher,
    View.OnFocusChangeListener, View.OnKeyListener, CoroutineScope by createDefaultScope() {
    /**
     * When true, backgrounds are swapped as drawable resources; when false, error state only tints
     * the existing background with a color filter.
     */
    protected var hasBorder = false

    /**
     * autoSizeByCount takes precedence over autoSizeByDensity in the get…Calculate helpers.
     */
    protected var autoSizeByCount = false
    protected var autoSizeByDensity = false

    /**
     * Height, width and margin are in pixels; loadAttributes reassigns them from attributes, with
     * 100, 100 and 0 px as defaults.
     */
    protected var editTextHeight = 0
    protected var editTextWidth = 0
    protected var editTextMarginLeft = 0
    /**
     * Text appearance resource id; 0 means no style is applied.
     */
    protected var editTextStyle = 0
    /**
     * Number of boxes built; it changes only through loadAttributes or resetCount.
     */
    protected var count = 6

    /**
     * Box that most recently gained focus; its Int tag is the index used to move focus forward or
     * back.
     */
    private var lastEditText: AppCompatEditText? = null

    private var listener: PinViewListener? = null

    interface PinViewListener {
        fun onCodeChanged(code: String, isComplete: Boolean)
        /**
         * Default behaviour when the final box gets its digit: drop focus and hide the keyboard.
         */
        fun onLastEditText(view: View) {
            view.clearFocus()
            view.hideKeyboardFromView()
        }

        fun onErrorReset() {}
    }

    // region Constants
    private val errorDelay = 3000L
    /**
     * Each cycle in startErrorAnimation lasts 600 ms, so three cycles take about 1.8 s.
     */
    private val errorAnimationCount = 3
    private val spacingEmpty by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_empty) }

    private val pinSize by lazy { context.resources.getDimensionPixelSize(R.dimen.pin_size) }

    private val pinSizeLessThanFive by lazy { context.resources.getDimensionPixelSize(R.dimen.pin_size_less_than_five) }
    // endregion

    // region Initializer
    init {

        editTextHeight = context.resources.getDimensionPixelSize(R.dimen.size_order_product)
        editTextWidth = context.resources.getDimensionPixelSize(R.dimen.size_order_product)

        // Order matters: loadAttributes must run before addEditTexts, since createEditText reads
        // count, sizes, style and hasBorder.
        setupFocus()
        loadAttributes(attrs)
        initLayout()
        addEditTexts()
    }
    // endregion

    // region Private methods

    private fun initLayout() {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER
        weightSum = count.toFloat()
    }

    private fun addEditTexts() {
        // The loop index becomes each box's tag, which focusNext and focusPrevious treat as its
        // child position.
        for (i in 0 until count) {
            addView(createEditText(i))
        }
    }

    private fun addListeners(editText: AppCompatEditText?) {
        editText?.let {
            it.addTextChangedListener(this@PinView)
            it.setOnKeyListener(this@PinView)
            it.onFocusChangeListener = this@PinView
        }
    }

    /**
     * For count 6 this gives pinSize, and for count 4 it gives pinSizeLessThanFive.
     */
    private fun getEditTextHeightByCount() = if (count >= 5) pinSize else if (count < 5) pinSizeLessThanFive else editTextHeight

    private fun getEditTextHeightByDensity(): Int {
        if (count >= 5) {
            return scaleByDensity(pinSize)
        } else {
            if (count < 5) {
                return scaleByDensity(pinSizeLessThanFive)
            } else {
                return editTextHeight
            }
        }
    }

    /**
     * Size priority: by count, then by density, otherwise the editTextHeight attribute.
     */
    private fun getEditTextHeightCalculate() = if (autoSizeByCount) getEditTextHeightByCount() else if (autoSizeByDensity) getEditTextHeightByDensity() else editTextHeight

    /**
     * The standard spacing replaces the margin attribute only when there are at least five boxes
     * and density sizing is on.
     */
    private fun getEditTextMarginLeftCalculate() = if (count >= 5 && autoSizeByDensity) {
        context.resources.getDimensionPixelSize(R.dimen.spacing_standard)
    } else {
        editTextMarginLeft
    }

    private fun getEditTextWidthByCount() = if (count >= 5) pinSize else if (count < 5) pinSizeLessThanFive else editTextWidth

    private fun getEditTextWidthByDensity() = if (count >= 5) scaleByDensity(pinSize) else if (count < 5) scaleByDensity(pinSizeLessThanFive) else editTextWidth

    private fun getEditTextWidthCalculate() = if (autoSizeByCount) getEditTextWidthByCount() else if (autoSizeByDensity) getEditTextWidthByDensity() else editTextWidth

    private fun createEditText(i: Int): AppCompatEditText {
        val editText = AppCompatEditText(context)

        val editTextParams = LayoutParams(getEditTextWidthCalculate(), getEditTextHeightCalculate())

        // Only boxes after the first get a start margin, so spacing appears between boxes and not
        // before the row.
        if (i != 0) editTextParams.marginStart = getEditTextMarginLeftCalculate()

        editText.layoutParams = editTextParams
        // One character per box; onTextChanged depends on this to treat length 1 as "digit
        // entered".
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.gravity = Gravity.CENTER
        editText.isCursorVisible = false
        applyBorder(editText)
        editText.tag = i

        setStyle(editText)
        setSpacings(editText)
        addListeners(editText)
        editText.clearFocus()

        return editText
    }

    /**
     * Example: pinSize 100 px on a 280 dpi screen gives 100 × 0.75 = 75 px; at 320 dpi or more it
     * gives 84.999996, which rounds to 85; below 240 dpi the size stays unchanged.
     */
    private fun scaleByDensity(currentSize: Int): Int {
        var size = currentSize

        val currentDensity = context.resources.configuration.densityDpi
        if (currentDensity in 240..319) {
            size = ((currentSize) * 0.75F).toPixels()
        }
        if (currentDensity >= 320) {
            size = ((currentSize) * 0.84999996F).toPixels()
        }

        return size
    }

    /**
     * With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so this only rounds to the
     * nearest Int.
     */
    private fun Float.toPixels() =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, this, resources.displayMetrics))

    /**
     * With a border, the drawable is chosen by whether the box has text; without one, the error
     * tint is removed.
     */
    private fun resetBackground(editText: AppCompatEditText) {
        if (hasBorder) {
            editText.applyBackgroundResource(getBackgroundForText(editText))
        } else {
            editText.background.clearColorFilter()
        }
    }

    /**
     * After the delay, clears all boxes, focuses the first one, calls toggleKeyboard, and then
     * tells the listener.
     */
    private fun scheduleErrorReset(delay: Long) {
        launch {
            delay(delay)
            clear()
            focusFirst()
            listener?.onErrorReset()
        }
    }

    /**
     * Unlike scheduleErrorReset, this notifies the listener first and then focuses the first child
     * without calling toggleKeyboard.
     */
    private fun scheduleErrorResetWithoutFocus(delay: Long) {
        launch {
            delay(delay)
            clear()
            listener?.onErrorReset()
            getChildAt(0).requestFocus()
        }
    }

    private fun setSpacings(editText: AppCompatEditText?) {
        editText?.setPadding(spacingEmpty, spacingEmpty, spacingEmpty, spacingEmpty)
    }

    private fun setStyle(editText: AppCompatEditText?) {
        if (editTextStyle != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                editText?.setTextAppearance(editTextStyle)
            } else {
                editText?.setTextAppearance(context, editTextStyle)
            }
        }
    }

    /**
     * Enables and focuses the following box; from the last index it hands that box to the listener
     * instead.
     */
    private fun focusNext(fromIndex: Int) {
        if (fromIndex < childCount - 1) {
            getChildAt(fromIndex + 1)?.run {
                this.isEnabled = true
                this.requestFocus()
            }
        } else if (fromIndex == childCount - 1) {
            listener?.onLastEditText(getChildAt(fromIndex))
        }
    }

    /**
     * Returns the previous box so onKey can clear it; returns null at index 0.
     */
    private fun focusPrevious(fromIndex: Int): AppCompatEditText? {
        if (fromIndex > 0) {
            return (getChildAt(fromIndex - 1) as AppCompatEditText).apply {
                isEnabled = true
                requestFocus()
            }
        }
        return null
    }

    // endregion

    // region Public methods

    fun setErrorWithDelay(delay: Long = errorDelay) {
        setError(true)
        scheduleErrorReset(delay)
    }

    fun setErrorWithDelayWithoutFocus(delay: Long = errorDelay) {
        setError(true)
        scheduleErrorResetWithoutFocus(delay)
    }

    private fun setupFocus() {
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
    }

    open fun applyErrorBackground(editText: AppCompatEditText) {
        if (hasBorder) {
            editText.applyBackgroundResource(R.drawable.component_background_red)
        } else {
            editText.background.setColorFilter(ContextCompat.getColor(context, R.color.valvavan), PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Rebuilds every box for the new count; any digits already entered are discarded along with
     * the old views.
     */
    fun resetCount(countPin: Int) {
        count = countPin
        removeAllViews()
        addEditTexts()
    }

    /**
     * With clearText false, digits stay and only focus and background are reset; clearing text
     * fires onTextChanged once per box, so the listener hears each step.
     */
    open fun clear(clearText: Boolean = true) {
        children.filter { it is AppCompatEditText }.map { it as AppCompatEditText }.forEach {
            if (clearText) it.text?.clear()
            it.clearFocus()
            // This selector is set whether or not hasBorder is true.
            it.setBackgroundResource(R.drawable.box_round_borders_green_medium_with_fill_white_selector)
        }
    }

    open fun applyBorder(editText: AppCompatEditText) {
        if (hasBorder) {
            editText.setBackgroundResource(R.drawable.box_round_borders_green_medium_with_fill_white_selector)
        }
    }

    /**
     * Blank boxes get the neutral background and filled boxes get the green one.
     */
    open fun getBackgroundForText(editText: AppCompatEditText) =
        if (editText.text.isNullOrBlank()) R.drawable.component_background else R.drawable.component_background_green

    open fun loadAttributes(attrs: AttributeSet?) {
        // Attributes not set in XML fall back to the defaults given here, such as count 6 and 100
        // px sizes.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PinView)

        hasBorder = typedArray.getBoolean(R.styleable.PinView_hasBorder, false)
        autoSizeByCount = typedArray.getBoolean(R.styleable.PinView_autoSizeByCount, false)
        autoSizeByDensity = typedArray.getBoolean(R.styleable.PinView_autoSizeByDensity, false)
        editTextHeight = typedArray.getDimensionPixelSize(R.styleable.PinView_editTextHeight, 100)
        editTextWidth = typedArray.getDimensionPixelSize(R.styleable.PinView_editTextWidth, 100)
        editTextMarginLeft = typedArray.getDimensionPixelSize(R.styleable.PinView_editTextMarginLeft, 0)
        editTextStyle = typedArray.getResourceId(R.styleable.PinView_editTextStyle, 0)
        count = typedArray.getInteger(R.styleable.PinView_pin_count, 6)

        typedArray.recycle()
    }

    /**
     * Returns false at the first empty box; with no boxes it returns true.
     */
    fun isComplete(): Boolean {
        children.filter { it is AppCompatEditText }.map { it as AppCompatEditText }.forEach {
            if (it.text.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * Each cycle clears the styling while keeping digits, waits 300 ms, shows the error, and waits
     * 300 ms again; only the final cycle erases the digits and refocuses the first box.
     */
    fun startErrorAnimation() {
        launch {
            (1..errorAnimationCount).forEach {
                clear(false)
                delay(300)
                setError(true)
                delay(300)
                if (it == errorAnimationCount) {
                    // Make sure its last call resets error style
                    clear()
                    focusFirst()
                    return@launch
                }
            }
        }
    }

    /**
     * A box that gains focus is remembered and emptied, so tapping a filled box lets the user type
     * its digit again.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (view.isFocused && view is AppCompatEditText) {
            lastEditText = view
            view.text?.clear()
        }
    }

    /**
     * Only the release of Delete in an already empty box acts: focus moves to the box before
     * lastEditText, and that box is cleared; the event is never consumed.
     */
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP) {
            when (keyCode) {
                KeyEvent.KEYCODE_DEL -> {
                    val text = (view as AppCompatEditText).text
                    if (text.isNullOrEmpty()) {
                        lastEditText?.let { focusPrevious(it.tag as Int) }?.apply {
                            this.text?.clear()
                        }
                        return false
                    }
                }
            }
        }
        return false
    }

    override fun afterTextChanged(p0: Editable?) {
        // Do nothing
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Do nothing
    }

    /**
     * The count parameter shadows the field here; advancing uses lastEditText's index, not the box
     * that fired the event.
     */
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        lastEditText?.let { last ->
            if (text.length == 1) {
                focusNext(last.tag as Int)
            }
        }

        // Called on every change, including the empty text produced by clear and onFocusChange.
        listener?.onCodeChanged(toString(), isComplete())
    }

    fun focusFirst() {
        getChildAt(0).requestFocus()
        toggleKeyboard()
    }

    /**
     * chunked(1) splits the code into one-character strings; a code whose length differs from
     * count, such as "1234" when count is 6, is ignored.
     */
    fun setCode(code: String) {
        val charList = code.chunked(1)
        if (charList.size == count) {
            clear()
            for (i in 0 until childCount) {
                (getChildAt(i) as? AppCompatEditText)?.setText(charList[i])
            }
        }
    }

    /**
     * setError(false) restores each box through resetBackground instead of applying the selector
     * that clear uses.
     */
    fun setError(isError: Boolean) {
        children.filter { it is AppCompatEditText }.map { it as AppCompatEditText }.forEach { editText ->
            if (isError) {
                applyErrorBackground(editText)
            } else {
                resetBackground(editText)
            }
        }
    }

    fun setListener(pinViewListener: PinViewListener) {
        listener = pinViewListener
    }

    /**
     * Empty boxes add nothing, so a partly filled six-box row can return "12".
     */
    override fun toString(): String {
        val sb = StringBuilder()
        children.filter { it is AppCompatEditText }.map { it as AppCompatEditText }.forEach {
            sb.append(it.text.toString())
        }
        return sb.toString()
    }
    // endregion

    protected fun AppCompatEditText.applyBackgroundResource(@DrawableRes res: Int) {
        background = ResourceCompat.getDrawable(context, res)
    }
}
