/*
 * Wraps a switch and a title in a white toolbar, reports user toggles to one optional callback and
 * switches the title between an active and an inactive string. Construction inflates the binding,
 * paints the background and attaches the switch listener. setStateActive changes the switch from
 * code without firing the callback, while state reads the switch directly.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.valvavan.rennenia.ui.extensions.setSingleCheckedChangeListener
import com.valvavan.storekeeper.R
import unnamed.StateToolbarBinding

class StateToolbarView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    /**
     * Inflated and attached to this view on first access, which happens during init through
     * initListeners.
     */
    private val binding: StateToolbarBinding by lazy {
        StateToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var stateChangeListener: ((activeState: Boolean) -> Unit)? = null
    val state: Boolean
        get() = binding.switchView.isChecked

    init {
        initView()
    }

    private fun initView() {
        applyBackground()

        initListeners()
    }

    private fun initListeners() {
        // The title only changes while a listener is set. The callback gets the new checked
        // state, and the title follows the checked state as well.
        binding.switchView.setSingleCheckedChangeListener { _, isChecked ->
            stateChangeListener?.let {
                val selectedValue = isChecked
                it.invoke(selectedValue)
                updateState(isChecked)
            }
        }
    }

    private fun applyBackground() {
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    private fun updateState(isChecked: Boolean) {
        val selectedTitle = if (isChecked) R.string.toolbar_active else R.string.toolbar_inactive
        binding.titleView.setText(selectedTitle)
        applyBackground()
    }

    fun setOnStateChangeListener(listener: ((activeState: Boolean) -> Unit)?) {
        stateChangeListener = listener
    }

    /**
     * Does nothing when the switch already holds the value. After setting it, initListeners
     * re-attaches the switch listener; without that, later user toggles would no longer reach the
     * callback or update the title.
     */
    fun setStateActive(value: Boolean) {
        if (binding.switchView.isChecked != value) {
            // Detach the listener so the programmatic change is not reported
            binding.switchView.setOnCheckedChangeListener(null)
            binding.switchView.isChecked = value
            updateState(value)
            initListeners()
        }
    }
}
