/*
 * Shows a location header over an information panel that slides up to hide and back down to show
 * it. Tapping the header only notifies the TopLocationListener; the owner must call toggle to flip
 * between collapsed and expanded, which animates the panel and rotates the arrow. After every
 * layout pass the arrow and panel position are re-applied for the current status, so the state
 * holds after size changes, and the view starts collapsed.
 */
package com.valvavan.rennenia.ui.views.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.valvavan.rennenia.ui.genericModel.TopLayoutStatus
import com.valvavan.storekeeper.R
import unnamed.ResourceCompat
import unnamed.TopLocationBinding

class TopLocationView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    interface TopLocationListener {
        fun onExpandToggle()
    }

    private val binding: TopLocationBinding = TopLocationBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: TopLocationListener? = null
    /**
     * Starts collapsed, so the first layout pass slides the panel out and leaves the arrow
     * unrotated.
     */
    private var status = TopLayoutStatus.COLLAPSED

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        bindClickListener()
    }

    /**
     * Moves the panel up by the details layout's measured height over half a second; before
     * measurement that height is zero and the panel does not move.
     */
    private fun slideOutInfo() {
        binding.layoutLocationInformation.animate()
            .setDuration(500L)
            .translationY(-binding.layoutLocationDetails.measuredHeight.toFloat())
            .start()
    }

    private fun slideInInfo() {
        binding.layoutLocationInformation.animate()
            .setDuration(500L)
            .translationY(0F)
            .start()
    }

    /**
     * Does not change status itself; the listener decides whether to call toggle.
     */
    private fun bindClickListener() {
        binding.layoutLocationHeader.setOnClickListener {
            listener?.onExpandToggle()
        }
    }

    private fun refreshLayoutState() {
        if (status == TopLayoutStatus.COLLAPSED) {
            slideOutInfo()
        } else {
            slideInInfo()
        }
    }

    /**
     * Reloads and tints the arrow drawable on each call; if it cannot be loaded the previous image
     * stays, but the rotation is still applied.
     */
    private fun updateArrowIcon() {
        val drawable = ResourceCompat.getDrawable(context, R.drawable.ic_arrow_down)
        if (drawable != null) {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.gray_ligth))
            binding.imageArrow.setImageDrawable(drawable)
        }
        // Collapsed points the arrow at 0 degrees, expanded flips it to 180.
        val rotation = if (status == TopLayoutStatus.COLLAPSED) 0f else 180f
        binding.imageArrow.rotation = rotation
    }

    /**
     * Example: from EXPANDED the panel slides out and status becomes COLLAPSED; from COLLAPSED it
     * slides in and becomes EXPANDED.
     */
    fun toggle() {
        status = if (status == TopLayoutStatus.EXPANDED) {
            slideOutInfo()
            TopLayoutStatus.COLLAPSED
        } else {
            slideInInfo()
            TopLayoutStatus.EXPANDED
        }
        updateArrowIcon()
    }

    /**
     * Re-applies the slide for the current status after each layout so the hidden offset follows
     * the details' newly measured height.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateArrowIcon()
        refreshLayoutState()
    }

    fun setListener(topLocationViewListener: TopLocationListener) {
        listener = topLocationViewListener
    }
}
