/*
 * Renders an ImageViewWidget model as an image view that a list can bind and rebind. bind stores
 * the model. initItem then sizes the view from dimension resources or match/wrap codes, applies
 * padding, margins, background and an optional weight, and loadImage picks one image source.
 * Layout params start as margin params and become LinearLayout params only when the model's extras
 * carry a weight. Clicks send this view to one callback and the model's action, when present, to
 * the other.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.views.ImageModelWidget
import androidx.appcompat.content.res.AppCompatResources
import unnamed.tintDrawableWithColorString

class ImageViewWidget(context: Context) :
    AppCompatImageView(context), GenericItemView<ImageModelWidget> {

    /**
     * Set only by bind. Every helper reads it, so none may run before the first bind, and data
     * throws until then.
     */
    private lateinit var item: ImageModelWidget
    /**
     * Each padding is resolved on every access, so each bind uses the padding of the current item.
     */
    private val topPadding get() = resources.getDimensionPixelSize(item.padding.spacingTop)
    private val bottomPadding get() = resources.getDimensionPixelSize(item.padding.spacingBottom)
    private val leftPadding get() = resources.getDimensionPixelSize(item.padding.spacingLeft)
    private val rightPadding get() = resources.getDimensionPixelSize(item.padding.spacingRight)
    /**
     * Both callbacks default to no-ops and are read when a click happens, so they can be set
     * before or after bind.
     */
    private var listener: (Any) -> Unit = {}
    private var listenerView: (Any) -> Unit = {}

    init {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun addMargin() {
        // Relies on the MarginLayoutParams installed in init. Margins are written before addWeight
        // copies these params, which keeps them.
        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = resources.getDimensionPixelSize(item.margin.spacingTop)
            bottomMargin = resources.getDimensionPixelSize(item.margin.spacingBottom)
            leftMargin = resources.getDimensionPixelSize(item.margin.spacingLeft)
            rightMargin = resources.getDimensionPixelSize(item.margin.spacingRight)
        }
    }

    private fun addOnClick() {
        setOnClickListener {
            listenerView(this)
            item.let { action ->
                action.action?.let { listener(it) }
            }
        }
    }

    private fun addWeight(weight: Float) {
        val width = handleSizeRes(item.width)
        val height = handleSizeRes(item.height)
        // The copy keeps the margins set by addMargin. Width and height are resolved again because
        // the copy replaces the params that initItem sized.
        layoutParams = LinearLayout.LayoutParams(layoutParams as ViewGroup.MarginLayoutParams).also {
            it.width = width
            it.height = height
            it.weight = weight
        }
    }

    private fun handleSizeRes(size: Int): Int {
        // Codes -1 and -2 mean match and wrap. Any other value is read as a dimension resource id,
        // so an id for 48dp gives 144 px at density 3.
        return when (size) {
            -1 -> ViewGroup.LayoutParams.MATCH_PARENT
            -2 -> ViewGroup.LayoutParams.WRAP_CONTENT
            else -> {
                resources.getDimensionPixelSize(size)
            }
        }
    }

    private fun initItem() {
        layoutParams.width = handleSizeRes(item.width)
        layoutParams.height = handleSizeRes(item.height)
        setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
        addMargin()
        loadImage()
        item.backgroundRes?.let {
            background = AppCompatResources.getDrawable(context, it)?.tintDrawableWithColorString(
                item.backgroundColor
            )
        }
        item.extras?.let {
            it["weight"]?.let {
                // The weight extra can be any value whose text parses as a float, such as 1 or
                // "0.5". Other text throws NumberFormatException.
                addWeight(it.toString().toFloat())
            }
        }
        tag = item.tag
    }

    private fun loadImage() {
        item.image?.let {
            // When image is set, the method returns after starting the Glide load, so imageRes and
            // imageUrl are ignored.
            if (Glide.with(this).load(it)
                    .apply {
                        if (item.roundImage) this.circleCrop()
                    }.into(this) != null
            ) return
        }

        item.imageRes?.let {
            setImageDrawable(AppCompatResources.getDrawable(context, it))
            item.imageTint?.let { tint ->
                ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, tint)))
            }
        } ?: run {
            // Reached only when there is no imageRes. A blank or invalid imageUrl leaves the
            // current drawable in place.
            if (!item.imageUrl.isBlank() && URLUtil.isValidUrl(item.imageUrl)) {
                Glide.with(this)
                    .load(item.imageUrl)
                    .apply {
                        if (item.roundImage) this.circleCrop()
                    }
                    .into(this)
            }
        }
    }

    fun setListener(viewListener: (Any) -> Unit) {
        this.listener = viewListener
    }

    fun setWidgetViewListener(listenerView: (Any) -> Unit) {
        this.listenerView = listenerView
    }

    override val view: View
        get() = this

    override fun bind(item: ImageModelWidget) {
        this.item = item
        initItem()
        addOnClick()
    }

    override val data get() = item
}
