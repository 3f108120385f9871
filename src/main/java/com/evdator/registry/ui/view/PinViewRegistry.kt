/*
 * Builds a row of one-character numeric text fields for entering a PIN and handles focus moves
 * between them, error styling and size choice. The constructor sets default sizes, reads XML
 * attributes that can override them, then creates one field per pin, tagging each with its index.
 * A single watcher, key listener and focus listener are shared by all fields. Because a text
 * change does not say which field changed, focus changes record the current field in
 * lastFocusedPin, and text changes use it to move forward. Listener callbacks report the
 * concatenated digits, focus moves and the end of a timed error reset.
 */
package com.evdator.registry.ui.view

import android.content.Context
import android.content.res.Resources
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
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.evdator.registry.R
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.hideKeyboardFromView
import unnamed.toggleKeyboard

/**
 * Acts as its own TextWatcher, key listener and focus listener for every pin, and as the coroutine
 * scope for the delayed error reset.
 */
class PinViewRegistry : LinearLayout, TextWatcher, View.OnFocusChangeListener, View.OnKeyListener,
    CoroutineScope {

    // Main-thread scope of the pin animations.
    override val coroutineContext = MainScope().coroutineContext

    interface PinViewListener {
        /**
         * code is every pin's text joined in order, with empty pins adding nothing, and complete
         * is true only when no pin is empty.
         */
        fun onPinChanged(code: String, complete: Boolean)
        /**
         * position is the index tag of the pin that just gained focus.
         */
        fun onPinFocused(position: Int) {}
        /**
         * Called on the main thread after the reset that setErrorWithDelay schedules has cleared
         * the pins and focused the first one.
         */
        fun onErrorReset() {}
    }

    private var defaultHeight = 0
    private var defaultWidth = 0
    private var pinCount: Int = 0
    private var useBackgroundDrawable: Boolean = false
    private var marginLeft: Int = 0
    private var sizeByDensity = false
    private var sizeByCount = false
    /**
     * Returned by getError; clearError sets it back to false.
     */
    private var error = false
    private var styleResId: Int = 0
    /**
     * The pin that last gained focus; onTextChanged and onKey use its tag as the current position.
     */
    private var lastFocusedPin: AppCompatEditText? = null
    private var listener: PinViewListener? = null

    /**
     * Lazy so the resources are read only when first needed for sizing or padding.
     */
    private val spacingEmpty: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_empty) }
    private val pinSize: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.pin_size) }
    private val pinSizeLessThanFive: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.pin_size_less_than_five) }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // Order matters: readAttributes falls back to the sizes set here, and addPinViews relies
        // on the pinCount and size flags read from XML.
        initializeDefaults()
        setupView(attributeSet)
        addPinViews()
    }

    private fun initializeDefaults() {
        defaultHeight = context.resources.getDimensionPixelSize(R.dimen.default_pin_size)
        defaultWidth = context.resources.getDimensionPixelSize(R.dimen.default_pin_size)
        pinCount = 6
        makeFocusable()
    }

    private fun setupView(attributeSet: AttributeSet?) {
        readAttributes(attributeSet)
        configureLayout()
    }

    private fun addPinViews() {
        for (position in 0 until pinCount) {
            addView(createPinView(position))
        }
    }

    /**
     * Drops every existing pin, along with its text, and builds count new ones with fresh tags 0
     * to count - 1.
     */
    fun setPinCount(count: Int) {
        pinCount = count
        removeAllViews()
        addPinViews()
    }

    /**
     * With clearText false the digits stay, but every pin still loses focus and gets the normal
     * background.
     */
    fun clear(clearText: Boolean = true) {
        children
            .filterIsInstance<AppCompatEditText>()
            .forEach { pin ->
                if (clearText) pin.text?.clear()
                pin.clearFocus()
                applyBackground(pin, R.drawable.pin_background_normal)
            }
    }

    fun getCode(): String? {
        // Returns null both when any pin is empty and when the joined text is blank, so callers
        // only get a value for a fully filled row.
        val code = if (!isComplete()) ""
        else children
            .filterIsInstance<AppCompatEditText>()
            .fold("") { acc, pin -> acc + pin.text }

        return if (code.isBlank()) null else code
    }

    /**
     * Only pins whose tag is above 0 get their text cleared and the default background; the first
     * pin keeps its text and background.
     */
    fun clearError() {
        error = false
        children
            .filterIsInstance<AppCompatEditText>()
            .forEach { pin ->
                if (pin.tag as Int > 0) {
                    applyBackground(pin, R.drawable.pin_background_default)
                    pin.text?.clear()
                }
            }
    }

    /**
     * True when every pin has text; a row with no pins also gives true.
     */
    fun isComplete(): Boolean = children
        .filterIsInstance<AppCompatEditText>()
        .all { !it.text.isNullOrEmpty() }

    fun getError(): Boolean = error

    fun requestFirstFocus() {
        getChildAt(0).requestFocus()
        toggleKeyboard()
    }

    /**
     * chunked(1) splits the code into one-character strings, so "1234" matches only when pinCount
     * is 4; a length mismatch leaves the pins unchanged.
     */
    fun setCode(code: String) {
        val characters = code.chunked(1)
        if (characters.size != pinCount) return

        clear()
        for (index in 0 until childCount) {
            // Each setText goes through onTextChanged, so the listener is called once per
            // character.
            if (getChildAt(index) is AppCompatEditText) {
                characters[index].also { character ->
                    (getChildAt(index) as AppCompatEditText).setText(character)
                }
            }
        }
    }

    fun setError(isError: Boolean) {
        error = true
        children
            .filterIsInstance<AppCompatEditText>()
            .forEach { pin ->
                when {
                    isError -> setErrorBackground(pin)
                    else -> resetBackground(pin)
                }
            }
    }

    /**
     * Shows the error state now, and after millis ms clears the pins and focuses the first one.
     */
    fun setErrorWithDelay(millis: Long) {
        setError(true)
        scheduleErrorReset(millis)
    }

    private fun scheduleErrorReset(duration: Long) {
        // Runs on the main dispatcher, so the view calls after delay happen on the UI thread.
        launch {
            delay(duration)
            clear()
            requestFirstFocus()
            listener?.onErrorReset()
        }
    }

    fun setListener(listener: PinViewListener) {
        this.listener = listener
    }

    override fun onDetachedFromWindow() {
        // Cancels a pending reset so it cannot touch a detached view; only the children are
        // cancelled, so the scope still works if the view is attached again.
        coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    /**
     * Joins all pins' text with empty pins skipped, so pins "1", "" and "3" give "13";
     * onTextChanged sends this string as the partial code.
     */
    override fun toString(): String {
        val text = StringBuilder()
        children
            .filterIsInstance<AppCompatEditText>()
            .forEach { pin -> text.append(pin.text.toString()) }
        return text.toString()
    }

    /**
     * PIN Views configuration
     */

    private fun createPinView(position: Int): AppCompatEditText {
        return AppCompatEditText(context).apply {
            layoutParams = createLayoutParams(position)
            // LengthFilter(1) keeps each pin to one character, which lets onTextChanged treat a
            // length of 1 as a finished entry.
            filters = arrayOf(InputFilter.LengthFilter(1))
            inputType = InputType.TYPE_CLASS_NUMBER
            gravity = Gravity.CENTER

            // Without a drawable, the pin keeps the EditText's own background, which the error
            // code then tints instead of replacing.
            if (useBackgroundDrawable) {
                applyBackground(this, R.drawable.pin_background_default)
            }

            // The tag holds the pin's index and is read as an Int by focus navigation, clearError
            // and the focus callback.
            tag = position
            setStyle(this)
            setSpacings(this)
            attachListeners(this)
            clearFocus()
        }
    }

    private fun createLayoutParams(position: Int): LayoutParams {
        return LayoutParams(getEditTextWidth(), getEditTextHeight()).apply {
            // Only pins after the first get a start margin, so n pins have n - 1 gaps, the same
            // count getSizeWithDisplay uses.
            if (position != 0) {
                marginStart = getEditTextMarginLeft()
            }
        }
    }

    private fun attachListeners(pin: AppCompatEditText) {
        with(pin) {
            addTextChangedListener(this@PinViewRegistry)
            setOnKeyListener(this@PinViewRegistry)
            onFocusChangeListener = this@PinViewRegistry
        }
    }

    /**
     * TextWatcher
     */

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}

    /**
     * s is the text of whichever pin changed; its position comes from lastFocusedPin. Clearing a
     * pin, as onFocusChange does, gives length 0 and does not move focus.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (lastFocusedPin != null && s.length == 1) {
            moveFocusToNext(lastFocusedPin!!.tag as Int)
        }

        listener?.onPinChanged(toString(), isComplete())
    }

    /**
     * Focus management
     */

    private fun moveFocusToNext(current: Int) {
        when {
            // With 6 pins, tags 0 to 4 move to the next pin, which is enabled first in case it was
            // disabled.
            current < childCount - 1 -> {
                val next = getChildAt(current + 1)
                next.isEnabled = true
                next.requestFocus()
            }
            // The last pin, tag 5 of 6, ends input: focus is dropped and the keyboard hidden.
            current == childCount - 1 -> {
                val last = getChildAt(current)
                last.clearFocus()
                last.hideKeyboardFromView()
            }
        }
    }

    /**
     * Returns the newly focused previous pin so the caller can clear it, or null when already at
     * the first pin.
     */
    private fun focusPreviousPin(current: Int): AppCompatEditText? {
        if (current > 0) {
            val previous = getChildAt(current - 1) as AppCompatEditText
            return previous.apply {
                isEnabled = true
                requestFocus()
            }

        }
        return null
    }

    /**
     * Callbacks
     */

    override fun onFocusChange(v: View, s: Boolean) {
        // Only gaining focus matters; losing focus and views that are not pins are ignored.
        if (!v.isFocused || v !is AppCompatEditText) return

        applyBackground(v, R.drawable.pin_background_normal)
        lastFocusedPin = v
        // Focusing a pin clears its digit, so tapping back into a filled pin means entering that
        // digit again; this also sends onPinChanged with complete false.
        v.text?.clear()
        listener?.onPinFocused(v.tag as Int)
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Acts on the release of the delete key, and only when the pin is already empty, by moving
        // back one pin and clearing it.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
            val editText = v as AppCompatEditText
            if (editText.text.isNullOrEmpty()) {
                lastFocusedPin?.let { focusPreviousPin(it.tag as Int) }?.text?.clear()
            }
        }
        // Returning false leaves the key event to the EditText's normal handling.
        return false
    }

    /**
     * Resources and styling
     */
    private fun setStyle(pin: AppCompatEditText) {
        if (styleResId != 0) {
            // API 23 added setTextAppearance(int); older versions need the form that takes a
            // Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pin.setTextAppearance(styleResId)
            } else pin.setTextAppearance(context, styleResId)
        }
    }

    private fun applyBackground(pin: AppCompatEditText, @DrawableRes resourceId: Int) {
        pin.background = AppCompatResources.getDrawable(pin.context, resourceId)
    }

    private fun getDefaultBackground(pinView: AppCompatEditText): Int =
        if (pinView.text.isNullOrBlank()) R.drawable.pin_background_default
        else R.drawable.pin_background_default

    private fun setErrorBackground(pin: AppCompatEditText) {
        if (useBackgroundDrawable) {
            applyBackground(pin, R.drawable.pin_background_error)
        } else {
            // SRC_ATOP tints the existing background in the error color; resetBackground removes
            // the tint with clearColorFilter.
            with(pin.background) {
                val color = ContextCompat.getColor(context, R.color.pin_error_tint)
                setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    private fun resetBackground(pin: AppCompatEditText) {
        // In drawable mode the background is replaced; otherwise only the tint from
        // setErrorBackground is removed.
        if (useBackgroundDrawable) {
            applyBackground(pin, getDefaultBackground(pin))
        } else {
            pin.background.clearColorFilter()
        }
    }

    private fun readAttributes(attributeSet: AttributeSet?) {
        context.obtainStyledAttributes(attributeSet, R.styleable.PinViewRegistry)
            .also { typedArray ->

                useBackgroundDrawable = typedArray.getBoolean(
                    R.styleable.PinViewRegistry_useBackgroundDrawable,
                    false
                )

                sizeByCount = typedArray.getBoolean(
                    R.styleable.PinViewRegistry_sizeByCount,
                    false
                )

                sizeByDensity = typedArray.getBoolean(
                    R.styleable.PinViewRegistry_sizeByDensity,
                    false
                )

                // These fall back to the values set in initializeDefaults, so they must be read
                // after it runs.
                defaultHeight = typedArray.getDimensionPixelSize(
                    R.styleable.PinViewRegistry_defaultHeight,
                    defaultHeight
                )
                defaultWidth = typedArray.getDimensionPixelSize(
                    R.styleable.PinViewRegistry_defaultWidth,
                    defaultWidth
                )
                marginLeft = typedArray.getDimensionPixelSize(
                    R.styleable.PinViewRegistry_marginLeft, 0
                )

                styleResId = typedArray.getResourceId(
                    R.styleable.PinViewRegistry_styleResId, -1
                )
                pinCount = typedArray.getInteger(R.styleable.PinViewRegistry_pinCount, 6)
            }
            .run { recycle() }
    }

    /**
     * sizeByCount takes priority over sizeByDensity; when neither is set, the width depends on
     * whether the row fits the screen.
     */
    private fun getEditTextWidth(): Int = when {
        sizeByCount -> getEditTextWidthByCount()
        sizeByDensity -> getEditTextWidthByDensity()
        else -> getSizeWithDisplay()
    }

    private fun getEditTextHeight(): Int = when {
        sizeByCount -> getEditTextHeightByCount()
        sizeByDensity -> getEditTextHeightByDensity()
        else -> defaultHeight
    }

    /**
     * The margin_left resource is used only with 5 or more pins and sizeByDensity; otherwise the
     * XML marginLeft, 0 by default, is used.
     */
    private fun getEditTextMarginLeft(): Int =
        if (pinCount >= 5 && sizeByDensity) context.resources.getDimensionPixelSize(R.dimen.margin_left)
        else marginLeft

    /**
     * Rows of 5 or more pins use pin_size, shorter rows use pin_size_less_than_five.
     */
    private fun getEditTextWidthByCount(): Int = when {
        pinCount >= 5 -> pinSize
        pinCount < 5 -> pinSizeLessThanFive
        else -> defaultWidth
    }

    private fun getEditTextWidthByDensity(): Int = when {
        pinCount >= 5 -> scaleForDensity(pinSize)
        pinCount < 5 -> scaleForDensity(pinSizeLessThanFive)
        else -> defaultWidth
    }

    private fun getEditTextHeightByCount(): Int = when {
        pinCount >= 5 -> pinSize
        pinCount < 5 -> pinSizeLessThanFive
        else -> defaultHeight
    }

    private fun getEditTextHeightByDensity(): Int = when {
        pinCount >= 5 -> scaleForDensity(pinSize)
        pinCount < 5 -> scaleForDensity(pinSizeLessThanFive)
        else -> defaultHeight
    }

    private fun setSpacings(pin: AppCompatEditText) {
        with(spacingEmpty) {
            pin.setPadding(this, this, this, this)
        }
    }

    /**
     * Example: 6 pins at 150 px with 20 px margins give 900 + 100 = 1000 px; on a 720 px screen
     * this is too wide, so density-scaled sizes are used instead.
     */
    private fun getSizeWithDisplay(): Int {
        // Uses the system display metrics, which give the whole screen width, not the width of the
        // parent.
        val widthDisplay = Resources.getSystem().displayMetrics.widthPixels
        val marginTotal = getEditTextMarginLeft() * (pinCount - 1)
        val sizeTotal = pinCount * defaultWidth + marginTotal
        return if (sizeTotal > widthDisplay) getEditTextWidthByDensity()
        else defaultWidth
    }

    private fun makeFocusable() {
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
    }

    private fun configureLayout() {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        weightSum = pinCount.toFloat()
    }

    /**
     * Example: a 120 px size at 480 dpi becomes 120 × 0.84999996 ≈ 102 px, and at 280 dpi becomes
     * 90 px; below 240 dpi the size is left as is.
     */
    private fun scaleForDensity(density: Int): Int {
        val configuration = context.resources.configuration
        return when (configuration.densityDpi) {
            in 240..319 -> dpToPx(density * 0.75f)
            in 320..Int.MAX_VALUE -> dpToPx(density * 0.84999996f)
            else -> density
        }
    }

    /**
     * With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so this only rounds the
     * scaled size to the nearest pixel.
     */
    private fun dpToPx(density: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            density,
            resources.displayMetrics
        ).roundToInt()
    }
}
