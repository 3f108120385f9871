/*
 * A single level badge made of an icon, a title and a selected ring; the ring and spacing being
 * visible is what marks the badge active. Its level number and level name come from XML
 * attributes, and activateLevel or activateLevelName compares them with a target. setActive keeps
 * the ring, spacing, bold title and full opacity in step.
 */
package com.valvavan.rennenia.ui.fragments.order.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.TextViewCompat
import androidx.databinding.ObservableField
import com.valvavan.storekeeper.R
import unnamed.IconNotificationStyleable
import unnamed.LevelBadgetBinding

class LevelBadget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    private val binding = LevelBadgetBinding.inflate(LayoutInflater.from(context), this, true)
    var title = ObservableField<String>()
    /**
     * Holds -100 only until init overwrites it with the attribute, which is -1 when absent.
     */
    var level = -100
    var levelName: String? = null
    /**
     * The setter loads the image immediately; null keeps the current image.
     */
    var icon: Int? = null
        set(value) {
            field = value
            value?.let { binding.iconImage.setImageResource(it) }
        }

    init {
        // Attributes are read by index 0 to 4, so these indices must match the styleable's
        // declaration order.
        val attributes = context.obtainStyledAttributes(attrs, IconNotificationStyleable.LevelBadget)
        try {
            binding.iconImage.setImageResource(attributes.getResourceId(1, 0))
            binding.titleText.text = attributes.getString(4)
            // Index 0 gives the initial state; when it is absent the badge starts inactive and
            // dimmed.
            setActive(attributes.getBoolean(0, false))
            levelName = attributes.getString(3)
            level = attributes.getInt(2, -1)
        } finally {
            // Recycled in finally, so the typed array is released even if a read throws.
            attributes.recycle()
        }
    }

    /**
     * Exact match: a badge with no level attribute (-1) activates only for -1.
     */
    fun activateLevel(activeLevel: Int) {
        setActive(
            level == activeLevel)
    }

    fun activateLevelName(levelName: String) {
        // A badge with a null levelName never matches the given string and is deactivated.
        setActive(this.levelName == levelName)
    }

    /**
     * True only when the ring and spacing are both visible; setActive always sets them together.
     */
    val isSelectedVisible: Boolean
        get() = binding.viewSpacing.visibility == View.VISIBLE && binding.selectedRing.visibility == View.VISIBLE

    fun setActive(value: Boolean) {
        binding.viewSpacing.visibility = if (value) View.VISIBLE else View.GONE
        binding.selectedRing.visibility = if (value) View.VISIBLE else View.GONE
        if (value) {
            TextViewCompat.setTextAppearance(binding.titleText, R.style.TextMicro_Black_Bold)
            alpha = 1F
        } else {
            TextViewCompat.setTextAppearance(binding.titleText, R.style.TextMicro_Black)
            alpha = 0.5F
        }
        binding.titleText.invalidate()
    }
}
