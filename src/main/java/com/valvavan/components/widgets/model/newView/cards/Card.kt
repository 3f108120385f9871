/*
 * Base for list cards, each carrying a type string and an Int view type.
 */
package com.valvavan.components.widgets.model.newView.cards

abstract class Card(val type: String) {
    abstract val viewType: Int
}
