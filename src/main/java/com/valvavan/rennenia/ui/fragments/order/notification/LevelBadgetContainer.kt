/*
 * A vertical or horizontal row that tracks its LevelBadget children and activates the one matching
 * a target read from its XML attributes. Badges are recorded as they are added. On attach, it
 * applies the target level when it is zero or more, and otherwise the target name. levelActive and
 * levelNameActive read the answer back from the first badge that shows its ring.
 */
package com.valvavan.rennenia.ui.fragments.order.notification

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import unnamed.IconNotificationStyleable

class LevelBadgetContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
) {

    /**
     * Holds LevelBadget children only, in the order they were added.
     */
    private val badges: MutableList<LevelBadget> = ArrayList()
    /**
     * Holds 0 until init reads the attribute, which defaults to -1 and then makes
     * onAttachedToWindow match by name.
     */
    private var activeLevel: Int = 0
    private var activeLevelName: String = ""

    /**
     * XML inflation adds children through this two-argument overload. Other addView overloads do
     * not reach it, so badges added through them are not tracked.
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (child is LevelBadget) {
            (child as LevelBadget).also { badges.add(it) }
        }
        super.addView(child, params)
    }

    override fun onAttachedToWindow() {
        // Example: attribute 2 activates the badge whose level is 2 and deactivates the rest. A
        // missing attribute gives -1, so the name is used instead, and a missing name becomes an
        // empty string.
        if (activeLevel >= 0) setLevelActive(activeLevel)
        else setLevelNameActive(activeLevelName)
        super.onAttachedToWindow()
    }

    fun setLevelActive(level: Int) {
        badges.forEach { it.activateLevel(level) }
    }

    fun setLevelNameActive(value: String) {
        badges.forEach { it.activateLevelName(value) }
    }

    val levelActive: Int
        get() = badges.find { it.isSelectedVisible }?.level ?: -1

    val levelNameActive: String
        get() = badges.find { it.isSelectedVisible }?.levelName ?: ""

    init {
        val attributes = context.obtainStyledAttributes(attrs, IconNotificationStyleable.LevelBadgetContainer)
        try {
            activeLevel = attributes.getInt(0, -1)
            activeLevelName = attributes.getString(1) ?: ""
        } finally {
            attributes.recycle()
        }
    }
}
