package com.valvavan.rennenia.ui.views.picking

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.views.VectorCompatTextView
import com.valvavan.storekeeper.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import androidx.lifecycle.LifecycleOwner
import unnamed.showAtAnchor

/**
 * Category header row that binds the text before any dash and shows a tooltip when the
 * limited-stock marker is tapped.
 */
open class PickingCategory(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr),
    GenericItemView<CharSequence> {

    var onClickListener: (() -> Unit)? = null

    private var displayedCategory: CharSequence = ""

    init {
        gravity = Gravity.START
        isAllCaps = false
        TextViewCompat.setTextAppearance(this, R.style.TextNormal_Black_Bold)

        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.spacing_large)
        setPadding(
            horizontalPadding,
            horizontalPadding,
            horizontalPadding,
            resources.getDimensionPixelSize(R.dimen.spacing_standard)
        )

        // Taps are routed through onClick, which acts only for limited-stock categories; other
        // categories ignore the tap.
        setOnItemListener { onClick(it) }
    }

    private fun createTooltip(context: Context) = Balloon.Builder(context)
        .D1(R.layout.view_tooltip_user_preferences)
        .Z0(22)
        .setArrowOrientation(ArrowOrientation.TOP)
        .X0(0.29F)
        .B1(true)
        .l2(1.0F)
        .q1(115)
        .g1(4.0F)
        .V1(12)
        .S1(7)
        .H1(12)
        .I1(12)
        .d1(R.color.blue_ultra)
        .apply {
            // The lifecycle owner is set only when the context provides one; otherwise the balloon
            // has no owner attached.
            if (context is LifecycleOwner) setLifecycleOwner(context)
        }
        .i1(true)
        .m1(true)
        .build()

    /**
     * Keeps the text before the first dash, including any trailing space: "Dairy - Milk" becomes
     * "Dairy ". Without a dash the text is returned unchanged; a leading dash gives an empty
     * result.
     */
    private fun CharSequence.trimAfterDash(): CharSequence {
        return if (contains("-")) subSequence(0, indexOf("-")) else this
    }

    /**
     * Returns the trimmed text, not the value originally passed to bind.
     */
    override val data: CharSequence
        get() = displayedCategory

    override fun bind(category: CharSequence) {
        displayedCategory = category.trimAfterDash()
        text = displayedCategory
    }

    override fun getView(): View {
        return this
    }

    fun onClick(view: View) {
        // Matches against the trimmed text, so the marker must appear before any dash to trigger
        // the tooltip.
        if (displayedCategory.contains(context.getString(R.string.copy_limited_stock))) {
            onClickListener?.invoke()
            // A new balloon is built on every qualifying tap.
            createTooltip(context).also {
                it.showAtAnchor(view)
                it.W().findViewById<VectorCompatTextView>(R.id.vectorCompatTextView_tooltip).text =
                    context.getString(R.string.copy_limited_stock_info)
                it.W().findViewById<ImageView>(R.id.imageView_close).visibility = View.VISIBLE
            }
        }
    }
}
