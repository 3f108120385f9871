/*
 * Fluent helpers on LinearLayoutModelWidget that mutate margin, padding or background in place and
 * return the same widget, so calls can be chained. Every size argument is a dimension resource id,
 * not a pixel value.
 */
package unnamed

import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import com.valvavan.storekeeper.R

/**
 * toIdPair and toGenericItem both use the literal 1009004, so the two must be changed together.
 */
fun LinearLayoutModelWidget.toIdPair(): Pair<LinearLayoutModelWidget, Int> = this to 1009004

fun LinearLayoutModelWidget.toGenericItem(): GenericItemAbstract =
  GenericItemAbstract(this, 1009004)

fun LinearLayoutModelWidget.setWhiteBackground(): LinearLayoutModelWidget {
  this.backgroundColor = R.color.white
  return this
}

/**
 * Unlike setVerticalMargin, this takes no argument; it always uses spacing_large for left and
 * right.
 */
fun LinearLayoutModelWidget.setHorizontalMargin(): LinearLayoutModelWidget {
  // Edits the existing margin object's sides; top and bottom keep whatever they held before.
  this.margin.apply {
    spacingLeft = R.dimen.spacing_large
    spacingRight = R.dimen.spacing_large
  }
  return this
}

fun LinearLayoutModelWidget.setMarginLeft(sizeId: Int): LinearLayoutModelWidget {
  this.margin.spacingLeft = sizeId
  return this
}

fun LinearLayoutModelWidget.setMarginRight(sizeId: Int): LinearLayoutModelWidget {
  this.margin.spacingRight = sizeId
  return this
}

fun LinearLayoutModelWidget.setMarginTop(sizeId: Int): LinearLayoutModelWidget {
  this.margin.spacingTop = sizeId
  return this
}

fun LinearLayoutModelWidget.setMarginBottom(sizeId: Int): LinearLayoutModelWidget {
  this.margin.spacingBottom = sizeId
  return this
}

/**
 * Sets only top and bottom; left and right are left unchanged.
 */
fun LinearLayoutModelWidget.setVerticalMargin(sizeId: Int): LinearLayoutModelWidget {
  this.margin.apply {
    spacingTop = sizeId
    spacingBottom = sizeId
  }
  return this
}

/**
 * Padding and margin are separate objects, so padding helpers never touch the margin.
 */
fun LinearLayoutModelWidget.setHorizontalPadding(sizeId: Int): LinearLayoutModelWidget {
  this.padding.apply {
    spacingLeft = sizeId
    spacingRight = sizeId
  }
  return this
}

fun LinearLayoutModelWidget.setVerticalPadding(sizeId: Int): LinearLayoutModelWidget {
  this.padding.apply {
    spacingTop = sizeId
    spacingBottom = sizeId
  }
  return this
}

fun LinearLayoutModelWidget.setPaddingLeft(sizeId: Int): LinearLayoutModelWidget {
  this.padding.spacingLeft = sizeId
  return this
}

fun LinearLayoutModelWidget.setPaddingRight(sizeId: Int): LinearLayoutModelWidget {
  this.padding.spacingRight = sizeId
  return this
}

fun LinearLayoutModelWidget.setPaddingTop(sizeId: Int): LinearLayoutModelWidget {
  this.padding.spacingTop = sizeId
  return this
}

fun LinearLayoutModelWidget.setPaddingBottom(sizeId: Int): LinearLayoutModelWidget {
  this.padding.spacingBottom = sizeId
  return this
}

/**
 * Replaces the whole margin object, built from spacing_empty, rather than editing its sides.
 * Earlier side settings are dropped, and later setMargin calls edit the new object.
 */
fun LinearLayoutModelWidget.clearMargin(): LinearLayoutModelWidget {
  this.margin = SpacingSimpleTextView(R.dimen.spacing_empty)
  return this
}

/**
 * Same as clearMargin but for padding: a new object replaces the old one, so earlier side settings
 * are lost.
 */
fun LinearLayoutModelWidget.clearPadding(): LinearLayoutModelWidget {
  this.padding = SpacingSimpleTextView(R.dimen.spacing_empty)
  return this
}
