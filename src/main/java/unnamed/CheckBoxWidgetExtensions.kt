/*
 * Chainable extensions that set margin, padding, text color, font size, width and minimum size on
 * a CheckBoxModelWidget, each returning the same widget. The side setters write single fields of
 * the existing margin or padding object. removeMargin and removePadding swap in a new empty
 * spacing object, so a removal called after side setters discards their values. toPair pairs the
 * widget with a fixed list item type.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.views.CheckBoxModelWidget
import com.valvavan.storekeeper.R

fun CheckBoxModelWidget.setMarginBottom(marginBottom: Int) = this.apply {
    this.margin.spacingBottom = marginBottom
}

fun CheckBoxModelWidget.setMarginLeft(marginLeft: Int) = this.apply {
    this.margin.spacingLeft = marginLeft
}

fun CheckBoxModelWidget.setMarginTop(marginTo: Int) = this.apply {
    this.margin.spacingTop = marginTo
}

fun CheckBoxModelWidget.setMarginRight(marginRight: Int) = this.apply {
    this.margin.spacingRight = marginRight
}

fun CheckBoxModelWidget.removeMargin() = this.apply {
    this.margin = SpacingSimpleTextView(R.dimen.spacing_empty)
}

fun CheckBoxModelWidget.removePadding() = this.apply {
    this.padding = SpacingSimpleTextView(R.dimen.spacing_empty)
}

fun CheckBoxModelWidget.applyBlackText() = this.apply {
    this.textColor = R.color.font_black
}

fun CheckBoxModelWidget.setPaddingTop(paddingTop: Int) = this.apply {
    padding.spacingTop = paddingTop
}

fun CheckBoxModelWidget.setHorizontalPadding(padding: Int) = this.apply {
    this.padding.spacingLeft = padding
    this.padding.spacingRight = padding
}

fun CheckBoxModelWidget.setCaption1FontSize() = this.apply {
    this.fontSize = R.dimen.font_caption1
}

// Pairs the widget with the item type of check box widgets
fun CheckBoxModelWidget.toPair(): Pair<CheckBoxModelWidget, Int> {
    return Pair(this, 1009009)
}

fun CheckBoxModelWidget.wrapContentWidth() = this.apply {
    width = ViewGroup.LayoutParams.WRAP_CONTENT
}

/**
 * Lets the box shrink to its content: the platform minimum width and height are cleared when the
 * view is set up.
 */
fun CheckBoxModelWidget.noMinSize() = this.apply {
    val previous = initSequence
    // Wraps any earlier init step instead of replacing it, so that setup still runs first.
    initSequence = { view ->
        previous?.invoke(view)
        view.minimumWidth = 0
        view.minimumHeight = 0
        (view as? TextView)?.apply {
            // TextView keeps its own minimum size fields, separate from the View ones, so both are
            // cleared.
            minWidth = 0
            minHeight = 0
        }
    }
}
