/*
 * A swipe-to-confirm control that inflates a layout holding a MotionLayout and listens to its
 * transitions. When a swipe reaches the end state, it runs the stored action, at most once per
 * second. setEnable blocks or allows swiping and swaps the background drawable. The two background
 * properties re-apply the drawable for the current enabled state whenever they change.
 */
package com.valvavan.rennenia.ui.views.slidebutton

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import com.valvavan.storekeeper.R
import unnamed.DataBindingBase

class OrderSwipeButton(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), MotionLayout.TransitionListener {

    /**
     * Lazy, but the init block touches it through registerMotionListener, so inflation into this
     * view happens during construction.
     */
    private val binding: DataBindingBase by lazy {
        DataBindingBase.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Uptime of the last accepted swipe; onTransitionCompleted compares against it to drop
     * completions that arrive within one second.
     */
    private var lastTransitionTime = 0L

    private var clickAction: (() -> Unit)? = null

    /**
     * Kept so the background setters re-apply the drawable for the state last passed to setEnable.
     */
    private var enabled: Boolean = true

    var enablebackground: Int = R.drawable.rounded_shape_slide_green_gradient
        set(value) {
            field = value
            setUpBackground(enabled)
        }

    var disableBackground: Int = R.drawable.rounded_shape_disable
        set(value) {
            field = value
            setUpBackground(enabled)
        }

    init {
        registerMotionListener()
    }

    private fun registerMotionListener() {
        binding.motionLayout.addTransitionListener(this)
    }

    private fun setUpBackground(isEnabled: Boolean) {
        val background = if (isEnabled) enablebackground else disableBackground
        binding.swipeBackground.background = ContextCompat.getDrawable(context, background)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.motionLayout.transitionToStart()
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
    }

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        if (currentId == R.id.motion_swipe_end) {
            val now = SystemClock.uptimeMillis()
            // For completions at 5000 and 5600 ms, the second is dropped because 600 is not over
            // 1000.
            if (now - lastTransitionTime > 1_000) {
                lastTransitionTime = now
                binding.motionLayout.setProgress(0f)
                clickAction?.invoke()
            }
        }
    }

    fun setEnable(isEnabled: Boolean) {
        this.enabled = isEnabled
        binding.motionLayout.setInteractionEnabled(isEnabled)
        setUpBackground(isEnabled)
    }

    /**
     * This lambda overload is separate from View's listener; the action runs on a completed swipe,
     * not on a tap.
     */
    fun setOnClickListener(action: () -> Unit) {
        clickAction = action
    }

    fun setText(@StringRes textRes: Int) {
        binding.swipeText.setText(textRes)
    }

}
